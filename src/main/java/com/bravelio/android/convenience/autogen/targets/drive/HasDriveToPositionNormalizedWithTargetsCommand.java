/*
 * Declares a contract for sending a normalized drive-to-position command to one target, plus add
 * and remove methods for its response listener type.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveToPositionNormalizedResponseListener;

public interface HasDriveToPositionNormalizedWithTargetsCommand {
    public void addDriveToPositionNormalizedResponseListener(HasDriveToPositionNormalizedResponseListener listener);
    public void removeDriveToPositionNormalizedResponseListener(HasDriveToPositionNormalizedResponseListener listener);
    /**
     * Takes six arguments: a short speed, float x and y positions, a byte of flags, a short
     * timeout and the target byte.
     */
    public void driveToPositionNormalized(final short speed, final float xPosition, final float yPosition, final byte flags, final short timeout, final byte targetID);
}
