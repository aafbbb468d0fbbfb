/*
 * Builds a lookup table from each ProgramType constant's ordinal to a fixed case number from 1 to
 * 8, so switch code can branch on stable numbers rather than on ordinals. The array is sized to
 * the current number of constants, and each entry is set in its own try block, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import com.bravelio.sprk.programs.ProgramType;

public abstract class ProgramTypeSwitchMap {
  public static final int[] $SwitchMap$unnamed$ProgramType;

  static {
    int[] is = new int[ProgramType.values().length];
    try {
      is[ProgramType.SAMPLE_PROGRAM.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[ProgramType.EXPLORE_PROGRAM.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[ProgramType.ASSIGNMENT_PROGRAM.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[ProgramType.REMIX.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[ProgramType.EXPLORE_MEDIA.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[ProgramType.USER_PROGRAM.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      is[ProgramType.TEACHER_PROGRAM.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      is[ProgramType.CLASSMATES_PROGRAM.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$ProgramType = is;
  }
}
