/*
 * Builds measurement flag definitions once, in the static initializer, against a URI from
 * FlagUriFactory. The flags field keeps only the handle returned for the campaign boolean, which
 * defaults to false. The other two booleans and the long are added to the builder but not stored.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags6 {
    public static final FlagValue flags;

    static {
        Uri uri = FlagUriFactory.create("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(uri, "", "", true, true);
        builder.addBoolean("measurement.sdk.collection.enable_extend_user_property_size", true);
        builder.addBoolean("measurement.sdk.collection.last_deep_link_referrer2", true);
        flags = builder.addBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        builder.addLong(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
