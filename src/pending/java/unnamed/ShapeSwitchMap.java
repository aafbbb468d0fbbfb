/*
 * Maps ProgramType ordinals to case numbers: DRAW 1, BLOCK 2, TEXT 3, and any other ordinal 0. The
 * table is built once at class load.
 */
package unnamed;

public abstract class ShapeSwitchMap {
   public static final int[] $SwitchMap$unnamed$ProgramType;

   static {
      int[] map = new int[ProgramType.values().length];

      try {
         map[ProgramType.DRAW.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[ProgramType.BLOCK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[ProgramType.TEXT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$ProgramType = map;
   }
}
