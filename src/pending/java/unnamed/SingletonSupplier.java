/*
 * Holds one provider created when the class loads; get returns the value that provider holds, and
 * warmUp forces the class to load before first use.
 */
package unnamed;

public final class SingletonSupplier implements ValueProvider {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final InstanceSupplier2 provider;

    public SingletonSupplier() {
        SuppliedInstance instance = new SuppliedInstance();
        this.provider = new InstanceSupplier2(instance);
    }

    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (SuppliedInstance) this.provider.value;
    }
}
