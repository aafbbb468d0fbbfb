/*
 * Callback interface for motor stall notifications, given a status and an argument object naming
 * motor and trigger.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasMotorStallNotifyListener {
    void motorStallNotify(HasResponseStatus response, HasMotorStallNotifyListenerArgs args);
}
