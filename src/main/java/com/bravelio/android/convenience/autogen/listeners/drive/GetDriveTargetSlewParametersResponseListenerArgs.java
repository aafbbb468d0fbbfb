package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;

/**
 * This is the argument class for GetDriveTargetSlewParametersResponseListener.
 */
public class GetDriveTargetSlewParametersResponseListenerArgs implements HasGetDriveTargetSlewParametersResponseListenerArgs {
	/**
	 * These three coefficients define y = Ax² + Bx + C. For example, with A=0.5, B=1, C=2 and x=2,
	 * y = 2 + 2 + 2 = 6.
	 */
	private float slewParameterA;
	private float slewParameterB;
	private float slewParameterC;
	private float _linearAcceleration;
	/**
	 * There is no null check, so a null slew method is stored and returned unchanged.
	 */
	private DriveEnums.LinearVelocitySlewMethods _linearVelocitySlewMethod;

	/**
	 * Constructor
	 * @param slewParameterA The A value of the slew limit quadratic equation in the form y = Ax2 + Bx + C.
	 * @param slewParameterB The B value of the slew limit quadratic equation in the form y = Ax2 + Bx + C.
	 * @param slewParameterC The C value of the slew limit quadratic equation in the form y = Ax2 + Bx + C.
	 * @param linearAcceleration Target linear acceleration.
	 * @param linearVelocitySlewMethod The slew rate limiting method applied to the target linear velocity.
	 */
	public GetDriveTargetSlewParametersResponseListenerArgs(
			float slewParameterA, 
			float slewParameterB, 
			float slewParameterC,
			float linearAcceleration,
			DriveEnums.LinearVelocitySlewMethods linearVelocitySlewMethod) {
		// The first four arguments are all floats, so a swapped order still compiles. Callers must
		// pass A, B, C, then acceleration.
		super();
		this.slewParameterA = slewParameterA;
		this.slewParameterB = slewParameterB;
		this.slewParameterC = slewParameterC;
		_linearAcceleration = linearAcceleration;
		_linearVelocitySlewMethod = linearVelocitySlewMethod;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasGetDriveTargetSlewParametersResponseListenerArgs#getA()
	 */
	@Override
	public float getA() {
		// getA, getB and getC map one-to-one onto slewParameterA, slewParameterB and
		// slewParameterC.
		return slewParameterA;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasGetDriveTargetSlewParametersResponseListenerArgs#getB()
	 */
	@Override
	public float getB() {
		return slewParameterB;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasGetDriveTargetSlewParametersResponseListenerArgs#getC()
	 */
	@Override
	public float getC() {
		return slewParameterC;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasGetDriveTargetSlewParametersResponseListenerArgs#getLinearAcceleration()
	 */
	@Override
	public float getLinearAcceleration() {
		return _linearAcceleration;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasGetDriveTargetSlewParametersResponseListenerArgs#getLinearVelocitySlewMethod()
	 */
	@Override
	public DriveEnums.LinearVelocitySlewMethods getLinearVelocitySlewMethod() {
		return _linearVelocitySlewMethod;
	}
}
