/*
 * Wraps a message, cause and integer code, passing all three unchanged to StatusIoException.
 */
package unnamed;

public final class AppException extends StatusIoException {
   public AppException(String errorMessage, Exception cause, int code) {
      super(errorMessage, cause, code);
   }
}
