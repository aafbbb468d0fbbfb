/*
 * Declares adding and removing response listeners and a driveWithHeading request that takes a
 * speed, a heading and a state.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveWithHeadingResponseListener;

public interface HasDriveWithHeadingCommand {

    public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener);

    public void driveWithHeading(short speed, int heading, short state);

    public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener);
}
