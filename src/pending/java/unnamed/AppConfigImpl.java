/*
 * Wraps an OptionsConfig as a CameraTargetConfig and declares three CameraX option keys, each
 * naming the class of the provider stored under it. getConfig hands back the wrapped config
 * directly.
 */
package unnamed;

public final class AppConfigImpl implements CameraTargetConfig {
   /**
    * Each option pairs a string id with the class of the value stored under that id.
    */
   public static final ConfigOption CAMERA_FACTORY_PROVIDER = new ConfigOption("camerax.core.appConfig.cameraFactoryProvider", Logger5.class, null);
   public static final ConfigOption DEVICE_SURFACE_MANAGER_PROVIDER = new ConfigOption("camerax.core.appConfig.deviceSurfaceManagerProvider", TypedFactory.class, null);
   public static final ConfigOption USE_CASE_CONFIG_FACTORY_PROVIDER = new ConfigOption("camerax.core.appConfig.useCaseConfigFactoryProvider", Logger6.class, null);
   public final OptionsConfig config;

  static
   {
      // Primitive class literals are never null in Java, so neither throwNull call runs during
      // class initialization.
      if (int.class != null) {
         if (long.class == null) {
            TypedFactory.throwNull("Null valueClass");
         }
      } else {
         TypedFactory.throwNull("Null valueClass");
      }
   }

   public AppConfigImpl(OptionsConfig config) {
      this.config = config;
   }

   @Override
   public final ConfigReader getConfig() {
      return this.config;
   }
}
