/*
 * A singleton ValueProvider whose HeldValue is created eagerly in the constructor and wrapped in
 * an InstanceSupplier2.
 */
package unnamed;

public final class LazyHolder implements ValueProvider {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public final InstanceSupplier2 lazy;

    public LazyHolder() {
        HeldValue value = new HeldValue();
        lazy = new InstanceSupplier2(value);
    }

    /**
     * Calling get forces the class, and with it INSTANCE, to initialize.
     */
    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (HeldValue) lazy.value;
    }
}
