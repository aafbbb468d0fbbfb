/*
 * Checked exception that carries an ErrorInfo for the catcher; it passes no message to the base
 * class.
 */
package unnamed;

public final class ErrorWrapperException extends Exception {
    public final ErrorInfo error;

    public ErrorWrapperException(ErrorInfo error) {
        this.error = error;
    }
}
