/*
 * Callback for a configure-collision-detection reply; it receives only the response status, no
 * payload.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasConfigureCollisionDetectionResponseListener {
    void configureCollisionDetectionResponse(HasResponseStatus hasResponseStatus);
}
