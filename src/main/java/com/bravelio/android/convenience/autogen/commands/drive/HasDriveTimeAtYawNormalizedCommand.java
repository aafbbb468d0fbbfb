/*
 * Declares registration of response listeners plus a driveTimeAtYawNormalized request that takes a
 * relative time, a speed and a yaw.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTimeAtYawNormalizedResponseListener;

public interface HasDriveTimeAtYawNormalizedCommand {

    public void addDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener listener);

    public void driveTimeAtYawNormalized(short relTime, byte speed, float yaw);

    public void removeDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener listener);
}
