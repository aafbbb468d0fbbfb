package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationAndStabilizationResponseListener;

/**
 * Command for stopping with the default deceleration while also setting stabilization.
 */
public interface HasStopWithDefaultDecelerationAndStabilizationCommand
{
    /**
     * Adds a StopWithDefaultDecelerationAndStabilizationResponseListener to this command.
     */
    public void addStopWithDefaultDecelerationAndStabilizationResponseListener(HasStopWithDefaultDecelerationAndStabilizationResponseListener toAdd);

    /**
     * Removes a StopWithDefaultDecelerationAndStabilizationResponseListener from this command so it is no longer called.
     * @param toRemove StopWithDefaultDecelerationAndStabilizationResponseListener to be removed.
     */
    public void removeStopWithDefaultDecelerationAndStabilizationResponseListener(HasStopWithDefaultDecelerationAndStabilizationResponseListener toRemove);
    
    /**
     * No deceleration is passed; only the stabilization flag is sent.
     */
    public void stopWithDefaultDecelerationAndStabilization(boolean enable_stabilization);
}
