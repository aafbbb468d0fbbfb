/*
 * Callback for a configure-sensitivity-based-collision-detection reply, which delivers a status
 * and no payload args.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasConfigureSensitivityBasedCollisionDetectionResponseListener {
    void configureSensitivityBasedCollisionDetectionResponse(HasResponseStatus hasResponseStatus);
}
