/*
 * Callback for the reply to enabling accelerometer activity notifications; only a status is
 * passed.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableAccelerometerActivityNotifyResponseListener {
    void enableAccelerometerActivityNotifyResponse(HasResponseStatus hasResponseStatus);
}
