/*
 * Declares a contract for resetting yaw at one target byte, plus add and remove methods for the
 * matching response listener type.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasResetYawResponseListener;

public interface HasResetYawWithTargetsCommand {

    public void resetYaw(byte targetId);

    public void addResetYawResponseListener(HasResetYawResponseListener listener);

    public void removeResetYawResponseListener(HasResetYawResponseListener listener);

}
