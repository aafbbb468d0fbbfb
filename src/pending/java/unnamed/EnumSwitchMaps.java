/*
 * Maps enum ordinals to small case numbers for switches over ProgrammingLanguage and CanvasType.
 */
package unnamed;

import com.bravelio.sprk.programs.CanvasType;

public abstract class EnumSwitchMaps {
   public static final int[] $SwitchMap$unnamed$ProgrammingLanguage;
   public static final int[] $SwitchMap$unnamed$CanvasType;

   static {
      // Array slots start at 0, so any constant not mapped here reads as 0, the no-match case;
      // array sizes follow values().length at class load.
      int[] languageMap = new int[ProgrammingLanguage.values().length];
      try {
         // NoSuchFieldError is caught so that a constant absent at runtime leaves its slot at 0
         // instead of failing class initialisation.
         languageMap[ProgrammingLanguage.Python.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         languageMap[ProgrammingLanguage.JavaScript.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$ProgrammingLanguage = languageMap;
      int[] canvasMap = new int[CanvasType.values().length];
      try {
         canvasMap[CanvasType.DRAW.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         canvasMap[CanvasType.BLOCK.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         canvasMap[CanvasType.TEXT.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$CanvasType = canvasMap;
   }
}
