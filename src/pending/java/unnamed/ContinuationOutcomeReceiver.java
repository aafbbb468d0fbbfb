/*
 * Bridges an Android OutcomeReceiver callback to a coroutine continuation. It resumes with the
 * result, or with a failure built from the error.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final CancellableContinuation continuation;

    public ContinuationOutcomeReceiver(final CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(final Throwable t) {
        // compareAndSet lets only the first callback through. Any later onResult or onError is
        // ignored, so the continuation is resumed at most once.
        if (compareAndSet(false, true)) {
            this.continuation.resume(AppContext.createFailure(t));
        }
    }

    public final void onResult(final Object o) {
        if (compareAndSet(false, true)) {
            this.continuation.resume(o);
        }
    }

    @Override
    public final String toString() {
        // Reports whether an outcome has already been delivered, using the inherited boolean.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
