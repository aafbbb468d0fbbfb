/*
 * Holds one process-wide log level and writes warnings and errors through android.util.Log only
 * when that level allows them. getInstance lazily creates the shared instance under sLock with
 * level 3, which passes both the warning check (5 or below) and the error checks (6 or below).
 */
package unnamed;

import android.util.Log;

public final class LogSettings {
    public static volatile LogSettings sInstance;
    public final byte logLevel;
    public static final Object sLock = new Object();

    public LogSettings(int logLevel) {
        this.logLevel = (byte) logLevel;
    }

    public static LogSettings getInstance() {
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new LogSettings(3);
            }
        }
        return sInstance;
    }

    /**
     * The name is capped at 20 characters after the 3-character prefix, so a tag is at most 23
     * characters, which matches the builder's capacity.
     */
    public static String tagWithPrefix(String name) {
        int length = name.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        sb.append(length >= 20 ? name.substring(0, 20) : name);
        return sb.toString();
    }

    public final void warning(String tag, String message) {
        if (this.logLevel <= 5) {
            Log.w(tag, message);
        }
    }

    public final void errorWithCause(String tag, String message, Throwable th) {
        if (this.logLevel <= 6) {
            Log.e(tag, message, th);
        }
    }

    public final void error(String tag, String message) {
        if (this.logLevel <= 6) {
            Log.e(tag, message);
        }
    }
}
