/*
 * Callback for collision notifications, receiving a status and an args view of acceleration,
 * power, speed, time and axis flags.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasCollisionDetectedNotifyListener {
    void collisionDetectedNotify(HasResponseStatus hasResponseStatus,
                                 HasCollisionDetectedNotifyListenerArgs args);
}
