package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableCollisionDetectedNotifyResponseListener;

/**
 * Enabling alone does not produce events; configureCollisionDetection must also be called. Passing
 * false stops further collision events.
 */
public interface HasEnableCollisionDetectedNotifyCommand
{
    /**
     * NOTE : Be sure to call this method in order to be notified of collisions
     *
     * @param enable
     */
    public void enableCollisionDetectedNotify(boolean enable);

    /**
     * NOTE : Be sure to call enableCollisionDetectedNotify() and also call configureCollisionDetection() in order to be notified of collisions
     * @param listener  Listens for responses to enableCollisionDetectedNotify()
     */
    public void addEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener listener);
    /**
     * Receives only the reply to enableCollisionDetectedNotify; collision events go elsewhere.
     */
    public void removeEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener listener);
}
