package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasSetStabilizationResponseListener;

/**
 * Command for choosing a stabilization setting. Results are reported to the added response
 * listeners.
 */
public interface HasSetStabilizationCommand
{
    /**
     * Adds a SetStabilizationResponseListener to this command.
     * @param toAdd SetStabilizationResponseListener to be added.
     */
    public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener toAdd);

    /**
     * Removes a SetStabilizationResponseListener from this command so it is no longer called.
     * @param toRemove SetStabilizationResponseListener to be removed.
     */
    public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener toRemove);
    
    /**
     * The setting is chosen by an index enum rather than an on/off flag.
     */
    public void setStabilization(DriveEnums.StabilizationIndexes stabilization_index);
}
