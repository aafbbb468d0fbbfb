/*
 * Checked exception that is created bare or wraps a cause.
 */
package unnamed;

public final class MetricsException extends Exception {
    public MetricsException() {}

    public MetricsException(Throwable th) {
        super(th);
    }
}
