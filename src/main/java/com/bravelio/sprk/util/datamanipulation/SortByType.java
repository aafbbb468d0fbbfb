/*
 * Sort options, each pairing a display string resource with an ORDER BY clause for local database
 * queries and a token for server requests. Each static getter builds a new array listing the
 * options one screen offers, so callers may change it without affecting other callers.
 */
package com.bravelio.sprk.util.datamanipulation;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;

public enum SortByType {

    FEATURED(R.string.filter_featured, "IS_FEATURED DESC", "featured"),
    /**
     * Uses the same label as FEATURED, but ties among featured rows fall back to the RANK column.
     */
    BRAVELIO_PROGRAM_FEATURED(R.string.filter_featured, "IS_FEATURED DESC, RANK", "featured"),
    DATE_NEWEST(R.string.filter_date_newest, "MODIFIED_DATE DESC", "modified_date_recent"),
    DATE_OLDEST(R.string.filter_date_oldest, "MODIFIED_DATE ASC", "modified_date_oldest"),
    FAVOURITE(R.string.filter_favorite, "LIKE_COUNT DESC", "favorite"),
    LESSON_DATE_RECENT(R.string.filter_date_newest, "date_desc", "date_desc"),
    LESSON_DATE_OLDEST(R.string.filter_date_oldest, "date_asc", "date_asc"),
    /**
     * The server token for the three lesson-progress options is a single digit, 1 to 3.
     */
    LESSON_IN_PROGRESS(R.string.in_progress_status, "PROGRESSION ASC, MODIFIED DESC", "1"),
    /**
     * Rows with status IN_PROGRESS sort first (case value 1), then COMPLETED (2). Within each
     * group they sort by progression from high to low, then by most recently modified. The status
     * values are pasted into the SQL through their string form.
     */
    LESSON_IN_REVIEW(R.string.in_review_status, "case STATUS when '" + Challenge.Status.IN_PROGRESS + "' then 1 when '" + Challenge.Status.COMPLETED + "' then 2 end" + ", PROGRESSION DESC, MODIFIED DESC", "2"),
    /**
     * Sorts by progression from high to low first. For equal progression COMPLETED comes before
     * IN_PROGRESS, then the newest modification comes first.
     */
    LESSON_COMPLETE(R.string.complete, "PROGRESSION DESC" + ", case STATUS when '" + Challenge.Status.COMPLETED + "' then 1 when '" + Challenge.Status.IN_PROGRESS + "' then 2 end, MODIFIED DESC", "3");

    // Members
    private int mResourceId;
    private String mDbOrderByText;
    private String mServerOrderByText;

    // Constructor
    SortByType(int resourceId, String dbText, String serverText) {
        mResourceId = resourceId;
        mDbOrderByText = dbText;
        mServerOrderByText = serverText;
    }

    public static SortByType[] getCommunityProgramTypes() {
        return new SortByType[]{DATE_NEWEST, DATE_OLDEST, SortByType.FEATURED};
    }

    public static SortByType[] getInstructorLessonTypes() {
        return new SortByType[]{LESSON_IN_PROGRESS, LESSON_COMPLETE};
    }

    public static SortByType[] getLessonTypes() {
        return new SortByType[]{FEATURED, LESSON_DATE_RECENT, LESSON_DATE_OLDEST};
    }

    public static SortByType[] getLessonTypesCommunity() {
        return new SortByType[]{SortByType.LESSON_DATE_RECENT, SortByType.LESSON_DATE_OLDEST};
    }

    public static SortByType[] getMyLessonTypes() {
        return new SortByType[]{LESSON_IN_PROGRESS, LESSON_IN_REVIEW, LESSON_COMPLETE};
    }

    public static SortByType[] getMyLessonTypesNotSigned() {
        return new SortByType[]{LESSON_IN_PROGRESS, LESSON_COMPLETE};
    }

    public static SortByType[] getMyProgramTypes() {
        return new SortByType[]{DATE_NEWEST, DATE_OLDEST};
    }

    public static SortByType[] getBravelioProgramTypes() {
        return new SortByType[]{BRAVELIO_PROGRAM_FEATURED, DATE_NEWEST, DATE_OLDEST};
    }

    public String getDbOrderByText() {
        return mDbOrderByText;
    }

    // Getters
    public int getResourceId() {
        return mResourceId;
    }

    public String getServerOrderByText() {
        return mServerOrderByText;
    }
}
