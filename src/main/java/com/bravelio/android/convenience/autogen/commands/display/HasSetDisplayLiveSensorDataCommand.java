package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayLiveSensorDataResponseListener;

/**
 * <p>Sets a mask to display the selected sensors on the display.</p>
 * 
 * <p>Note that if the Accelerometer or Gyro data is selected, the display needs to know the raw format of the configuration.  Each sensor mask is sent with a Configure Streaming Data Filter command and should be sent to the display before this message is sent.</p>
 * 
 * <p>This will clear the display so if any reference image information was in display memory it will be lost.  The one exception to this is if the widget or layer modes are active.  Setting the sensor data will not clear protected areas.</p>
 * 
 */
public interface HasSetDisplayLiveSensorDataCommand
{
	/**
	 * The mask is a 4 byte unsigned value held in a long, so only its low 32 bits count. Send the
	 * streaming filter configuration first whenever accelerometer or gyro bits are set.
	 * getLiveSensorMask reads the same four bytes back.
	 */
	public void addSetDisplayLiveSensorDataResponseListener(HasSetDisplayLiveSensorDataResponseListener listener);

	/**
	 * <p>Sets a mask to display the selected sensors on the display.</p>
	 * 
	 * <p>Note that if the Accelerometer or Gyro data is selected, the display needs to know the raw format of the configuration.  Each sensor mask is sent with a Configure Streaming Data Filter command and should be sent to the display before this message is sent.</p>
	 * 
	 * <p>This will clear the display so if any reference image information was in display memory it will be lost.  The one exception to this is if the widget or layer modes are active.  Setting the sensor data will not clear protected areas.</p>
	 * 
	 * @param sensorDataMask <p>A single 4 byte unsigned integer mask of the sensor data</p>
	 */
	public void setDisplayLiveSensorData(long sensorDataMask);

	public void removeSetDisplayLiveSensorDataResponseListener(HasSetDisplayLiveSensorDataResponseListener listener);
}
