package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Async notify command for a Core Sensitivity module-detected collision event. Provides the Bravelio UP Time
 *          stamp notifying when the collision occurred.
 *
 *
 */
public interface HasSensitivityBasedCollisionDetectedNotifyListener {
    /**
     * Delivers the notification status with the robot uptime at which the collision was detected.
     */
    public void sensitivityBasedCollisionDetectedNotify(HasResponseStatus status, HasSensitivityBasedCollisionDetectedNotifyListenerArgs args);
}
