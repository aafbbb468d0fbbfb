package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetLiveSensorMaskResponseListener;

/**
 * <p>Returns the current mask of the live sensor data being displayed.</p>
 * 
 */
public interface HasGetLiveSensorMaskCommand
{
	/**
	 * The mask arrives as a long built from four reply bytes, the same width that
	 * setDisplayLiveSensorData sends.
	 */
	public void addGetLiveSensorMaskResponseListener(HasGetLiveSensorMaskResponseListener listener);

	/**
	 * <p>Returns the current mask of the live sensor data being displayed.</p>
	 * 
	 */
	public void getLiveSensorMask();

	public void removeGetLiveSensorMaskResponseListener(HasGetLiveSensorMaskResponseListener listener);
}
