/*
 * Holds two boolean flags, each defaulting to true, created once during class initialization from
 * a single SyncTask2 bound to a fixed content authority.
 */
package unnamed;

import android.net.Uri;

public final class ItemScopedParameterFlags {
    public static final Flag clientFlag;
    public static final Flag serviceFlag;

    static {
        Uri fromAuthority = UriFactory.fromAuthority("com.google.android.gms.measurement");
        SyncTask2 syncTask2 = new SyncTask2(fromAuthority, "", "", true, true);
        clientFlag = syncTask2.createFlag("measurement.item_scoped_custom_parameters.client", true);
        serviceFlag = syncTask2.createFlag("measurement.item_scoped_custom_parameters.service", true);
    }
}
