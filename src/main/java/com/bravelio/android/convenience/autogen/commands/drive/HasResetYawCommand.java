/*
 * Declares resetYaw, which takes no arguments, together with adding and removing its response
 * listeners.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasResetYawResponseListener;

public interface HasResetYawCommand {

    public void addResetYawResponseListener(HasResetYawResponseListener listener);

    public void removeResetYawResponseListener(HasResetYawResponseListener listener);

    public void resetYaw();
}
