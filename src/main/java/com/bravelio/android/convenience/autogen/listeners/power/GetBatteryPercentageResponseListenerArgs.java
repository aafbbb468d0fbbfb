package com.bravelio.android.convenience.autogen.listeners.power;

/**
 * <b>File name:</b> GetBatteryPercentageResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to getBatteryPercentage<br>
 */
public class GetBatteryPercentageResponseListenerArgs implements HasGetBatteryPercentageResponseListenerArgs{

	/**
	 * Held as a short and not clamped or checked. Any value the constructor receives, negative
	 * included, is returned unchanged.
	 */
	private short _percentage;
	
	/**
	 * Default constructor for GetBatteryPercentageResponseListenerArgs.
	 * @param percentage percentage
	 */
	public GetBatteryPercentageResponseListenerArgs(short percentage){
		_percentage = percentage;
	}

	/**
	 * Returns the value of percentage
	 * @return The value of percentage
	 */
	@Override
	public short getPercentage() {
		return _percentage;
	}       


}
