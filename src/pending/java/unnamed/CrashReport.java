/*
 * Immutable value for one crash report's identifiers, versions and optional sections.
 * toReportBuilder copies every field into a mutable ReportBuilder so a changed copy can be built,
 * while equals, hashCode and toString treat all twelve fields as the value. equals and hashCode
 * dereference sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion without null
 * checks, so these must be non-null; the other object fields may be null.
 */
package unnamed;

public final class CrashReport extends CrashReportBase {
  public final String sdkVersion;
  public final String gmpAppId;
  public final int platform;
  public final String installationUuid;
  public final String firebaseInstallationId;
  public final String firebaseAuthenticationToken;
  public final String appQualitySessionId;
  public final String buildVersion;
  public final String displayVersion;
  public final Session session;
  public final FilesPayload ndkPayload;
  public final AppExitInfo appExitInfo;

  /**
   * Assigns each argument directly with no checks, so a null required field fails only later, in
   * equals or hashCode.
   */
  public CrashReport(
      String sdkVersion,
      String gmpAppId,
      int platform,
      String installationUuid,
      String firebaseInstallationId,
      String firebaseAuthenticationToken,
      String appQualitySessionId,
      String buildVersion,
      String displayVersion,
      Session session,
      FilesPayload ndkPayload,
      AppExitInfo appExitInfo) {
    this.sdkVersion = sdkVersion;
    this.gmpAppId = gmpAppId;
    this.platform = platform;
    this.installationUuid = installationUuid;
    this.firebaseInstallationId = firebaseInstallationId;
    this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    this.appQualitySessionId = appQualitySessionId;
    this.buildVersion = buildVersion;
    this.displayVersion = displayVersion;
    this.session = session;
    this.ndkPayload = ndkPayload;
    this.appExitInfo = appExitInfo;
  }
  
  /**
   * Besides copying the twelve fields, sets reportType to 1. Later changes to the builder's fields
   * leave this report unchanged, because its own fields are final.
   */
  public final ReportBuilder toReportBuilder() {
    ReportBuilder reportBuilder = new ReportBuilder();
    reportBuilder.sdkVersion = this.sdkVersion;
    reportBuilder.gmpAppId = this.gmpAppId;
    reportBuilder.platform = this.platform;
    reportBuilder.installationUuid = this.installationUuid;
    reportBuilder.firebaseInstallationId = this.firebaseInstallationId;
    reportBuilder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
    reportBuilder.appQualitySessionId = this.appQualitySessionId;
    reportBuilder.buildVersion = this.buildVersion;
    reportBuilder.displayVersion = this.displayVersion;
    reportBuilder.session = this.session;
    reportBuilder.ndkPayload = this.ndkPayload;
    reportBuilder.appExitInfo = this.appExitInfo;
    reportBuilder.reportType = (byte) 1;
    return reportBuilder;
  }
  
