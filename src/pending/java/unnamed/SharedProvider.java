package unnamed;

/**
 * Provides the single {@link MeasurementFlags6} instance held by this provider.
 */
public final class SharedProvider implements ValueProvider {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final InstanceSupplier2 lazyValue;

    /**
     * The flags object is built here once; get returns the value held by this supplier.
     */
    public SharedProvider() {
        MeasurementFlags6 flags = new MeasurementFlags6();
        this.lazyValue = new InstanceSupplier2(flags);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags6) lazyValue.value;
    }
}
