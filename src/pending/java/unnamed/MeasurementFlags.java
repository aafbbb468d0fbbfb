/*
 * Creates boolean flags under the flag URI for the measurement package once, in the static
 * initializer, and keeps three of them as public fields.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags
{
	public static final FlagValue refreshEventCountFilterFlag;
	public static final FlagValue bundleEndTimestampFlag;
	public static final FlagValue bundleTimestampEventCountFlag;
	
	static {
		final Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
		final SyncTask2 syncTask2 = new SyncTask2(uri, "", "", true, true);
		// Registered with a default of true; the flag it returns is not stored.
		syncTask2.booleanFlag("measurement.service.audience.fix_skip_audience_with_failed_filters", true);
		// The three stored flags all default to false.
		refreshEventCountFilterFlag = syncTask2.booleanFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
		bundleEndTimestampFlag = syncTask2.booleanFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
		bundleTimestampEventCountFlag = syncTask2.booleanFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
	}
}
