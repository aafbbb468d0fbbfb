package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener for a callback for sensitivity based Collision Detected.
 */
public interface HasSensitivityBasedCollisionDetectedNotifyListener {
    // Capabilities
    void sensitivityBasedCollisionDetectedNotify(HasResponseStatus responseStatus, HasSensitivityBasedCollisionDetectedNotifyListenerArgs args);

}
