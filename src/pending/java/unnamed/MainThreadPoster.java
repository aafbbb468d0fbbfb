/*
 * Posts a DeferredCallbackRunner carrying the callback, both ints and the script exception onto
 * the main looper, so the callback runs on the main thread whatever thread calls dispatch. Mode 0
 * hands the runner byte 0, and every other mode hands it 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.eclipsesource.v8.V8ScriptException;

public final class MainThreadPoster {
    public final byte mode;
    public final ErrorSink callback;
    public final V8ScriptException exception;

    public MainThreadPoster(ErrorSink callback, V8ScriptException exception, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.exception = exception;
    }

    public final void dispatch(int param1, int param2) {
        switch (mode) {
            case 0: {

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new DeferredCallbackRunner(this.callback, param1, param2, this.exception, (byte) 0));
                break;
            }

            default: {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new DeferredCallbackRunner(this.callback, param1, param2, this.exception, (byte) 1));
                break;
            }
        }
    }
}
