package com.bravelio.android.convenience.controls;

import java.util.Map;

public interface HasMultiLedControl {

    void setLeds(Map<Integer, Short> leds);
}
