package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasSetRawMotorsResponseListener;

/**
 * Command for driving each motor directly with its own mode and PWM value.
 */
public interface HasSetRawMotorsCommand
{
    /**
     * Adds a SetRawMotorsResponseListener to this command.
     * @param toAdd SetRawMotorsResponseListener to be added.
     */
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener toAdd);

    /**
     * Removes a SetRawMotorsResponseListener from this command so it is no longer called.
     * @param toRemove SetRawMotorsResponseListener to be removed.
     */
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener toRemove);
    
    /**
     * The left motor's mode and PWM come before the right motor's. Each PWM is a signed 16-bit
     * value.
     */
    public void setRawMotors(DriveEnums.RawMotorModes left_mode, short left_pwm, DriveEnums.RawMotorModes right_mode, short right_pwm);
}
