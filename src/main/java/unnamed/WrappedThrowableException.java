/*
 * Checked exception that carries another Throwable as its cause.
 */
package unnamed;

public final class WrappedThrowableException extends Exception {
    public static final int DEFAULT_CODE = 0;

    public WrappedThrowableException(Throwable throwable) {
        super(throwable);
    }
}
