package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;

/**
 * This is the argument class for GetDriveTargetSlewParametersResponseListener.
 */
public interface HasGetDriveTargetSlewParametersResponseListenerArgs {
	/**
	 * @return The A value of the slew limit quadratic equation in the form y = Ax2 + Bx + C.
	 */
	float getA();
	/**
	 * @return The B value of the slew limit quadratic equation in the form y = Ax2 + Bx + C.
	 */
	float getB();
	/**
	 * @return The C value of the slew limit quadratic equation in the form y = Ax2 + Bx + C.
	 */
	float getC();
	/**
	 * @return Target linear acceleration.
	 */
	float getLinearAcceleration();
	/**
	 * @return The slew rate limiting method applied to the target linear velocity.
	 */
	DriveEnums.LinearVelocitySlewMethods getLinearVelocitySlewMethod();
}
