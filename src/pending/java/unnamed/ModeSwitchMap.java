/*
 * Tables that map enum ordinals to 1-based case numbers, one for ToggleSetting and one for
 * RobotVariant. Both are filled once at class load and are read by switch statements.
 */
package unnamed;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$ToggleSetting;
   public static final int[] $SwitchMap$unnamed$RobotVariant;

   static {
      // Ordinals that are not listed keep 0. Each assignment is guarded separately, so a constant
      // missing at run time skips only its own entry.
      int[] toggleMap = new int[ToggleSetting.values().length];

      try {
         toggleMap[ToggleSetting.ON.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         toggleMap[ToggleSetting.OFF.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         toggleMap[ToggleSetting.DEFAULT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$ToggleSetting = toggleMap;
      // Example: the slot at RVR's ordinal holds 2, so a switch sends RVR to its second case.
      int[] robotMap = new int[RobotVariant.values().length];

      try {
         robotMap[RobotVariant.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         robotMap[RobotVariant.RVR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         robotMap[RobotVariant.BOLT_PLUS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$RobotVariant = robotMap;
   }
}
