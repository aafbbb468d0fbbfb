package com.bravelio.android.convenience;

import com.bravelio.android.convenience.controls.HasStatsControl;

public interface HasToyStatsControl {

    HasStatsControl getStatsControl();
}
