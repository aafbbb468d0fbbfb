/*
 * Declares stats activation and a read of the current stats environment; StatsControl implements
 * both.
 */
package com.bravelio.android.convenience.controls;

import com.bravelio.android.convenience.enums.StatsEnvironment;

@SuppressWarnings({"WeakerAccess", "UnusedReturnValue", "BooleanMethodIsAlwaysInverted"})
public interface HasStatsControl {

    void activate();
    StatsEnvironment getStatsEnvironment();
}
