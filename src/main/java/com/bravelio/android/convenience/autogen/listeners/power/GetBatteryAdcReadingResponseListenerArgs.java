package com.bravelio.android.convenience.autogen.listeners.power;

/**
 * <b>File name:</b> GetBatteryAdcReadingResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to getBatteryAdcReading<br>
 */
public class GetBatteryAdcReadingResponseListenerArgs implements HasGetBatteryAdcReadingResponseListenerArgs{

	/**
	 * Held as a long with no range check. The reading is returned exactly as the constructor
	 * received it.
	 */
	private long _adcReading;
	
	/**
	 * Default constructor for GetBatteryAdcReadingResponseListenerArgs.
	 * @param adcReading adcReading
	 */
	public GetBatteryAdcReadingResponseListenerArgs(long adcReading){
		_adcReading = adcReading;
	}

	/**
	 * Returns the value of adcReading
	 * @return The value of adcReading
	 */
	@Override
	public long getAdcReading() {
		return _adcReading;
	}       


}
