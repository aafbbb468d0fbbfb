package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Thrown when an invalid Sensor ML class name is detected.
 */
public final class InvalidSensorClassException extends IllegalArgumentException {
    public final List classNames;

    public InvalidSensorClassException(List classNames) {
        super("Invalid Sensor ML class name: " + Objects.requireNonNull(classNames));
        this.classNames = classNames;
    }
}
