package com.bravelio.android.convenience;

import com.bravelio.android.convenience.controls.HasSensorControl;

/**
 * Exposes the sensor control object of a toy.
 */
public interface HasToySensorControl {

    /**
     * An object that controls a toy's sensors
     * @return an object that controls a toy's sensors
     */
    HasSensorControl getSensorControl();
}
