package unnamed;

// Maps sensor type ordinals to switch case numbers.
public abstract class SensorTypeOrdinals {
  /**
   * Indexed by MlSensorType ordinal. The values 1 to 9 are switch case labels, and constants
   * without an entry stay 0.
   */
  public static final int[] $SwitchMap$unnamed$MlSensorType;

  static {
    int[] ordinals = new int[MlSensorType.values().length];
    // Catching NoSuchFieldError means a constant missing at run time leaves its slot at 0 instead
    // of failing class initialization.
    try {
      ordinals[MlSensorType.ATTITUDE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MlSensorType.VERTICAL_ACCELERATION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MlSensorType.AMBIENT_LIGHT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MlSensorType.COLOR_DETECTION.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MlSensorType.LOCATOR.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MlSensorType.DISTANCE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MlSensorType.VELOCITY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MlSensorType.ACCELEROMETER.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MlSensorType.GYROSCOPE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$MlSensorType = ordinals;
  }
}
