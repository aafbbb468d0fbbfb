/*
 * Forwards an on or off flag to ActivityOptions.setShareIdentityEnabled for the given options.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    public static void setShareIdentity(ActivityOptions activityOptions, boolean enable) {
        activityOptions.setShareIdentityEnabled(enable);
    }
}
