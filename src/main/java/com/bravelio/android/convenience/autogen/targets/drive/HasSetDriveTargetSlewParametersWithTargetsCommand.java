/*
 * Declares a contract for setting drive target slew parameters on one target, plus add and remove
 * methods for the matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDriveTargetSlewParametersResponseListener;

public interface HasSetDriveTargetSlewParametersWithTargetsCommand {
    public void addSetDriveTargetSlewParametersResponseListener(HasSetDriveTargetSlewParametersResponseListener listener);
    public void removeSetDriveTargetSlewParametersResponseListener(HasSetDriveTargetSlewParametersResponseListener listener);
    /**
     * The four limits (acceleration, deceleration, speed change and turn rate) are floats, and the
     * method comes from DriveEnums.LinearVelocitySlewMethods.
     */
    public void setDriveTargetSlewParameters(final float maxAccel, final float maxDecel, final float maxSpeedChange, final float maxTurnRate, final DriveEnums.LinearVelocitySlewMethods method, final byte targetID);
}
