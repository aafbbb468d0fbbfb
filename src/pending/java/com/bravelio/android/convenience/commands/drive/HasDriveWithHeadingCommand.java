package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasDriveWithHeadingResponseListener;

/**
 * Interface for all <code>driveWithHeading</code> methods.
 *
 */
public interface HasDriveWithHeadingCommand {
    /**
     * <p>Byte 0: Speed<br />
     * Signed 8-bit speed argument.</p>
     * <p>Byte 1-2: Heading<br />
     * Unsigned 16-bit [0-259] heading in degrees.</p>
     * <p>Byte 3: Track<br />
     * Unsigned 8-bit drive track value. (see drive tracks table)</p>
     * @param speed Signed 8-bit speed argument.
     * @param heading [0-259] heading in degrees.
     * @param track Unsigned 8-bit drive track value. (see drive tracks table)
     */
    void driveWithHeading(short speed, int heading, short track);

    /**
     * Add a response listener for DriveWithHeading
     */
    void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener l);

    /**
     * Remove a response listener for DriveWithHeading
     */
    void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener l);

}
