package com.bravelio.android.convenience;

import com.bravelio.android.convenience.controls.HasMultiLedControl;

public interface HasToyMultiLedControl {

    HasMultiLedControl getMultiLedControl();
}
