/*
 * Declares a contract for sending a stop command with the default deceleration and a stabilization
 * choice to one target, plus add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationAndStabilizationResponseListener;

public interface HasStopWithDefaultDecelerationAndStabilizationWithTargetsCommand {
    public void addStopWithDefaultDecelerationAndStabilizationResponseListener(HasStopWithDefaultDecelerationAndStabilizationResponseListener listener);
    public void removeStopWithDefaultDecelerationAndStabilizationResponseListener(HasStopWithDefaultDecelerationAndStabilizationResponseListener listener);
    /**
     * No deceleration value is passed; only the stabilize boolean and the target byte.
     */
    public void stopWithDefaultDecelerationAndStabilization(final boolean stabilize, final byte targetID);
}
