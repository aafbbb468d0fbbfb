/*
 * Callback for a configure-collision-threshold reply; only the response status is delivered.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasConfigureCollisionThresholdResponseListener {
    void configureCollisionThresholdResponse(HasResponseStatus hasResponseStatus);
}
