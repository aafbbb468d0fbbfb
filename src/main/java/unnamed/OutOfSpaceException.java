/*
 * Checked IOException subtype signalling a write with no room left; the constructors that take an
 * IndexOutOfBoundsException prefix a fixed flat-array message and keep that error as the cause.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when attempting to write bytes when in fact there are no
 * bytes left.
 */
public final class OutOfSpaceException extends IOException {
  public OutOfSpaceException() {
  }

  public OutOfSpaceException(final String explanationMessage) {
    super(explanationMessage);
  }

  public OutOfSpaceException(final Throwable cause) {
    super(cause);
  }

  public OutOfSpaceException(final IndexOutOfBoundsException cause) {
    super("CodedOutputStream was writing to a flat byte array and ran "
        + "out of space.", cause);
  }

  public OutOfSpaceException(
      final String explanationMessage, final IndexOutOfBoundsException cause) {
    // The explanation follows the fixed text after a colon and space, giving for example "...ran
    // out of space.: detail".
    super(("CodedOutputStream was writing to a flat byte array and ran "
        + "out of space.: ").concat(explanationMessage), cause);
  }
}
