/*
 * Runs submitted Runnables by posting them to an Android Handler's message queue. The byte
 * constructor binds a new Handler to the main looper, while the Handler constructor keeps the
 * given Handler and sets kind 2. Only kind 2 null-checks the task and throws
 * RejectedExecutionException when posting fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainLooperExecutor implements Executor {
    public final byte kind;
    public final Handler handler;

    public MainLooperExecutor(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }

    public MainLooperExecutor(Handler handler) {
        this.kind = (byte) 2;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte b = this.kind;
        Handler handler = this.handler;
        switch (b) {
            case 0:
                handler.post(runnable);
                return;
            case 1:
                handler.post(runnable);
                return;
            default:
                // getClass throws NullPointerException for a null task before anything is queued.
                runnable.getClass();
                if (handler.post(runnable)) {
                    return;
                }
                throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
