package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for GetComponentParametersResponseListener.
 */
public interface HasGetComponentParametersResponseListenerArgs {
	/**
	 * @return The array of tunable tracking parameters.
	 */
	float[] getParameters();
}
