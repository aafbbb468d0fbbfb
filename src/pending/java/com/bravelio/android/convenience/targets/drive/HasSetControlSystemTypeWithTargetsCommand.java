/*
 * Declares a contract for setting the control system type at one target byte, given two short
 * identifiers, with methods to add and remove the matching response listener.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasSetControlSystemTypeResponseListener;

public interface HasSetControlSystemTypeWithTargetsCommand {

    public void setControlSystemType(short controlSystemId, short custom_component,byte targetId);

    public void addSetControlSystemTypeResponseListener(HasSetControlSystemTypeResponseListener listener);

    public void removeSetControlSystemTypeResponseListener(HasSetControlSystemTypeResponseListener listener);

}
