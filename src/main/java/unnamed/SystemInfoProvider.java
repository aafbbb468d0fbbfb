package unnamed;

/**
 * Singleton exposing the value of {@link SdkHelper#getExtensionVersionBase()}.
 */
public final class SystemInfoProvider {

  public final static SystemInfoProvider INSTANCE = new SystemInfoProvider();

  /**
   * Calls through on every access; the value is never cached.
   */
  public final int getValue() {
    return SdkHelper.getExtensionVersionBase();
  }
}
