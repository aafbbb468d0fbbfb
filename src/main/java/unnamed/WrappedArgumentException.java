/*
 * An IllegalArgumentException that always carries both a message and a cause.
 */
package unnamed;

public final class WrappedArgumentException extends IllegalArgumentException {

    public WrappedArgumentException(String message, Throwable throwable) {
        super(message, throwable);
    }

}
