/*
 * Immutable value holder for an application's identifier, version, display version, installation
 * UUID, and development platform with its version. equals and hashCode cover the same six fields,
 * so equal instances behave as one key in hash-based collections. toString uses an
 * "Application{...}" layout that includes an organization slot not backed by any field.
 */
package unnamed;

public final class ApplicationInfo2 extends ApplicationInfoBase {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    public ApplicationInfo2(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    /**
     * The organization entry is printed as the literal null for every instance.
     */
    public String toString() {
        return "Application{identifier=" + this.identifier + ", version=" + this.version + ", displayVersion=" + this.displayVersion + ", organization=" + ((Object) null) + ", installationUuid=" + this.installationUuid + ", developmentPlatform=" + this.developmentPlatform + ", developmentPlatformVersion=" + this.developmentPlatformVersion + "}";
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ApplicationInfoBase) {
            ApplicationInfo2 application = (ApplicationInfo2) ((ApplicationInfoBase) o);
            if (this.identifier.equals(application.identifier) && this.version.equals(application.version)) {
                String str = this.displayVersion;
                if (str != null ? str.equals(application.displayVersion) : application.displayVersion == null) {
                    String str2 = this.installationUuid;
                    if (str2 != null ? str2.equals(application.installationUuid) : application.installationUuid == null) {
                        String str3 = this.developmentPlatform;
                        if (str3 != null ? str3.equals(application.developmentPlatform) : application.developmentPlatform == null) {
                            String str4 = this.developmentPlatformVersion;
                            if (str4 != null ? str4.equals(application.developmentPlatformVersion) : application.developmentPlatformVersion == null) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in a fixed order: each field's hash is XORed in and the value
        // multiplied by 1000003, with int overflow wrapping and null fields contributing 0. The ^
        // 0 steps change nothing, but the one after displayVersion adds an extra multiply before
        // installationUuid. Equal objects share all six values and so get the same hash.
        int hashCode = this.version.hashCode();
        int hashCode2 = this.identifier.hashCode();
        int i = 0;
        int hashCode3 = ((((hashCode2 ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ 0;
        String str = this.displayVersion;
        int hashCode4 = (((hashCode3 ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ 0) * 1000003;
        String str2 = this.installationUuid;
        int hashCode5 = (hashCode4 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.developmentPlatform;
        int hashCode6 = (hashCode5 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.developmentPlatformVersion;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode6 ^ i;
    }
}
