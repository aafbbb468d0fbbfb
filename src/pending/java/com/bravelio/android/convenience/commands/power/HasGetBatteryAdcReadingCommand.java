package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryAdcReadingResponseListener;

/**
 * Interface for the Get Battery Adc Reading command
 */
public interface HasGetBatteryAdcReadingCommand {

	/**
	 * Sends the getBatteryAdcReading command
	 */
	public void getBatteryAdcReading();

	/**
	 * Adds a listener for the getBatteryAdcReadingResponse callback
	 * @param listener The listener to add
	 */
	public void addGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener);

	/**
	 * Removes a listener for the getBatteryAdcReadingResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener);
}
