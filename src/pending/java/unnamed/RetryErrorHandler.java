/*
 * Retries unconditionally on an AbortException and passes every other failure to the inherited
 * handleFailure.
 */
package unnamed;

public final class RetryErrorHandler extends ScopedJob {
    public RetryErrorHandler(JobContext context, Pipeline pipeline) {
        super(context, pipeline);
    }

    @Override
    public final boolean shouldRetry(Throwable th) {
        if (th instanceof AbortException) {
            return true;
        }
        return handleFailure(th);
    }
}
