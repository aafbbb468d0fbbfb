/*
 * Callback interface notified with just a HasResponseStatus when enableMotorStallNotify responds.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableMotorStallNotifyResponseListener {
    void enableMotorStallNotifyResponse(HasResponseStatus response);
}
