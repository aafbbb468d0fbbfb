/*
 * Callback for the reply to enabling gyro-max notifications, receiving only the status.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableGyroMaxNotifyResponseListener {
    void enableGyroMaxNotifyResponse(HasResponseStatus hasResponseStatus);
}
