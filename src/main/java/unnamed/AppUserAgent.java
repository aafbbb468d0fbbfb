/*
 * Builds a user agent string once from the ExoMedia label, the device's Android release and its
 * model.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;

public final class AppUserAgent {
    public static final String USER_AGENT = String.format("ExoMedia %s / Android %s / %s",
            Arrays.copyOf(new Object[]{"5.1.0", Build.VERSION.RELEASE, Build.MODEL}, 3));
    public final String userAgent = AppUserAgent.USER_AGENT;
}
