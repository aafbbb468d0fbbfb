/*
 * Declares adding and removing response listeners and sending a drive-distance-at-yaw command with
 * a relative distance, a speed and a yaw.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveDistanceAtYawNormalizedResponseListener;

public interface HasDriveDistanceAtYawNormalizedCommand {

    public void addDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener listener);

    public void driveDistanceAtYawNormalized(short relDistance, byte speed, float yaw);

    public void removeDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener listener);
}
