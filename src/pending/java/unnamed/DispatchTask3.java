/*
 * Runnable whose mode byte picks one of two jobs on a shared DataSourceLoader. Mode 0 drains the
 * loader's pending flag, calling openLoader once per set flag, and passes only the last result to
 * the loader's CacheClearAction. The running flag lets just one mode-0 run proceed at a time. Any
 * other mode marks work as pending and, when the action asks for clearing, submits the loader's
 * refreshTask to TaskExecutor2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask3 implements Runnable {
    public final byte mode;
    public final DataSourceLoader owner;

    public DispatchTask3(DataSourceLoader loader, byte taskMode) {
        mode = taskMode;
        owner = loader;
    }

    @Override
    public final void run() {
        byte currentMode = this.mode;
        DataSourceLoader loader = this.owner;
        switch (currentMode) {
            case 0:
                // Reload while new work is pending and hand the last result to the action
                AtomicBoolean pending;
                boolean processed;
                do {
                    AtomicBoolean running = (AtomicBoolean) loader.running;
                    pending = (AtomicBoolean) loader.pending;
                    // If another run already holds the running flag, this run quits at once and
                    // leaves the pending work to that run.
                    if (running.compareAndSet(false, true)) {
                        Payload result = null;
                        processed = false;
                        try {
                            // Each pass clears pending before loading, so a request that arrives
                            // during openLoader sets it again and causes one more load.
                            while (pending.compareAndSet(true, false)) {
                                result = loader.openLoader();
                                processed = true;
                            }
                            if (processed) {
                                ((CacheClearAction) loader.action).apply(result);
                            }
                        } finally {
                            // Releasing in finally lets a later run start even if openLoader or
                            // apply throws.
                            running.set(false);
                        }
                    } else {
                        processed = false;
                    }
                } while (processed && pending.get());
                return;

            default:
                // shouldClear is read before the compare-and-set, so pending is set whenever it
                // was false, even if no task is submitted.
                boolean shouldClear = ((CacheClearAction) loader.action).shouldClear();
                // Only the call that flips pending from false to true submits the refresh, so
                // repeated calls before the refresh runs queue one task.
                if (((AtomicBoolean) loader.pending).compareAndSet(false, true) && shouldClear) {
                    TaskExecutor2.getInstance().execute((DispatchTask3) loader.refreshTask);
                }
                return;
        }
    }

}
