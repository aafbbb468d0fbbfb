/*
 * Defines one boolean flag, defaulting to true, read through a content URI for the measurement
 * package.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags7 {
    public static final MeasurementFlag DISABLE_NPA_FLAG;

    static {
        Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
        DISABLE_NPA_FLAG = new SyncTask2(uri, "", "", true, true).createBoolean("measurement.disable_npa_for_dasher_and_unicorn", true);
    }
}
