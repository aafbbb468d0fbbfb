/*
 * Sort options for lesson lists, each holding a string resource id for its label, an ORDER BY
 * clause for local queries and a sort key sent to the server. Only the resource id and the server
 * key have getters.
 */
package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;

public enum LessonFilter {

    /**
     * FEATURED and BRAVELIO_PROGRAM_FEATURED share both the label resource and the server key
     * "featured", so neither value identifies a constant on its own.
     */
    FEATURED(R.string.filter_featured, "IS_FEATURED DESC", "featured"),
    BRAVELIO_PROGRAM_FEATURED(R.string.filter_featured, "IS_FEATURED DESC, RANK", "featured"),
    DATE_NEWEST(R.string.filter_date_newest, "MODIFIED_DATE DESC", "modified_date_recent"),
    DATE_OLDEST(R.string.filter_date_oldest, "MODIFIED_DATE ASC", "modified_date_oldest"),
    FAVOURITE(R.string.filter_favorite, "LIKE_COUNT DESC", "favorite"),

    LESSON_DATE_RECENT(R.string.filter_date_newest, "date_desc", "date_desc"),
    LESSON_DATE_OLDEST(R.string.filter_date_oldest, "date_asc", "date_asc"),


    /**
     * The three status filters use the numeric server keys "1", "2" and "3" in place of
     * descriptive sort names.
     */
    LESSON_IN_PROGRESS(R.string.in_progress_status,
            "PROGRESSION ASC, MODIFIED DESC", "1"),
    /**
     * The CASE expression ranks rows whose STATUS text equals Challenge.Status.IN_PROGRESS as 1
     * and COMPLETED as 2, so in-progress rows sort before completed ones; LESSON_COMPLETE reverses
     * the two ranks.
     */
    LESSON_IN_REVIEW(R.string.in_review_status,
            "case STATUS when '" + (Challenge.Status.IN_PROGRESS).toString() + "' then 1 when '" + (Challenge.Status.COMPLETED).toString() + "' then 2 end, PROGRESSION DESC, MODIFIED DESC", "2"),
    LESSON_COMPLETE(R.string.complete,
            "PROGRESSION DESC, case STATUS when '" + (Challenge.Status.COMPLETED).toString() + "' then 1 when '" + (Challenge.Status.IN_PROGRESS).toString() + "' then 2 end, MODIFIED DESC", "3");

    LessonFilter(int resourceId, String filterText, String filterTextServer)
    {
        mResourceId = resourceId;
        mDbOrderByText = filterText;
        mServerOrderByText = filterTextServer;
    }

    public final int getResourceId()
    {
        return mResourceId;
    }

    private int mResourceId;
    private String mDbOrderByText;
    private String mServerOrderByText;

    public final String getServerOrderByText()
    {
        return mServerOrderByText;
    }
}
