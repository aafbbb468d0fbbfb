/*
 * Holds one boolean feature flag, default true, read through a content URI for a measurement
 * package.
 */
package unnamed;

public final class MeasurementFeatureFlags {
    public static final FeatureFlag trackingFlag = new SyncTask2(FlagUris.contentUri("com.google.android.gms.measurement"), "", "", true, true).createBooleanFlag("measurement.gmscore_feature_tracking", true);
}
