/*
 * Declares a contract for sending a stop command with the default deceleration to one target, plus
 * add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationResponseListener;

public interface HasStopWithDefaultDecelerationWithTargetsCommand {
    public void addStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener listener);
    public void removeStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener listener);
    /**
     * The only argument is the target byte.
     */
    public void stopWithDefaultDeceleration(final byte targetID);
}
