package com.bravelio.android.convenience.autogen.listeners.power;

/**
 * <b>File name:</b> GetBatteryVoltageInVoltsResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to getBatteryVoltageInVolts<br>
 */
public class GetBatteryVoltageInVoltsResponseListenerArgs implements HasGetBatteryVoltageInVoltsResponseListenerArgs{

	/**
	 * Same shape as GetBatteryVoltageResponseListenerArgs, one float, but a separate type. The
	 * value is returned exactly as passed, with no conversion.
	 */
	private float _voltage;
	
	/**
	 * Default constructor for GetBatteryVoltageInVoltsResponseListenerArgs.
	 * @param voltage voltage
	 */
	public GetBatteryVoltageInVoltsResponseListenerArgs(float voltage){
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
