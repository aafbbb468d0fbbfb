package unnamed;

// Maps sensor type ordinals to switch case numbers.
public abstract class SensorTypeOrdinals {
  /**
   * Indexed by SensorType3 ordinal. The values 1 to 9 are switch case labels, and constants
   * without an entry stay 0.
   */
  public static final int[] $SwitchMap$unnamed$SensorType3;

  static {
    int[] ordinals = new int[SensorType3.values().length];
    // Catching NoSuchFieldError means a constant missing at run time leaves its slot at 0 instead
    // of failing class initialization.
    try {
      ordinals[SensorType3.ATTITUDE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[SensorType3.VERTICAL_ACCELERATION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[SensorType3.AMBIENT_LIGHT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[SensorType3.COLOR_DETECTION.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[SensorType3.LOCATOR.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[SensorType3.DISTANCE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[SensorType3.VELOCITY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[SensorType3.ACCELEROMETER.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[SensorType3.GYROSCOPE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$SensorType3 = ordinals;
  }
}
