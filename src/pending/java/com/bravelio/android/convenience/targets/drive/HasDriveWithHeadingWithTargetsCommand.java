/*
 * Declares a contract for sending a drive request with a speed, heading and flags to the device
 * chosen by a target byte, and for adding or removing response listeners.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasDriveWithHeadingResponseListener;

public interface HasDriveWithHeadingWithTargetsCommand {

    public void driveWithHeading(short speed, int heading, short driveFlags, byte targetId);

    public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener);

    public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener);

}
