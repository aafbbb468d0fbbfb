package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationResponseListener;

/**
 * Command for stopping with a caller-chosen deceleration.
 */
public interface HasStopWithCustomDecelerationCommand
{
    /**
     * Adds a StopWithCustomDecelerationResponseListener to this command.
     * @param toAdd StopWithCustomDecelerationResponseListener to be added.
     */
    public void addStopWithCustomDecelerationResponseListener(HasStopWithCustomDecelerationResponseListener toAdd);

    /**
     * Removes a StopWithCustomDecelerationResponseListener from this command so it is no longer called.
     * @param toRemove StopWithCustomDecelerationResponseListener to be removed.
     */
    public void removeStopWithCustomDecelerationResponseListener(HasStopWithCustomDecelerationResponseListener toRemove);
    
    /**
     * Takes only the deceleration. The AndStabilization variant also carries a stabilization flag.
     */
    public void stopWithCustomDeceleration(float custom_deceleration);
}
