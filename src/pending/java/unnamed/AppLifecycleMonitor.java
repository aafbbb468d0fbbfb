/*
 * Keeps one process-wide lifecycle state, exposed as a LifecycleOwner through the shared INSTANCE
 * and its LifecycleRegistry. onStarted counts starts. On the very first one it moves the registry
 * to ON_RESUME; on a later start that brings the count to 1 it cancels the pending delayed pause
 * task on the handler.
 */
package unnamed;

import android.os.Handler;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;

public final class AppLifecycleMonitor implements LifecycleOwner {
    public static final AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();
    public int stoppedCount;
    public int startedCount;
    public boolean isFirstResume;
    public boolean isPaused;
    public final LifecycleRegistry lifecycleRegistry;
    public final DelayedAction delayedPauseRunnable;
    public final TaggedAdapter delayedStopRunnable;
    public Handler handler;

    public AppLifecycleMonitor() {
        this.isFirstResume = true;
        this.isPaused = true;
        this.lifecycleRegistry = new LifecycleRegistry((LifecycleOwner)this);
        this.delayedPauseRunnable = new DelayedAction(this, (byte) 2);
        this.delayedStopRunnable = new TaggedAdapter(this, (byte) 6);
    }

    public final void onStarted() {

        ++this.startedCount;
        // Only the step to exactly one start matters here; further starts just raise the count.
        if (this.startedCount == 1) {
            if (this.isFirstResume) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.isFirstResume = false;
                return;
            }

            Handler handler = this.handler;
            // handler must be assigned before this path is reached, otherwise getClass() throws
            // NullPointerException here.
            handler.getClass();
            handler.removeCallbacks((Runnable)this.delayedPauseRunnable);
        }


    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

}
