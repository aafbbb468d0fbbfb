/*
 * Declares a contract for sending a normalized drive-distance-at-yaw command to one target, plus
 * add and remove methods for its response listener type.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveDistanceAtYawNormalizedResponseListener;

public interface HasDriveDistanceAtYawNormalizedWithTargetsCommand {
    public void addDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener listener);
    public void removeDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener listener);
    /**
     * The target is picked by the final byte, after the short distance, byte speed and float yaw
     * values.
     */
    public void driveDistanceAtYawNormalized(final short distance, byte speed, final float yaw, final byte targetID);
}
