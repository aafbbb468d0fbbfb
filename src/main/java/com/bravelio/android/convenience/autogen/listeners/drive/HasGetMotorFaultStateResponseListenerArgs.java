package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for GetMotorFaultStateResponseListener.
 */
public interface HasGetMotorFaultStateResponseListenerArgs {
	/**
	 * @return True means the motor control is in a fault state.
	 */
	boolean getIsFault();
}
