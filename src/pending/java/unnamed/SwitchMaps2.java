/*
 * Builds two ordinal-to-case tables for switch statements, one over SensorMode and one over
 * ConnectionState; listed constants get 1, 2 or 3 and all others stay 0.
 */
package unnamed;

public abstract class SwitchMaps2 {
   public static final int[] $SwitchMap$unnamed$SensorMode;
   public static final int[] $SwitchMap$unnamed$ConnectionState;

   static {
      // Sized from values(); each assignment ignores NoSuchFieldError, so a constant absent at
      // runtime leaves its slot at 0.
      int[] modeMap = new int[SensorMode.values().length];
      try {
         modeMap[SensorMode.COLOR_DETECTION.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         modeMap[SensorMode.AMBIENT_LIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$SensorMode = modeMap;
      // ConnectionState numbering starts again at 1, independent of the SensorMode table.
      int[] stateMap = new int[ConnectionState.values().length];
      try {
         stateMap[ConnectionState.CONNECTING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateMap[ConnectionState.RECONNECTING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateMap[ConnectionState.VALIDATING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ConnectionState = stateMap;
   }
}
