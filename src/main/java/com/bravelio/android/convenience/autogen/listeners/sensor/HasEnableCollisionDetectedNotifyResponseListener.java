/*
 * Callback for the reply to enabling collision-detected notifications; it gets just the status.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableCollisionDetectedNotifyResponseListener {
    void enableCollisionDetectedNotifyResponse(HasResponseStatus hasResponseStatus);
}
