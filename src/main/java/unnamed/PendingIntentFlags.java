package unnamed;

import android.os.Build;

/**
 * Zero below API 31, so OR-ing it into PendingIntent flags changes nothing there.
 */
public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on Android 12 and later
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
