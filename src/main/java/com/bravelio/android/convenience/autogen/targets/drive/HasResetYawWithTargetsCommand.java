/*
 * Declares a contract for sending a reset-yaw command to one target, plus add and remove methods
 * for its response listener type.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasResetYawResponseListener;

public interface HasResetYawWithTargetsCommand {
    public void addResetYawResponseListener(HasResetYawResponseListener listener);
    public void removeResetYawResponseListener(HasResetYawResponseListener listener);
    /**
     * The target byte is the only argument.
     */
    public void resetYaw(final byte targetID);
}
