/*
 * Declares a request that sets x and y collision thresholds, along with listener registration for
 * its response.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionThresholdResponseListener;

public interface HasConfigureCollisionThresholdCommand {

    public void addConfigureCollisionThresholdResponseListener(HasConfigureCollisionThresholdResponseListener hr);

    /**
     * Both thresholds are passed as short values.
     */
    public void configureCollisionThreshold(short _xThreshold, short _yThreshold);

    public void removeConfigureCollisionThresholdResponseListener(HasConfigureCollisionThresholdResponseListener hr);

}
