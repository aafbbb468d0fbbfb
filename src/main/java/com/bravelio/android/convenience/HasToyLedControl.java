package com.bravelio.android.convenience;

import com.bravelio.android.convenience.controls.HasLedControl;

public interface HasToyLedControl {

    HasLedControl getLedControl();
}
