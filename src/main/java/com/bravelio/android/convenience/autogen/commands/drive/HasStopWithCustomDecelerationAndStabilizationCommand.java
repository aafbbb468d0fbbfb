package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationAndStabilizationResponseListener;

/**
 * Command for stopping with a caller-chosen deceleration while also setting stabilization.
 */
public interface HasStopWithCustomDecelerationAndStabilizationCommand
{
    /**
     * Adds a StopWithCustomDecelerationAndStabilizationResponseListener to this command.
     */
    public void addStopWithCustomDecelerationAndStabilizationResponseListener(HasStopWithCustomDecelerationAndStabilizationResponseListener toAdd);

    /**
     * Removes a StopWithCustomDecelerationAndStabilizationResponseListener from this command so it is no longer called.
     * @param toRemove StopWithCustomDecelerationAndStabilizationResponseListener to be removed.
     */
    public void removeStopWithCustomDecelerationAndStabilizationResponseListener(HasStopWithCustomDecelerationAndStabilizationResponseListener toRemove);
    
    /**
     * The deceleration and the stabilization flag are sent together in a single command.
     */
    public void stopWithCustomDecelerationAndStabilization(float custom_deceleration, boolean enable_stabilization);
}