  /**
   * Compares fields in declaration order and stops at the first difference; platform compares as
   * an int, and nested objects use their own equals.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true; 
    if (obj instanceof CrashReport) {
      CrashReport other = (CrashReport) obj;
      if (this.sdkVersion
        .equals(other.sdkVersion))
        if (this.gmpAppId
          .equals(other.gmpAppId))
          if (this.platform == other.platform)
            if (this.installationUuid
              .equals(other.installationUuid)) {
              String str = other.firebaseInstallationId;
              String str2 = this.firebaseInstallationId;
              // This is a null-safe match: two nulls count as equal, and a null on only one side
              // fails.
              if ((str2 == null) ? (str == null) : str2.equals(str)) {
                str = other.firebaseAuthenticationToken;
                str2 = this.firebaseAuthenticationToken;
                if ((str2 == null) ? (str == null) : str2.equals(str)) {
                  str = other.appQualitySessionId;
                  str2 = this.appQualitySessionId;
                  if ((str2 == null) ? (str == null) : str2.equals(str))
                    if (this.buildVersion
                      .equals(other.buildVersion))
                      if (this.displayVersion
                        .equals(other.displayVersion)) {
                        Session session = other.session;
                        Session session2 = this.session;
                        if ((session2 == null) ? (session == null) : session2.equals(session)) {
                          FilesPayload filesPayload = other.ndkPayload;
                          FilesPayload filesPayload2 = this.ndkPayload;
                          if ((filesPayload2 == null) ? (filesPayload == null) : filesPayload2.equals(filesPayload)) {
                            AppExitInfo appExitInfo = other.appExitInfo;
                            AppExitInfo appExitInfo2 = this.appExitInfo;
                            if ((appExitInfo2 == null) ? (appExitInfo == null) : appExitInfo2.equals(appExitInfo))
                              return true; 
                          } 
                        } 
                      }  
                } 
              } 
            }  
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    // Folds the fields in the same order as equals. The chain starts from sdkVersion's hash XOR
    // 0xF4243, which is 1000003, and each step XORs in the next field's hash and multiplies by
    // 1000003. Null fields contribute 0. Example: an sdkVersion hash of 0 gives 0 ^ 1000003 =
    // 1000003, and multiplying that by 1000003 overflows and wraps in int arithmetic without
    // error. Equal reports thus get equal hashes.
    int h = ((((this.sdkVersion.hashCode() ^ 0xF4243) * 1000003 ^ this.gmpAppId.hashCode()) * 1000003 ^ this.platform)
        * 1000003 ^ this.installationUuid.hashCode()) * 1000003;
    String str = this.firebaseInstallationId;
    h = (h ^ (str == null ? 0 : str.hashCode())) * 1000003;
    str = this.firebaseAuthenticationToken;
    h = (h ^ (str == null ? 0 : str.hashCode())) * 1000003;
    str = this.appQualitySessionId;
    h = (((h ^ (str == null ? 0 : str.hashCode())) * 1000003 ^ this.buildVersion.hashCode()) * 1000003
        ^ this.displayVersion.hashCode()) * 1000003;
    Session session = this.session;
    h = (h ^ (session == null ? 0 : session.hashCode())) * 1000003;
    FilesPayload filesPayload = this.ndkPayload;
    h = (h ^ (filesPayload == null ? 0 : filesPayload.hashCode())) * 1000003;
    AppExitInfo appExitInfo = this.appExitInfo;
    return h ^ (appExitInfo != null ? appExitInfo.hashCode() : 0);
  }
  
  /**
   * Lists all twelve fields in declaration order; null fields print as "null", and nested objects
   * print through their own toString.
   */
  @Override
  public final String toString() {
    String str1 = this.sdkVersion;
    String str2 = this.gmpAppId;
    int i = this.platform;
    String str3 = this.installationUuid;
    String str4 = this.firebaseInstallationId;
    String str5 = this.firebaseAuthenticationToken;
    String str6 = this.appQualitySessionId;
    String str7 = this.buildVersion;
    String str8 = this.displayVersion;
    Session session = this.session;
    FilesPayload filesPayload = this.ndkPayload;
    AppExitInfo appExitInfo = this.appExitInfo;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("CrashlyticsReport{sdkVersion=");
    stringBuilder.append(str1);
    stringBuilder.append(", gmpAppId=");
    stringBuilder.append(str2);
    stringBuilder.append(", platform=");
    stringBuilder.append(i);
    stringBuilder.append(", installationUuid=");
    stringBuilder.append(str3);
    stringBuilder.append(", firebaseInstallationId=");
    stringBuilder.append(str4);
    stringBuilder.append(", firebaseAuthenticationToken=");
    stringBuilder.append(str5);
    stringBuilder.append(", appQualitySessionId=");
    stringBuilder.append(str6);
    stringBuilder.append(", buildVersion=");
    stringBuilder.append(str7);
    stringBuilder.append(", displayVersion=");
    stringBuilder.append(str8);
    stringBuilder.append(", session=");
    stringBuilder.append(session);
    stringBuilder.append(", ndkPayload=");
    stringBuilder.append(filesPayload);
    stringBuilder.append(", appExitInfo=");
    stringBuilder.append(appExitInfo);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
