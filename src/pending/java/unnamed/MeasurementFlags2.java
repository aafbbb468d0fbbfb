/*
 * Builds, once when the class loads, one flag named measurement.fix_health_monitor_stack_trace
 * with true under the measurement package's flag URI.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 {
    public static final ConfigFlag flagsContainer;

    static {
        Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
        flagsContainer = new SyncTask2(uri, "", "", true, true).createFlag("measurement.fix_health_monitor_stack_trace", true);
    }
}
