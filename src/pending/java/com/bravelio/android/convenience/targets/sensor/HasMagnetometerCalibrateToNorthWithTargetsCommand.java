/*
 * Declares magnetometerCalibrateToNorth, which takes only a byte targetId and no other settings,
 * with add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener;

public interface HasMagnetometerCalibrateToNorthWithTargetsCommand {
    public void addMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener);

    public void magnetometerCalibrateToNorth(byte targetId);

    public void removeMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener);
}
