package com.bravelio.android.convenience;

public interface HasLed {

    int[] getLedValues();
}
