/*
 * Adapts response and failure callbacks onto one cancellable continuation, resuming it either with
 * the value or with a Failure wrapping the error.
 */
package unnamed;

public final class ForwardingCallback implements ResponseListener, ResponseCallback {
    public final CancellableContinuation downstream;

    public ForwardingCallback(CancellableContinuation cancellableContinuation) {
        this.downstream = cancellableContinuation;
    }

    @Override
    public final void onFailure(Cancellable cancellable, Throwable th) {
        Failure t = new Failure(th);
        this.downstream.resumeWith(t);
    }

    @Override
    public final void onError(Object obj) {
        // The getClass call throws NullPointerException on a null error. The continuation is
        // resumed only while its state is ActiveState, so a callback that arrives after completion
        // or cancellation is dropped.
        ResponseException error = (ResponseException) obj;
        error.getClass();
        CancellableContinuation cancellableContinuation = this.downstream;
        if (cancellableContinuation.getState() instanceof ActiveState) {
            cancellableContinuation.resumeWith(new Failure(error));
        }
    }

    @Override
    public final void onResult(Object obj) {
        // Uses the same active-state check as onError, but resumes with the result itself.
        ResponseResult result = (ResponseResult) obj;
        result.getClass();
        CancellableContinuation cancellableContinuation = this.downstream;
        if (cancellableContinuation.getState() instanceof ActiveState) {
            cancellableContinuation.resumeWith(result);
        }
    }

    @Override
    public final void onResponse(Cancellable cancellable, ApiResult2 apiResult2) {
        this.downstream.resumeWith(apiResult2);
    }
}
