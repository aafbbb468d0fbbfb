package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDefaultControlSystemForTypeResponseListener;

/**
 * Command for setting which control system the robot uses by default for a given control system
 * type. Results are reported to the added response listeners.
 */
public interface HasSetDefaultControlSystemForTypeCommand
{
    /**
     * Adds a SetDefaultControlSystemForTypeResponseListener to this command.
     * @param toAdd SetDefaultControlSystemForTypeResponseListener to be added.
     */
    public void addSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener toAdd);

    /**
     * Removes a SetDefaultControlSystemForTypeResponseListener from this command so it is no longer called.
     * @param toRemove SetDefaultControlSystemForTypeResponseListener to be removed.
     */
    public void removeSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener toRemove);
    
    /**
     * The type selects the slot and the id selects the control system for it. Both are sent
     * together in one command.
     */
    public void setDefaultControlSystemForType(DriveEnums.ControlSystemTypes control_system_type, DriveEnums.ControlSystemIds control_system_id);
}
