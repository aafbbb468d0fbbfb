/*
 * Reads the Android SDK level once, by reflection, when the class loads. It yields null if the
 * platform class is absent, the field is not an Integer, or the value is not positive.
 */
package unnamed;

public abstract class BuildSdkVersion {
    public static final Integer sdkVersion = readSdkVersion();

    private static Integer readSdkVersion() {
        Object sdkInt;
        Class<?> buildClass;
        try {
            buildClass = Class.forName("android.os.Build$VERSION");
            sdkInt = buildClass.getField("SDK_INT").get(null);
        } catch (Throwable unused) {
            sdkInt = null;
        }
        Integer version = sdkInt instanceof Integer ? (Integer) sdkInt : null;
        return version != null && version > 0 ? version : null;
    }
}
