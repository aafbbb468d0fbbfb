/*
 * A Choreographer frame callback that either runs a ChoreographerTask on the frame, or, when built
 * with the profile-installer constructor, schedules a DelayedProfileTask on the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    public final byte kind;
    public final Object target;

    /**
     * The initializer argument is not stored; only the context is kept.
     */
    public FrameCallbackDispatcher(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 1;
        this.target = context;
    }

    public FrameCallbackDispatcher(ChoreographerTask task) {
        this.kind = 0;
        this.target = task;
    }

    @Override
    public final void doFrame(long j) {
        switch (this.kind) {
            case 0:
                ((ChoreographerTask) this.target).run();
                return;
            default:
                Context context = (Context) this.target;
                // Async handlers are created only from API 28 on; older versions get a plain
                // handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Random random = new Random();
                // The delay is 5000 ms plus a random 0 to 999 ms, so the task runs 5000 to 5999 ms
                // after the frame.
                handler.postDelayed(new DelayedProfileTask(context, (byte) 1), (long) (random.nextInt(1000) + 5000));
                return;
        }
    }
}
