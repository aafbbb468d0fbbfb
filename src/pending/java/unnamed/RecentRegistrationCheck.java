/*
 * Reports whether a restore-credential registration was attempted within the last 24 hours,
 * comparing the attempt time stored in preferences with the current time in milliseconds.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class RecentRegistrationCheck extends ValueKey implements ResultCallback2 {
    @Override
    public final Object invoke(Object context) {
        Context ctx = (Context) context;
        PrefsManager prefs = (PrefsManager) this.target;
        PrefsManager instance = PrefsManager.INSTANCE;

        long currentTime = System.currentTimeMillis();

        long timestamp = 0L;
        SharedPreferences prefsInstance = PrefsManager.getPreferences(ctx, false);
        if (prefsInstance != null) {
            // With no preferences or no stored value, the timestamp stays 0, which always yields
            // false.
            timestamp = prefsInstance.getLong("key-restore-credential-registration-attempted-at", 0L);
        }

        boolean recentRegistration = false;
        if (timestamp > 0L) {
            long elapsed = currentTime - timestamp;
            long twentyFourHours = 24 * 60 * 60 * 1000;
            // A stored time later than the current clock gives a negative elapsed value and counts
            // as not recent. An elapsed time of 86,400,000 ms or more also gives false.
            if (elapsed >= 0 && elapsed < twentyFourHours) {
                recentRegistration = true;
            }
        }
        return recentRegistration;
    }

    public RecentRegistrationCheck(int arity, Object receiver, Class kClass, String name, String efoName, int flags) {
        super(arity, receiver, kClass, name, efoName, flags);
    }
}
