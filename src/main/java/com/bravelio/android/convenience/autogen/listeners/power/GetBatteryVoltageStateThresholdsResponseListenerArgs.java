package com.bravelio.android.convenience.autogen.listeners.power;

/**
 * <b>File name:</b> GetBatteryVoltageStateThresholdsResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to getBatteryVoltageStateThresholds<br>
 */
public class GetBatteryVoltageStateThresholdsResponseListenerArgs implements HasGetBatteryVoltageStateThresholdsResponseListenerArgs{

	/**
	 * The three floats are stored without any check of their signs or of how criticalThreshold,
	 * lowThreshold and hysteresis relate to each other.
	 */
	private float _criticalThreshold;
	private float _lowThreshold;
	private float _hysteresis;
	
	/**
	 * Default constructor for GetBatteryVoltageStateThresholdsResponseListenerArgs.
	 * @param criticalThreshold criticalThreshold
	 * @param lowThreshold lowThreshold
	 * @param hysteresis hysteresis
	 */
	public GetBatteryVoltageStateThresholdsResponseListenerArgs(float criticalThreshold, float lowThreshold, float hysteresis){
		// Argument order is critical, low, hysteresis. All are float, so a swapped call compiles
		// and puts values in the wrong fields.
		_criticalThreshold = criticalThreshold;
		_lowThreshold = lowThreshold;
		_hysteresis = hysteresis;
	}

	/**
	 * Returns the value of criticalThreshold
	 * @return The value of criticalThreshold
	 */
	@Override
	public float getCriticalThreshold() {
		return _criticalThreshold;
	}       


	/**
	 * Returns the value of hysteresis
	 * @return The value of hysteresis
	 */
	@Override
	public float getHysteresis() {
		return _hysteresis;
	}       


	/**
	 * Returns the value of lowThreshold
	 * @return The value of lowThreshold
	 */
	@Override
	public float getLowThreshold() {
		return _lowThreshold;
	}       


}
