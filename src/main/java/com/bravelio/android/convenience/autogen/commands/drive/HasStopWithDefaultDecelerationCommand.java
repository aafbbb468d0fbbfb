package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationResponseListener;

/**
 * Command for stopping with the default deceleration.
 */
public interface HasStopWithDefaultDecelerationCommand
{
    /**
     * Adds a StopWithDefaultDecelerationResponseListener to this command.
     * @param toAdd StopWithDefaultDecelerationResponseListener to be added.
     */
    public void addStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener toAdd);

    /**
     * Removes a StopWithDefaultDecelerationResponseListener from this command so it is no longer called.
     * @param toRemove StopWithDefaultDecelerationResponseListener to be removed.
     */
    public void removeStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener toRemove);
    
    /**
     * Takes no arguments, so the deceleration is never supplied by the caller.
     */
    public void stopWithDefaultDeceleration();
}
