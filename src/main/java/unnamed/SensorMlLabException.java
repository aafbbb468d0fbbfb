package unnamed;

/**
 * A problem in the Sensor ML part of a .lab file; the message names the offending field.
 */
public final class SensorMlLabException extends RuntimeException {
    public SensorMlLabException(String message, Throwable cause) {
        super(message, cause);
    }
}
