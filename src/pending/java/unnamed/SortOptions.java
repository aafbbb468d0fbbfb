package unnamed;

import com.bravelio.sprk.base.SprkApplication;

import com.bravelio.sprk.model.DataManipulationType;
import com.bravelio.sprk.account.AccountManager;
public final class SortOptions {
    public static final SortOptions INSTANCE = new SortOptions();

    private SortOptions() {
    }

    /**
     * A new array is returned on each call, so callers may change it. A null or unlisted type
     * gives an empty array.
     */
    public static LessonFilter[] getSortOrdersFor(DataManipulationType lessonType) {
        if (lessonType != null) {
            switch (lessonType) {
                case MY_PROGRAMS:
                    return new LessonFilter[]{LessonFilter.DATE_NEWEST, LessonFilter.DATE_OLDEST};
                case BRAVELIO_PROGRAMS:
                    return new LessonFilter[]{LessonFilter.BRAVELIO_PROGRAM_FEATURED, LessonFilter.DATE_NEWEST, LessonFilter.DATE_OLDEST};
                case COMMUNITY_PROGRAMS:
                    return new LessonFilter[]{LessonFilter.DATE_NEWEST, LessonFilter.DATE_OLDEST, LessonFilter.FEATURED};
                case WORKBOOK:
                    AccountManager analytics = AccountManager.INSTANCE;
                    SprkApplication application = SprkApplication.instance;
                    // LESSON_IN_REVIEW is offered only to a logged-in user; others get two
                    // options.
                    if (analytics.isLoggedIn(SprkApplication.getInstance())) {
                        return new LessonFilter[]{LessonFilter.LESSON_IN_PROGRESS, LessonFilter.LESSON_IN_REVIEW, LessonFilter.LESSON_COMPLETE};
                    }
                    return new LessonFilter[]{LessonFilter.LESSON_IN_PROGRESS, LessonFilter.LESSON_COMPLETE};
                case COMMUNITY_LESSONS:
                    return new LessonFilter[]{LessonFilter.LESSON_DATE_RECENT, LessonFilter.LESSON_DATE_OLDEST};
                // BRAVELIO_LESSONS and CSF_LESSONS share the same three sort orders.
                case BRAVELIO_LESSONS:
                case CSF_LESSONS:
                    return new LessonFilter[]{LessonFilter.FEATURED, LessonFilter.LESSON_DATE_RECENT, LessonFilter.LESSON_DATE_OLDEST};
                default:
                    return new LessonFilter[0];
            }
        }
        return new LessonFilter[0];
    }
}
