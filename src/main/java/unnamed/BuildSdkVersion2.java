/*
 * Resolves the Android SDK level once, during class initialization. Reflection lets this class
 * load on a plain JVM too, where the lookup fails and SDK_INT stays null.
 */
package unnamed;

/** Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive. */
public abstract class BuildSdkVersion2 {
    public static final Integer SDK_INT;

    static {
        Integer none = null;
        Integer sdkInt;
        try {
            Object sdkIntValue = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (sdkIntValue instanceof Integer) {
                sdkInt = (Integer) sdkIntValue;
            } else {
                sdkInt = null;
            }
        } catch (Throwable t) {
            // Catching Throwable covers a missing class, a missing field and linkage errors alike.
            sdkInt = null;
        }
        SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : none;
    }
}
