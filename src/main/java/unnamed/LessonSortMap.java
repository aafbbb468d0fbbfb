/*
 * Builds a lookup from each SortByType ordinal to a switch index from 1 to 3 for the three lesson
 * orders; every other constant keeps 0.
 */
package unnamed;


import com.bravelio.sprk.util.datamanipulation.SortByType;
// Switch indices for the lesson sort orders.
public abstract class LessonSortMap {
    public static final int[] $SwitchMap$unnamed$LessonSortOrder;

    static {
        int[] indices = new int[SortByType.values().length];
        // Each assignment is guarded, so a constant that is missing from SortByType at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            indices[SortByType.LESSON_DATE_RECENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[SortByType.LESSON_DATE_OLDEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[SortByType.FAVOURITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LessonSortOrder = indices;
    }
}
