/*
 * Delivers a single load result for its owner. The result is either posted through a TaskExecutor
 * as a CallbackRunnable or handed straight to the ResultSink with the request code. A second
 * delivery throws IllegalStateException.
 */
package unnamed;

public final class OnceResultCallback {
    public final BasePositionalDataSource owner;
    public final byte requestCode;
    public final Object lock;
    public boolean resultDelivered;
    public TaskExecutor executor;
    public final ResultSink resultSink;

    public OnceResultCallback(BasePositionalDataSource owner, int requestCode, TaskExecutor taskExecutor, ResultSink resultSink) {
        this.lock = new Object();
        this.resultDelivered = false;
        this.owner = owner;
        // Only the low 8 bits are kept; for example, 300 becomes 44.
        this.requestCode = (byte) requestCode;
        this.executor = taskExecutor;
        this.resultSink = resultSink;
    }

    public final void deliverResult(final LoadResult result) {
        TaskExecutor localExecutor;
        synchronized (this.lock) {
            if (this.resultDelivered) {
                throw new IllegalStateException("callback.onResult already called, cannot call again.");
            }
            this.resultDelivered = true;
            // The executor is read under the lock but used after it, so the result is handed on
            // outside the lock.
            localExecutor = this.executor;
        }
        if (localExecutor != null) {
            localExecutor.execute(new CallbackRunnable((byte) 9, this, result, false));
        } else {
            this.resultSink.onResult(this.requestCode, result);
        }
    }
}
