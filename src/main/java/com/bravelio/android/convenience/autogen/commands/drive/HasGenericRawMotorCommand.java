/*
 * Declares listener registration and a genericRawMotor request that picks a motor index and a mode
 * from DriveEnums, with a raw PWM value.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasGenericRawMotorResponseListener;

public interface HasGenericRawMotorCommand {

    public void addGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener);

    public void genericRawMotor(DriveEnums.GenericRawMotorIndexes leftRight, DriveEnums.GenericRawMotorModes mode, short rawPWM);

    public void removeGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener);
}
