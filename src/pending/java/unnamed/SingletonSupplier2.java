/*
 * Shares one ProvidedValue source through the static INSTANCE; get returns the value of the
 * InstanceSupplier2 built at construction, cast to ProvidedValue.
 */
package unnamed;

public final class SingletonSupplier2 implements ValueProvider {
    public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();
    public final InstanceSupplier2 lazy;

    public SingletonSupplier2() {
        ProvidedValue instance = new ProvidedValue();
        this.lazy = new InstanceSupplier2(instance);
    }

    @Override
    public final Object get() {
        return (ProvidedValue) this.lazy.value;
    }
}
