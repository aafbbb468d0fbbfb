/*
 * Maps a list category to the sort orders offered for it, in a fixed sequence, and returns a new
 * array on each call so callers may change it freely. A null category, or one the switch does not
 * handle, yields an empty array. Only the workbook case depends on anything besides its argument:
 * whether the user is signed in.
 */
package unnamed;

import com.bravelio.sprk.base.SprkApplication;

import com.bravelio.sprk.model.DataManipulationType;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.util.datamanipulation.SortByType;
public final class SortOptions {
    public static final SortOptions INSTANCE = new SortOptions();

    private SortOptions() {
    }

    public static SortByType[] getSortOrdersFor(DataManipulationType lessonType) {
        if (lessonType != null) {
            switch (lessonType) {
                case MY_PROGRAMS:
                    return new SortByType[]{SortByType.DATE_NEWEST, SortByType.DATE_OLDEST};
                case BRAVELIO_PROGRAMS:
                    return new SortByType[]{SortByType.BRAVELIO_PROGRAM_FEATURED, SortByType.DATE_NEWEST, SortByType.DATE_OLDEST};
                case COMMUNITY_PROGRAMS:
                    return new SortByType[]{SortByType.DATE_NEWEST, SortByType.DATE_OLDEST, SortByType.FEATURED};
                case WORKBOOK:
                    AccountManager analytics = AccountManager.INSTANCE;
                    SprkApplication application = SprkApplication.instance;
                    // Signed-in users get the in-review order between in-progress and complete,
                    // three entries in all; otherwise only the two other orders are offered.
                    if (analytics.isSignedInSync(SprkApplication.getInstance())) {
                        return new SortByType[]{SortByType.LESSON_IN_PROGRESS, SortByType.LESSON_IN_REVIEW, SortByType.LESSON_COMPLETE};
                    }
                    return new SortByType[]{SortByType.LESSON_IN_PROGRESS, SortByType.LESSON_COMPLETE};
                case COMMUNITY_LESSONS:
                    return new SortByType[]{SortByType.LESSON_DATE_RECENT, SortByType.LESSON_DATE_OLDEST};
                // BRAVELIO_LESSONS and CSF_LESSONS share the same three sort orders.
                case BRAVELIO_LESSONS:
                case CSF_LESSONS:
                    return new SortByType[]{SortByType.FEATURED, SortByType.LESSON_DATE_RECENT, SortByType.LESSON_DATE_OLDEST};
                // Categories without their own case get no sort orders, the same result as a null
                // argument.
                default:
                    return new SortByType[0];
            }
        }
        return new SortByType[0];
    }
}
