package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener;

/**
 * The calibration reaches Level IV accuracy only if, before the call, the robot is turned so that
 * the two LEDs facing each other point toward the drivers array, as the description states. The
 * outcome is reported through the response listeners.
 */
public interface HasMagnetometerCalibrateToNorthCommand {
    /**
     * Calibrate the Magnetometer to Level IV accuracy.  
     * Rotate Bravelio until the two LEDs facing each other are facing toward the 
     * drivers array for this call to succeeed with LV 4 acuracy.
     */
    void magnetometerCalibrateToNorth();
    
    /**
     * Add a listener for MagnetometerCalibrateToNorth
     *
     * This method registers the specified listener to receive notifications
     * if a response to the MagnetometerCalibrateToNorth command has occurred.
     * 
     * @param listener The listener to add
     */
    void addMagnetometerCalibrateToNorthResponseListener( HasMagnetometerCalibrateToNorthResponseListener listener );
    
    /**
     * Remove a listener for MagnetometerCalibrateToNorth
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the MagnetometerCalibrateToNorth command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeMagnetometerCalibrateToNorthResponseListener( HasMagnetometerCalibrateToNorthResponseListener listener );
}
