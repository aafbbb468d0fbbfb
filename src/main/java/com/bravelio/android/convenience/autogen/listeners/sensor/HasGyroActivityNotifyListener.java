/*
 * Gyro activity notification callback; implementers get only a status, no payload.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGyroActivityNotifyListener {
    public void gyroActivityNotify(HasResponseStatus status);
}
