/*
 * Declares a contract for setting the left and right motors separately at one target byte, each
 * side with its own DriveEnums raw motor mode and short speed, plus listener registration methods.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.commands.drive.DriveEnums;
import com.bravelio.android.convenience.listeners.drive.HasSetRawMotorsResponseListener;

public interface HasSetRawMotorsWithTargetsCommand {

    public void setRawMotors(DriveEnums.RawMotorModes leftMode, short leftSpeed, DriveEnums.RawMotorModes rightMode, short rightSpeed, byte targetId);

    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener);

    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener);

}
