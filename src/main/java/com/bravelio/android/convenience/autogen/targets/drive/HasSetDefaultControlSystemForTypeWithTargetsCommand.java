/*
 * Declares a contract for setting the default control system for a control system type on one
 * target, plus add and remove methods for the matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDefaultControlSystemForTypeResponseListener;

public interface HasSetDefaultControlSystemForTypeWithTargetsCommand {
    public void addSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener listener);
    public void removeSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener listener);
    /**
     * Both the type and the system are DriveEnums values, and the target byte comes last.
     */
    public void setDefaultControlSystemForType(final DriveEnums.ControlSystemTypes type, final DriveEnums.ControlSystemIds system, final byte targetID);
}
