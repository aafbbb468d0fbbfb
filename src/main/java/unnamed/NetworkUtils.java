package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen size classes of the device, read from the configuration's screen layout.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    private static int screenSize(Context context) {
        if (context == null) {
            return Configuration.SCREENLAYOUT_SIZE_UNDEFINED;
        }
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    public static boolean isSmallScreen(Context context) {
        return screenSize(context) == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    public static boolean isMediumScreen(Context context) {
        return screenSize(context) == Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }

    public static boolean isLargeScreen(Context context) {
        return screenSize(context) == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isWideScreen(Context context) {
        return screenSize(context) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }
}
