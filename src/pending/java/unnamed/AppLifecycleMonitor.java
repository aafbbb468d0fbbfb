package unnamed;

import android.os.Handler;

public final class AppLifecycleMonitor implements SessionProvider {
    public static final AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();
    public int stoppedCount;
    public int startedCount;
    public boolean isFirstResume;
    public boolean isPaused;
    public final LifecycleDispatcher lifecycleRegistry;
    public final DelayedAction delayedPauseRunnable;
    public final TaggedAdapter delayedStopRunnable;
    public Handler handler;

    public AppLifecycleMonitor() {
        this.isFirstResume = true;
        this.isPaused = true;
        this.lifecycleRegistry = new LifecycleDispatcher((SessionProvider)this);
        this.delayedPauseRunnable = new DelayedAction(this, (byte) 2);
        this.delayedStopRunnable = new TaggedAdapter(this, (byte) 6);
    }

    public final void onStarted() {

        ++this.startedCount;
        if (this.startedCount == 1) {
            if (this.isFirstResume) {
                this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent2.ON_RESUME);
                this.isFirstResume = false;
                return;
            }

            Handler handler = this.handler;
            handler.getClass();
            handler.removeCallbacks((Runnable)this.delayedPauseRunnable);
        }


    }

    @Override
    public final LifecycleDispatcher getStore() {
        return this.lifecycleRegistry;
    }

}
