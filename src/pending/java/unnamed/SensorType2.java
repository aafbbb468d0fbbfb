/*
 * Row kinds for a sensor list, where toMetricType maps each data row to its SensorType.
 */
package unnamed;

public enum SensorType2 {
  SESSION_PICKER,
  HEADER,
  LOCATION,
  DISTANCE,
  VELOCITY,
  ACCELERATION,
  ORIENTATION,
  GYRO,
  TEMPERATURE,
  COLOR,
  AMBIENT,
  FOOTER;

  private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

  /**
   * SESSION_PICKER, HEADER, TEMPERATURE and FOOTER return null, so callers must handle null.
   * ACCELERATION maps to ACCELEROMETER.
   */
  public final SensorType toMetricType() {
    switch(this) {
      case LOCATION:
        return SensorType.LOCATION;
      case DISTANCE:
        return SensorType.DISTANCE;
      case VELOCITY:
        return SensorType.VELOCITY;
      case ACCELERATION:
        return SensorType.ACCELEROMETER;
      case ORIENTATION:
        return SensorType.ORIENTATION;
      case GYRO:
        return SensorType.GYRO;
      case COLOR:
        return SensorType.COLOR;
      case AMBIENT:
        return SensorType.AMBIENT;
      default:
        return null;
    }
  }
}
