/*
 * Singleton ValueProvider whose get returns, through its InstanceHolder, the MeasurementFlags
 * created when the class initializes.
 */
package unnamed;

public final class MeasurementFlagsProvider implements ValueProvider {
    public static final MeasurementFlagsProvider INSTANCE = new MeasurementFlagsProvider();

    public final InstanceHolder provider = new InstanceHolder(new MeasurementFlags());

    public MeasurementFlagsProvider() {
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) provider.value;
    }
}
