package unnamed;

public final class CancelState {
    public boolean cancelled;
    public CancelCallback cancelListener;
    public boolean inUse;

    public final void setCancelListener(CancelCallback cancelListener) {
        synchronized (this) {
            // Interrupts are swallowed, so the loop ends only once inUse is false when rechecked.
            while (this.inUse) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            // Re-setting the same listener returns early, so it is not called twice for one
            // cancel.
            if (this.cancelListener == cancelListener) {
                return;
            }
            this.cancelListener = cancelListener;
            if (!this.cancelled || cancelListener == null) {
                return;
            }
        }
        // Notified outside the lock
        cancelListener.onCancel();
    }
}
