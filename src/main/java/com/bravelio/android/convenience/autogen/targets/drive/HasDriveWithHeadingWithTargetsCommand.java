/*
 * Declares a contract for sending a drive-with-heading command to one target, plus add and remove
 * methods for its response listener type.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveWithHeadingResponseListener;

public interface HasDriveWithHeadingWithTargetsCommand {
    public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener);
    public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener);
    /**
     * The heading is an int, while speed and flags are shorts.
     */
    public void driveWithHeading(final short speed, final int heading, final short flags, final byte targetID);
}
