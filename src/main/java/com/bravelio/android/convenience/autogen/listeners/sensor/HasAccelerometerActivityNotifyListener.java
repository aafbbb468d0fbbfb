/*
 * Notification callback for accelerometer activity; the implementer receives only a status object,
 * with no args payload.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasAccelerometerActivityNotifyListener {
    void accelerometerActivityNotify(HasResponseStatus hasResponseStatus);
}
