/*
 * Runnable that applies a timeout value to a SessionController in one of two ways, chosen by the
 * action byte.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {
    public final byte action;
    public final long timeout;
    public final SessionController controller;

    public SessionTimeoutTask(SessionController controller, long timeout, byte action) {
        this.action = action;
        this.timeout = timeout;
        this.controller = controller;
    }

    @Override
    public void run() {
        byte action = this.action;
        long timeout = this.timeout;
        SessionController controller = this.controller;
        switch (action) {
            case 0:
                // Action 0 stores the timeout in persisted state and logs it.
                controller.getPersistedState().sessionTimeout.set(timeout);
                controller.getLogger().verbose.log("Session timeout duration set", timeout);
                return;
            default:
                // Any other action resets the controller with this timeout and true, then asks the
                // host's remote service to fetch into a new AtomicReference. The host must be a
                // ServiceHost, or the cast throws ClassCastException.
                controller.reset(timeout, true);
                ((ServiceHost) controller.host).getRemoteService().fetchInto(new AtomicReference<>());
                return;
        }
    }
}
