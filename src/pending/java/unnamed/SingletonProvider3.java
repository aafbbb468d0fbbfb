/*
 * Exposes one shared provider whose get returns the MeasurementSafelist held by the
 * InstanceSupplier2 created along with it.
 */
package unnamed;

public final class SingletonProvider3 implements ValueProvider {
    public static final SingletonProvider3 INSTANCE = new SingletonProvider3();
    public final InstanceSupplier2 holder = new InstanceSupplier2(new MeasurementSafelist());

    public SingletonProvider3() {
    }

    @Override
    public final Object get() {
        return (MeasurementSafelist) this.holder.instance;
    }
}
