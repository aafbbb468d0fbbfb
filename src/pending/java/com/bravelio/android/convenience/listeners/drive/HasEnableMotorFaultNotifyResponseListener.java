/*
 * Callback interface notified with just a HasResponseStatus when enableMotorFaultNotify responds.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableMotorFaultNotifyResponseListener {
    void enableMotorFaultNotifyResponse(HasResponseStatus response);
}
