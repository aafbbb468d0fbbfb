/*
 * Runs a pending task on the next draw of an activity's decor view, acting as an Executor whose
 * tasks wait for a frame. attachTo registers this object as a draw listener once. execute stores
 * the task and forces a redraw; before attachment it instead posts a FrameRunnable to the next
 * animation frame. onDraw runs and clears the task, and the listener removes itself through run,
 * posted to the decor view, once a flag from the activity's lazyFlags is set or, with no task
 * waiting, ten seconds have passed.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;
import androidx.fragment.app.FragmentActivity;

public final class DrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public Runnable pending;
    public boolean scheduled;
    public final FragmentActivity activity;
    public final long deadline;

    public DrawExecutor(FragmentActivity activity) {
        this.activity = activity;
        // stop waiting for draws ten seconds after creation
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void attachTo(View anchor) {
        // The scheduled flag stops the listener from being added twice.
        if (!this.scheduled) {
            this.scheduled = true;
            anchor.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable command) {
        // Only the latest command is kept; a second execute before a draw replaces the first.
        this.pending = command;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.scheduled) {
            // invalidate may only be called on the main thread; other threads must use
            // postInvalidate.
            if (Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new FrameRunnable(this, (byte) 8));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pending;
        if (runnable != null) {
            runnable.run();
            this.pending = null;
            FlagHolder flagHolder = (FlagHolder) this.activity.lazyFlags.getValue();
            boolean flag;
            // The flag is read under its holder's lock, so the read is synchronized with any
            // writer that uses the same lock.
            synchronized (flagHolder.lock) {
                flag = flagHolder.flag;
            }
            if (flag) {
                this.scheduled = false;
                // Removal is posted instead of done here, because a draw listener cannot be
                // removed while the ViewTreeObserver is dispatching onDraw.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.scheduled = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
