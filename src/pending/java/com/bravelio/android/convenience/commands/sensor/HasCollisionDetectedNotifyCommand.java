package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasCollisionDetectedNotifyListener;

/**
 * Collision events reach these listeners only after both enableCollisionDetectedNotify and
 * configureCollisionDetection have been called.
 */
public interface HasCollisionDetectedNotifyCommand
{
    /**
     * NOTE : Be sure to call enableCollisionDetectedNotify() and also call configureCollisionDetection() in order to be notified of collisions
     * @param listener  Listens for collision dectection events
     */
    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);
    /**
     * After removal the listener gets no further collision events, even if detection stays
     * enabled.
     */
    public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);

}
