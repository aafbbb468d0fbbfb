package com.bravelio.android.convenience.autogen.listeners.power;

/**
 * <b>File name:</b> GetCurrentSenseAmplifierCurrentResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to getCurrentSenseAmplifierCurrent<br>
 */
public class GetCurrentSenseAmplifierCurrentResponseListenerArgs implements HasGetCurrentSenseAmplifierCurrentResponseListenerArgs{

	/**
	 * The float is kept as given. No unit conversion, sign check or rounding happens, so negative
	 * or NaN values reach listeners unchanged.
	 */
	private float _amplifierCurrent;
	
	/**
	 * Default constructor for GetCurrentSenseAmplifierCurrentResponseListenerArgs.
	 * @param amplifierCurrent amplifierCurrent
	 */
	public GetCurrentSenseAmplifierCurrentResponseListenerArgs(float amplifierCurrent){
		_amplifierCurrent = amplifierCurrent;
	}

	/**
	 * Returns the value of amplifierCurrent
	 * @return The value of amplifierCurrent
	 */
	@Override
	public float getAmplifierCurrent() {
		return _amplifierCurrent;
	}       


}
