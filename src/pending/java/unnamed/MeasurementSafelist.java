/*
 * Registers three boolean config flags for one content URI when the class initializes, each
 * defaulting to true; two of them are kept in static fields.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementSafelist {
    public static final ConfigFlag storeNullSafelistFlag;
    public static final ConfigFlag storeSafelistFlag;

    static {
        Uri uri = ConfigUris.contentUriFor("com.google.android.gms.measurement");
        // Every flag below comes from this one builder, built with two empty strings and two true
        // values.
        SyncTask2 flagBuilder = new SyncTask2(uri, "", "", true, true);
        flagBuilder.createFlag("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = flagBuilder.createFlag("measurement.service.store_null_safelist", true);
        storeSafelistFlag = flagBuilder.createFlag("measurement.service.store_safelist", true);
    }
}
