/*
 * A job node that cannot be cancelled. When notified, it resumes the pending continuation with a
 * unit value whatever the cause.
 */
package unnamed;

public final class ErrorCompletionHandler extends CancellableJobNode {
    public final PendingContinuation completer;

    public ErrorCompletionHandler(PendingContinuation completer2) {
        this.completer = completer2;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        this.completer.resume(UnitValue.INSTANCE);
    }
}
