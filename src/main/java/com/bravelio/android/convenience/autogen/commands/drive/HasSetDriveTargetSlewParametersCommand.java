package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDriveTargetSlewParametersResponseListener;

/**
 * Command for setting the slew limits that shape how the drive target is approached. Results are
 * reported to the added response listeners.
 */
public interface HasSetDriveTargetSlewParametersCommand
{
    /**
     * Adds a SetDriveTargetSlewParametersResponseListener to this command.
     * @param toAdd SetDriveTargetSlewParametersResponseListener to be added.
     */
    public void addSetDriveTargetSlewParametersResponseListener(HasSetDriveTargetSlewParametersResponseListener toAdd);

    /**
     * Removes a SetDriveTargetSlewParametersResponseListener from this command so it is no longer called.
     * @param toRemove SetDriveTargetSlewParametersResponseListener to be removed.
     */
    public void removeSetDriveTargetSlewParametersResponseListener(HasSetDriveTargetSlewParametersResponseListener toRemove);
    
    /**
     * The four limits are given in this order: forward, reverse, yaw, reverse yaw. They are
     * followed by the slew method used when decelerating.
     */
    public void setDriveTargetSlewParameters(float maxForwardAcceleration, float maxReverseAcceleration, float maxYawAngularAcceleration, float maxReverseYawAngularAcceleration, DriveEnums.LinearVelocitySlewMethods deceleration_method);
}
