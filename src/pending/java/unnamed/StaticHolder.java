/*
 * A process-wide singleton that keeps a MeasurementFeatureFlags instance inside a
 * MemoizedSupplier. get returns the held value.
 */
package unnamed;

public final class StaticHolder implements ValueProvider {
    public static final StaticHolder INSTANCE = new StaticHolder();
    public final MemoizedSupplier holder;

    public StaticHolder() {
        final MeasurementFeatureFlags flags = new MeasurementFeatureFlags();
        holder = new MemoizedSupplier(flags);
    }

    /**
     * Calling warmUp loads the class, which builds INSTANCE and its supplier, before get is used.
     */
    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (MeasurementFeatureFlags) this.holder.value;
    }
}
