/*
 * Holds two lookup tables that turn enum ordinals into small case numbers for switch statements
 * elsewhere. Each array is indexed by a constant's ordinal(), and any slot not set stays 0. Each
 * assignment is wrapped so that a NoSuchFieldError leaves its slot at 0 and does not stop class
 * initialisation.
 */
package unnamed;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;

public abstract class ProtectionStatusSwitchMaps {
   /**
    * Thermal status table: CRITICAL maps to 1, WARN maps to 2, and every other ordinal maps to 0.
    */
   public static final int[] $SwitchMap$com$bravelio$android$convenience$autogen$commands$sensor$SensorEnums$ThermalProtectionStatus;
   /**
    * Display status table: OK maps to 1, WARNING to 2, CRITICAL to 3, and any other ordinal to 0.
    */
   public static final int[] $SwitchMap$com$bravelio$android$convenience$autogen$commands$display$DisplayEnums$ProtectionStatuses;

   static {
      // The array is sized by values().length, so every ordinal present at runtime indexes within
      // bounds.
      int[] thermalMap = new int[SensorEnums.ThermalProtectionStatus.values().length];
      try {
         // If the enum has no CRITICAL constant at runtime, the catch leaves its slot at 0 and the
         // next entry is still filled.
         thermalMap[SensorEnums.ThermalProtectionStatus.CRITICAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         thermalMap[SensorEnums.ThermalProtectionStatus.WARN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$bravelio$android$convenience$autogen$commands$sensor$SensorEnums$ThermalProtectionStatus = thermalMap;
      int[] displayMap = new int[DisplayEnums.ProtectionStatuses.values().length];
      try {
         displayMap[DisplayEnums.ProtectionStatuses.PROTECTION_STATUS_OK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         displayMap[DisplayEnums.ProtectionStatuses.PROTECTION_STATUS_WARNING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         displayMap[DisplayEnums.ProtectionStatuses.PROTECTION_STATUS_CRITICAL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$bravelio$android$convenience$autogen$commands$display$DisplayEnums$ProtectionStatuses = displayMap;
   }
}
