/*
 * Builds a table once at class load that translates ordinals 0, 2, 5, 6, 7 and 8 into case numbers
 * 1 to 6; every other ordinal maps to 0, and the table length matches the array that allocate(10)
 * returns.
 */
package unnamed;

public abstract class OrdinalMapping {
   // switch lookup table indexed by ordinal
   public static final int[] ordinalMap;

   static {
      int[] map = new int[SensorGroupSteps.allocate(10).length];

      // Each NoSuchFieldError handler leaves its slot at 0 instead of failing class loading.
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[2] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[5] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[6] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[7] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[8] = 6;
      } catch (NoSuchFieldError e) {
      }

      ordinalMap = map;
   }
}
