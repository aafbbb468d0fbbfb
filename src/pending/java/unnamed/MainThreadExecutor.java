/*
 * Runs each command on an execution target chosen by kind. Kind 0 posts to an Interpreter's
 * handler, kind 2 schedules through a ConsentManager's scheduler, and kind 1 or any other kind
 * posts to a MainThreadHandler. The no-argument constructor builds kind 3 with a handler on the
 * main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final byte kind;
    public final Object target;

    /**
     * target must be of the type that matches kind; otherwise execute fails with a
     * ClassCastException.
     */
    public MainThreadExecutor(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public MainThreadExecutor() {
        this.kind = 3;
        this.target = new MainThreadHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable command) {
        switch (kind) {
            case 0:
                ((Handler) ((Interpreter) target).handler).post(command);
                return;
            case 1:
                ((MainThreadHandler) target).post(command);
                return;
            case 2:
                ((ConsentManager) target).getScheduler().schedule(command);
                return;
            default:
                ((MainThreadHandler) target).post(command);
                return;
        }
    }
}
