/*
 * Callbacks for a calibration gesture: start, angle changes, end and touch.
 */
package com.bravelio.sprk.widget;

public interface CalibrationEventListener {

    void onCalibrationBegan();

    void onCalibrationChanged(int angle);

    void onCalibrationEnded(boolean showCancelled);

    void onTouchCalibration();
}
