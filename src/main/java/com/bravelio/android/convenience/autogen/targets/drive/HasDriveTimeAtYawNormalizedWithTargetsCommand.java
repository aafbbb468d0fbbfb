/*
 * Declares a contract for sending a normalized drive-for-time-at-yaw command to one target, plus
 * add and remove methods for its response listener type.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTimeAtYawNormalizedResponseListener;

public interface HasDriveTimeAtYawNormalizedWithTargetsCommand {
    public void addDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener listener);
    public void removeDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener listener);
    /**
     * Same argument layout as the distance-at-yaw command, except that a short duration takes the
     * place of the distance.
     */
    public void driveTimeAtYawNormalized(final short duration, byte speed, final float yaw, final byte targetID);
}
