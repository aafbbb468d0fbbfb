/*
 * Duration choices, each tying a display string resource to a numeric key, from 0 for
 * ALL_DURATIONS up to 4 for MULTI_DAY.
 */
package com.bravelio.sprk.util.datamanipulation;

import com.bravelio.sprk.R;

public enum Duration {

    ALL_DURATIONS(R.string.all_durations, 0),
    HALF_TO_TWO_HOURS(R.string.half_to_one_hour, 1),
    TWO_TO_FOUR_HOURS(R.string.two_to_four_hours, 2),
    FIVE_TO_EIGHT_HOURS(R.string.five_to_eight_hours, 3),
    MULTI_DAY(R.string.multi_day, 4);

    // Members
    private int mResourceId;
    /**
     * Keys follow declaration order and equal ordinal() for every constant.
     */
    private int mKey;

    // Constructor
    Duration(int resourceId, int key) {
        mResourceId = resourceId;
        mKey = key;
    }

    // Getters
    public int getKey() {
        return mKey;
    }

    public int getResourceId() {
        return mResourceId;
    }
}
