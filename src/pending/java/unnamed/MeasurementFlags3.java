/*
 * When the class loads, creates one boolean flag for the measurement package's URI under the
 * disable_firebase_instance_id key, defaulting to false.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags3 {
    public static final BooleanFlag disableInstanceIdFlag;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        FlagFactory flagProvider = new FlagFactory(uri, "", "", true, true);

        disableInstanceIdFlag = flagProvider.flag("measurement.integration.disable_firebase_instance_id", false);
    }
}
