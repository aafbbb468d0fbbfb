/*
 * Declares listener registration and a drive-to-position request that takes a speed cap, x and y
 * values, an offset heading and a tolerance.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveToPositionNormalizedResponseListener;

public interface HasDriveToPositionNormalizedCommand {

    public void addDriveToPositionNormalizedResponseListener(HasDriveToPositionNormalizedResponseListener listener);

    public void driveToPositionNormalized(short speedCap, float xCenti, float yCenti, byte offsetHeading, short tolCenti);

    public void removeDriveToPositionNormalizedResponseListener(HasDriveToPositionNormalizedResponseListener listener);
}
