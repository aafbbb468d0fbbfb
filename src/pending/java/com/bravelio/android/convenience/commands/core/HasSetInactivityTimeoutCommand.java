package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.listeners.core.HasSetInactivityTimeoutResponseListener;

/**
 * Command interface for managing
 *   Forces the robot to sleep on inactivity over timeout. 
<br> 
 Force the robot to sleep on inactivity over set timeout.<p>
Important:NOTE: This value gets reset to factory default on boot if the sleep timer is set to greater than factory default. <p>
Note: The sleep timer values set from this api are resets to default on reboot if the timer is set to longer duration than the factory default.  To set a timer that longer than the factory default you must have a active bluetooth or usb connection.  The sleep timeout can also be set lower than the factory default.<p>
 */
public interface HasSetInactivityTimeoutCommand {

    
    /**
     * Set the inactivity timeout.
     *
     * @param    timeoutSeconds  Set the inactivity timeout before the robot goes
     * to sleep.  NOTE: This value gets reset to factory default on boot if the
     * sleep timer is set to greater than factory default.
     */
    void setInactivityTimeout(int timeoutSeconds);

    /**
     * Adds a listener that will be notified when a setInactivityTimeout response is received
     *
     * @param    listener an implementation of the HasSetInactivityTimeoutResponseListener
     * interface 
     */
    void addSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener);

    /**
     * Removes a setInactivityTimeout response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    void removeSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener);
}
