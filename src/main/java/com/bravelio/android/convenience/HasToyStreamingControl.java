package com.bravelio.android.convenience;

import com.bravelio.android.convenience.controls.HasSensorControl;

/**
 * Exposes streaming through a sensor control object.
 */
public interface HasToyStreamingControl {

    /**
     * An object that controls a toy's sensors
     * @return an object that controls a toy's sensors
     */
    HasSensorControl getStreamingControl();
}
