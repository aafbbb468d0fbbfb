/*
 * Declares a contract for sending a normalized tank drive command to one target, plus add and
 * remove methods for its response listener type.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTankNormalizedResponseListener;

public interface HasDriveTankNormalizedWithTargetsCommand {
    public void addDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener listener);
    public void removeDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener listener);
    /**
     * Left and right speeds are separate bytes, followed by the target byte.
     */
    public void driveTankNormalized(final byte leftSpeed, final byte rightSpeed, final byte targetID);
}
