/*
 * Maps each LessonSortType ordinal to case number 1, 2 or 3 for switch statements, and leaves 0
 * for constants not listed. Each store has its own try, so a missing constant leaves its slot at 0
 * instead of failing class initialisation.
 */
package unnamed;

public abstract class LessonSortSwitchMap {
    public static final int[] $SwitchMap$unnamed$LessonSortType;

    static {
        int[] map = new int[LessonSortType.values().length];
        try {
            map[LessonSortType.LESSON_DATE_RECENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LessonSortType.LESSON_DATE_OLDEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LessonSortType.FAVOURITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LessonSortType = map;
    }
}
