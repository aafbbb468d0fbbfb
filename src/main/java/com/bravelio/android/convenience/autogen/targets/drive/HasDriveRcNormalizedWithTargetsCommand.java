/*
 * Declares a contract for sending a normalized RC drive command to one target, plus add and remove
 * methods for its response listener type.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveRcNormalizedResponseListener;

public interface HasDriveRcNormalizedWithTargetsCommand {
    public void addDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener listener);
    public void removeDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener listener);
    /**
     * The two axes are single bytes, the timeout is a short, and the target byte comes last.
     */
    public void driveRcNormalized(final byte xAxis, final byte yAxis, final short timeout, final byte targetID);
}
