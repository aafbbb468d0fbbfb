/*
 * Declares the untargeted getDriveTargetSlewParameters request, which takes no arguments, together
 * with adding and removing the listeners that receive its replies.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasGetDriveTargetSlewParametersResponseListener;

public interface HasGetDriveTargetSlewParametersCommand {

    public void addGetDriveTargetSlewParametersResponseListener(HasGetDriveTargetSlewParametersResponseListener listener);

    public void getDriveTargetSlewParameters();

    public void removeGetDriveTargetSlewParametersResponseListener(HasGetDriveTargetSlewParametersResponseListener listener);
}
