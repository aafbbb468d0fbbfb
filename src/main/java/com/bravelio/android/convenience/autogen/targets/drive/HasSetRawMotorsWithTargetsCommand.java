/*
 * Declares a contract for setting both raw motors on one target, plus add and remove methods for
 * the matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetRawMotorsResponseListener;

public interface HasSetRawMotorsWithTargetsCommand {
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener);
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener);
    /**
     * Each side takes its own DriveEnums.RawMotorModes value and a short PWM value, given left
     * side first and then right.
     */
    public void setRawMotors(final DriveEnums.RawMotorModes leftMode, final short leftPwm, final DriveEnums.RawMotorModes rightMode, final short rightPwm, final byte targetID);
}
