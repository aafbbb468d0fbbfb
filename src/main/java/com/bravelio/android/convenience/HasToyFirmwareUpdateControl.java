package com.bravelio.android.convenience;

import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;

public interface HasToyFirmwareUpdateControl {

    HasFirmwareUpdateControl getFirmwareUpdateControl();
}
