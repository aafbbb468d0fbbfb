/*
 * Checked exception for a failure thrown by a dispatcher. The message names the dispatcher and
 * pipeline context, and getCause returns the wrapped throwable.
 */
package unnamed;

public final class CoroutineDispatcherException extends Exception {
    public final Throwable cause;

    public CoroutineDispatcherException(Throwable throwable, DispatcherBase dispatcherBase, Pipeline pipeline) {
        super("Coroutine dispatcher " + dispatcherBase + " threw an exception, context = " + pipeline, throwable);
        this.cause = throwable;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
