/*
 * Each method forwards one call with fixed arguments to an Android platform API and returns its
 * result, and none keeps state. The platform's SdkExtensions class exists only on API 30 and
 * later.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SdkHelper {
    public static int getExtensionVersionBase() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // Passing a null package, pid 0 and a maximum of 0 asks for the calling package's exit
        // records with no pid filter and no count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setTransientBarsBySwipe(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
