/*
 * Holds animation state for each thread: a host tied to an ActivityBinding, with callback lists, a
 * vsync listener, a draw runnable, a pause flag and a speed factor that starts at 1.0.
 */
package unnamed;

import java.util.ArrayList;

public final class AnimationHost {
    public static final ThreadLocal HOST_LOCAL = new ThreadLocal();
    public ActivityBinding pendingBinding;
    public final CallbackList callbacks = new CallbackList(0);
    public final ArrayList frameCallbacks = new ArrayList();
    public final VsyncListener vsyncListener = new VsyncListener(this, (byte) 2);
    public final FrameRunnable drawRunnable = new FrameRunnable(this, (byte) 1);
    public boolean paused = false;
    public float speed = 1.0f;
    public final ActivityBinding binding;

    public AnimationHost(ActivityBinding binding) {
        this.binding = binding;
    }

    /**
     * Creates the host lazily on a thread's first call, so each thread gets its own instance and
     * later calls on that thread return the same one.
     */
    public static AnimationHost current() {
        ThreadLocal hostLocal = HOST_LOCAL;
        if (hostLocal.get() == null) {
            hostLocal.set(new AnimationHost(new ActivityBinding((byte) 10)));
        }
        return (AnimationHost) hostLocal.get();
    }
}
