/*
 * Abstract checked exception that only forwards a message and optional cause to Exception.
 */
package unnamed;

public abstract class BaseApiException extends Exception {

    public BaseApiException(String message) {
        super(message);
    }

    public BaseApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
