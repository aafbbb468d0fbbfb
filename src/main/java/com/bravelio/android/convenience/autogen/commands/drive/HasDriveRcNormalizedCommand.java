/*
 * Declares listener registration and a driveRcNormalized request that takes a safety timeout, a
 * speed and a yaw rate.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveRcNormalizedResponseListener;

public interface HasDriveRcNormalizedCommand {

    public void addDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener listener);

    public void driveRcNormalized(byte safetyTimeout, byte speed, short yawRate);

    public void removeDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener listener);
}
