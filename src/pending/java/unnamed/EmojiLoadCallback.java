/*
 * When a session becomes ready, schedules a DeferredInitTask on the main thread 500 ms later and
 * removes itself from loader's observers, so later readiness events no longer reach it.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiLoadCallback implements StreamCallbacks2 {
    public final LifecycleHost loader;

    public EmojiLoadCallback(EmojiCompatInitializer initializer, LifecycleHost loader) {
        this.loader = loader;
    }

    @Override
    public final void onSessionReady(SessionProvider provider) {
        // API 28 and above get the handler from HandlerCompat.createAsync; older versions use a
        // plain Handler on the main looper.
        Handler handler = Build.VERSION.SDK_INT >= 28
                ? HandlerCompat.createAsync(Looper.getMainLooper())
                : new Handler(Looper.getMainLooper());
        handler.postDelayed(new DeferredInitTask((byte) 0), 500);
        loader.removeObserver(this);
    }
}
