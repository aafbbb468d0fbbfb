/*
 * Mutable holder pairing an Android Handler with a HandlerCallback; both start null.
 */
package unnamed;

import android.os.Handler;

public final class CallbackHandlerHolder {
    public Handler handler;
    public HandlerCallback callback;
}
