/*
 * Declares a contract for sending a raw motor command to one target byte, with the command given
 * as a DriveEnums index, a DriveEnums mode and a short value, plus listener registration methods.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.commands.drive.DriveEnums;
import com.bravelio.android.convenience.listeners.drive.HasGenericRawMotorResponseListener;

public interface HasGenericRawMotorWithTargetsCommand {

    public void genericRawMotor(DriveEnums.GenericRawMotorIndexes index, DriveEnums.GenericRawMotorModes mode, short value, byte targetId);

    public void addGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener);

    public void removeGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener);

}
