/*
 * Table from SensorType ordinal to a switch case number, 1 for DISTANCE up to 8 for AMBIENT,
 * filled once when the class is loaded.
 */
package unnamed;

public abstract class SensorTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SensorType;

    static {
        // Sized by values().length, so constants not listed stay 0; a listed constant missing at
        // run time throws NoSuchFieldError, which is caught and leaves its slot 0.
        int[] mapping = new int[SensorType.values().length];
        try {
            mapping[SensorType.DISTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SensorType.LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SensorType.ACCELEROMETER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SensorType.GYRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SensorType.VELOCITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SensorType.ORIENTATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SensorType.COLOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SensorType.AMBIENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SensorType = mapping;
    }
}
