package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasSetLiveSensorDataResponseListener;

/**
 * 
 * @see HasSetDisplayLiveSensorDataCommand
 */
public interface HasSetLiveSensorDataCommand
{
	/**
	 * Takes the same kind of mask as setDisplayLiveSensorData, so the same ordering and clearing
	 * notes apply.
	 */
	public void addSetLiveSensorDataResponseListener(HasSetLiveSensorDataResponseListener listener);

	/**
	 * 
	 * @see HasSetDisplayLiveSensorDataCommand#setDisplayLiveSensorData(long)
	 * @param sensorDataMask <p>A mask to display the sensor data on the display</p>
	 */
	public void setLiveSensorData(long sensorDataMask);

	public void removeSetLiveSensorDataResponseListener(HasSetLiveSensorDataResponseListener listener);
}
