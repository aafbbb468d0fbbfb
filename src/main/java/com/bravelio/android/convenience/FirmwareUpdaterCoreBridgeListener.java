package com.bravelio.android.convenience;

interface FirmwareUpdaterCoreBridgeListener {

    void firmwareUpdaterCoreBridgeReceivedSistr(Sistr sistr);
}
