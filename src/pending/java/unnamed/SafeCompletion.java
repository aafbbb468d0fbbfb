/*
 * Runs when the parent job is cancelled and passes the parent's cancellation cause to a pending
 * continuation. A reusable continuation first goes through a lock-free loop on its dispatch state,
 * and whether cancel is called depends on what state it finds.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;

public final class SafeCompletion extends CancellableJobNode {
    public final PendingContinuation promise;

    @Override
    public final void onCancelled(Throwable cause) {
        ParentJob job = getJob();
        PendingContinuation asyncTask = this.promise;
        Throwable cancellation = asyncTask.getContinuationCancellationCause(job);
        // A reusable continuation may postpone the cancellation to its pending dispatch
        if (asyncTask.isReusable()) {
            ReusableDispatch dispatch = (ReusableDispatch) asyncTask.delegate;
            long field = ReusableDispatch.STATE_OFFSET;
            stateLoop:
            while (true) {
                Object currentState = UnsafeHolder.UNSAFE.getObjectVolatile(dispatch, field);
                MarkerToken pendingToken = DispatchTokens.CLAIMED;
                // A claimed dispatch stores the cause in place of the marker and returns without
                // cancelling. The inner loop retries only while the marker is still there; a
                // changed state goes back to the outer read.
                if (Intrinsics.areEqual(currentState, pendingToken)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        if (unsafe.compareAndSwapObject(dispatch, ReusableDispatch.STATE_OFFSET, pendingToken, cancellation)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(dispatch, field) == pendingToken);
                    continue;
                }
                // The state already holds a Throwable, so no second cause is stored and cancel is
                // not called.
                if (currentState instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    // Any other state is cleared to null before the direct cancel below; a
                    // concurrent change restarts the read.
                    if (unsafe.compareAndSwapObject(dispatch, ReusableDispatch.STATE_OFFSET, currentState, null)) {
                        break stateLoop;
                    }
                } while (unsafe.getObjectVolatile(dispatch, field) == currentState);
            }
        }
        asyncTask.cancel(cancellation);
        if (!asyncTask.isReusable()) {
            asyncTask.detachChild();
        }
    }

    public SafeCompletion(PendingContinuation promise) {
        this.promise = promise;
    }
}
