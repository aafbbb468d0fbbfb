package com.bravelio.android.convenience.controls;

public interface HasLedControl {
}
