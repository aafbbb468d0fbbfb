package com.bravelio.android.convenience.autogen.listeners.power;

/**
 * <b>File name:</b> GetBatteryVoltageResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to getBatteryVoltage<br>
 */
public class GetBatteryVoltageResponseListenerArgs implements HasGetBatteryVoltageResponseListenerArgs{

	/**
	 * No unit conversion or rounding happens here. The float given to the constructor, NaN
	 * included, is what getVoltage returns.
	 */
	private float _voltage;
	
	/**
	 * Default constructor for GetBatteryVoltageResponseListenerArgs.
	 * @param voltage voltage
	 */
	public GetBatteryVoltageResponseListenerArgs(float voltage){
		_voltage = voltage;
	}

	/**
	 * Returns the value of voltage
	 * @return The value of voltage
	 */
	@Override
	public float getVoltage() {
		return _voltage;
	}       


}
