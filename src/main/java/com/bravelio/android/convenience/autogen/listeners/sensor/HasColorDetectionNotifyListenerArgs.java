/*
 * Read-only view of color detection values: red, green, blue, confidence and classification id,
 * all shorts.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public interface HasColorDetectionNotifyListenerArgs {
    short getBlue();
    short getColorClassificationId();
    short getConfidence();
    short getGreen();
    short getRed();
}
