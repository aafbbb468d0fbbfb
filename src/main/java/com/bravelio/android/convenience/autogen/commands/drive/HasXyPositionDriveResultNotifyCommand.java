package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasXyPositionDriveResultNotifyListener;

/**
 * Notification only: this interface lets callers register listeners but has no method to send a
 * command.
 */
public interface HasXyPositionDriveResultNotifyCommand
{
    /**
     * Adds a XyPositionDriveResultNotifyListener to this command.
     * @param toAdd Listener to be triggered when the command is returned.
     */
    public void addXyPositionDriveResultNotifyListener(HasXyPositionDriveResultNotifyListener toAdd);

    /**
     * Removes a XyPositionDriveResultNotifyListener from this command so it is no longer called.
     * @param toRemove XyPositionDriveResultNotifyListener to be removed.
     */
    public void removeXyPositionDriveResultNotifyListener(HasXyPositionDriveResultNotifyListener toRemove);
    
}
