/*
 * Value holder describing the running application: package, version name, build version, the
 * current process and a list of app processes. Equality, hashing and the string form also include
 * the device manufacturer, which is read from Build.MANUFACTURER instead of being stored.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final ProcessInfo currentProcessDetails;
    /**
     * Raw ArrayList; its own equals decides this part of the comparison, so element order matters.
     */
    public final ArrayList appProcessDetails;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessInfo currentProcessDetails, ArrayList appProcessDetails) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof AndroidApplicationInfo)) {
            return false;
        }
        AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo) obj;
        // The device manufacturer is always Build.MANUFACTURER, so it compares equal with itself
        if (this.packageName.equals(androidApplicationInfo.packageName) && EqualityUtils.areEqual(this.versionName, androidApplicationInfo.versionName) && EqualityUtils.areEqual(this.appBuildVersion, androidApplicationInfo.appBuildVersion) && EqualityUtils.areEqual(Build.MANUFACTURER, Build.MANUFACTURER) && this.currentProcessDetails.equals(androidApplicationInfo.currentProcessDetails) && this.appProcessDetails.equals(androidApplicationInfo.appProcessDetails)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields through HashUtils.combine in the same order that equals checks them,
        // including the manufacturer, then multiplies by 31 and adds the process list's hash.
        return this.appProcessDetails.hashCode() + ((this.currentProcessDetails.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER)) * 31);
    }

    @Override
    public String toString() {
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ')';
    }
}
