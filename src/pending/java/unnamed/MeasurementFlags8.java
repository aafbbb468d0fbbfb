/*
 * Declares one boolean flag, enabled by default, read through a flag configuration bound to the
 * measurement content URI.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags8 {
    public static final BooleanFlag logEventFlag;

    static {
        Uri uri = UriFactory.forAuthority("com.google.android.gms.measurement");
        logEventFlag = new FlagConfig(uri, "", "", true, true).booleanFlag("measurement.collection.log_event_and_bundle_v2", true);
    }
}
