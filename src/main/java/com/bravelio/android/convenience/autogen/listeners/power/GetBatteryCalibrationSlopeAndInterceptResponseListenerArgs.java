package com.bravelio.android.convenience.autogen.listeners.power;

/**
 * <b>File name:</b> GetBatteryCalibrationSlopeAndInterceptResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to getBatteryCalibrationSlopeAndIntercept<br>
 */
public class GetBatteryCalibrationSlopeAndInterceptResponseListenerArgs implements HasGetBatteryCalibrationSlopeAndInterceptResponseListenerArgs{

	/**
	 * The flag and both floats are stored independently. Nothing here ties the floats to the flag,
	 * so they are returned even when the flag is false.
	 */
	private boolean _hasBatteryBeenCalibrated;
	private float _voltsPerAdcBit;
	private float _voltageOffset;
	
	/**
	 * Default constructor for GetBatteryCalibrationSlopeAndInterceptResponseListenerArgs.
	 * @param hasBatteryBeenCalibrated hasBatteryBeenCalibrated
	 * @param voltsPerAdcBit voltsPerAdcBit
	 * @param voltageOffset voltageOffset
	 */
	public GetBatteryCalibrationSlopeAndInterceptResponseListenerArgs(boolean hasBatteryBeenCalibrated, float voltsPerAdcBit, float voltageOffset){
		// voltsPerAdcBit comes before voltageOffset here. Both are float, so swapped arguments
		// compile and silently exchange the values.
		_hasBatteryBeenCalibrated = hasBatteryBeenCalibrated;
		_voltsPerAdcBit = voltsPerAdcBit;
		_voltageOffset = voltageOffset;
	}

	/**
	 * Returns the value of hasBatteryBeenCalibrated
	 * @return The value of hasBatteryBeenCalibrated
	 */
	@Override
	public boolean getHasBatteryBeenCalibrated() {
		return _hasBatteryBeenCalibrated;
	}       


	/**
	 * Returns the value of voltageOffset
	 * @return The value of voltageOffset
	 */
	@Override
	public float getVoltageOffset() {
		return _voltageOffset;
	}       


	/**
	 * Returns the value of voltsPerAdcBit
	 * @return The value of voltsPerAdcBit
	 */
	@Override
	public float getVoltsPerAdcBit() {
		return _voltsPerAdcBit;
	}       


}
