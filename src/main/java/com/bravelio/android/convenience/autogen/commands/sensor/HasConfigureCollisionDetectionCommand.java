/*
 * Declares a request that sets up collision detection, with add and remove calls for listeners of
 * its response.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionDetectionResponseListener;

public interface HasConfigureCollisionDetectionCommand {

    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener hr);

    /**
     * Takes a method from SensorEnums and five short values: x and y thresholds, x and y speeds,
     * and a dead time.
     */
    public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods _method,  short _xThreshold,  short _yThreshold,  short _xSpeed,  short _ySpeed,  short _deadTime);

    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener hr);

}
