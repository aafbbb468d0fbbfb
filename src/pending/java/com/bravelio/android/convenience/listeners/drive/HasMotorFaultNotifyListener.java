/*
 * Callback interface for unsolicited motor fault notifications, given a status and a fault-flag
 * argument object.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasMotorFaultNotifyListener {
    void motorFaultNotify(HasResponseStatus response, HasMotorFaultNotifyListenerArgs args);
}
