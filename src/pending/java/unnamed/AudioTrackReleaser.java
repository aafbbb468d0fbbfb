/*
 * Flushes and releases an AudioTrack, then reports and cleans up in a finally block, so these
 * steps run even when flush or release throws. It posts an ErrorPostTask for the callback, opens
 * the releaser so waiters can continue, and decrements the shared ExecutorHolder count.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

public final class AudioTrackReleaser implements Runnable {
    public final AudioTrack track;
    public final ViewCallbackAdapter callback;
    public final Handler handler;
    public final ResourceProvider listener;
    public final ResourceReleaser releaser;

    public AudioTrackReleaser(AudioTrack audioTrack, ViewCallbackAdapter viewCallbackAdapter, Handler handler, ResourceProvider audioOffloadListener, ResourceReleaser conditionVariable) {
        this.track = audioTrack;
        this.callback = viewCallbackAdapter;
        this.handler = handler;
        this.listener = audioOffloadListener;
        this.releaser = conditionVariable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewCallbackAdapter viewCallbackAdapter = this.callback;
        Handler handler = this.handler;
        ResourceProvider resourceProvider = this.listener;
        ResourceReleaser resourceReleaser = this.releaser;
        try {
            this.track.flush();
            this.track.release();
        } finally {
            // Skipped when there is no callback, or when the handler's looper thread has died and
            // a posted task would never run.
            if (viewCallbackAdapter != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new ErrorPostTask(viewCallbackAdapter, resourceProvider, (byte) 2));
            }
            resourceReleaser.open();
            // Shuts the shared executor down once the last pending release has finished.
            synchronized (ExecutorHolder.LOCK) {
                // The lock guards refCount and executor together, since all releasers share both.
                ExecutorHolder.refCount--;
                if (ExecutorHolder.refCount == 0) {
                    ExecutorHolder.executor.shutdown();
                    ExecutorHolder.executor = null;
                }
            }
        }
    }
}
