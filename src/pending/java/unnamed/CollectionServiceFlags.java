/*
 * Declares one boolean flag under the measurement authority URI, defaulting to false. It is
 * created once, when the class loads.
 */
package unnamed;

import android.net.Uri;

public final class CollectionServiceFlags {
    public static final BooleanFlag updateWithAnalyticsFixFlag;

    static {
        Uri uri = UriFactory.fromAuthority("com.google.android.gms.measurement");
        updateWithAnalyticsFixFlag = new FlagFactory(uri, "", "", true, true).booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
