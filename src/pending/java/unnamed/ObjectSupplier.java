/*
 * A singleton supplier that builds one MeasurementFlags8 at construction, wraps it in an
 * InstanceSupplier2, and returns the holder's instance field on each get.
 */
package unnamed;

public final class ObjectSupplier implements ValueProvider {
    public static final ObjectSupplier INSTANCE = new ObjectSupplier();

    public final InstanceSupplier2 holder;

    public ObjectSupplier() {
        MeasurementFlags8 flags = new MeasurementFlags8();
        holder = new InstanceSupplier2(flags);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags8) holder.instance;
    }
}
