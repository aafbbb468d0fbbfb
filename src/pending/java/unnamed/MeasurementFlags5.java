/*
 * Defines DEFERRED_FIRST_OPEN once at class load as a boolean flag with default true, under a
 * package-scoped Uri.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags5 {
    public static final Flag DEFERRED_FIRST_OPEN;

    static {
        Uri uri = UriBuilder2.forPackage("com.google.android.gms.measurement");
        DEFERRED_FIRST_OPEN = new FlagFactory(uri, "", "", true, true).defineBoolean("measurement.service.deferred_first_open", true);
    }
}
