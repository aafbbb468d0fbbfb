/*
 * Declares a contract for requesting drive target slew parameters from one target, plus add and
 * remove methods for the matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasGetDriveTargetSlewParametersResponseListener;

public interface HasGetDriveTargetSlewParametersWithTargetsCommand {
    public void addGetDriveTargetSlewParametersResponseListener(HasGetDriveTargetSlewParametersResponseListener listener);
    public void removeGetDriveTargetSlewParametersResponseListener(HasGetDriveTargetSlewParametersResponseListener listener);
    /**
     * The only argument is the target byte.
     */
    public void getDriveTargetSlewParameters(final byte targetID);
}
