/*
 * Declares a contract for sending a stop command with a custom deceleration and a stabilization
 * choice to one target, plus add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationAndStabilizationResponseListener;

public interface HasStopWithCustomDecelerationAndStabilizationWithTargetsCommand {
    public void addStopWithCustomDecelerationAndStabilizationResponseListener(HasStopWithCustomDecelerationAndStabilizationResponseListener listener);
    public void removeStopWithCustomDecelerationAndStabilizationResponseListener(HasStopWithCustomDecelerationAndStabilizationResponseListener listener);
    /**
     * The deceleration is a float, and the boolean sets whether to stabilize.
     */
    public void stopWithCustomDecelerationAndStabilization(final float deceleration, final boolean stabilize, final byte targetID);
}
