package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasGetChargerStateResponseListener;

/**
 * Interface for the Get Charger State command
 */
public interface HasGetChargerStateCommand {

	/**
	 * Sends the getChargerState command
	 */
	public void getChargerState();

	/**
	 * Adds a listener for the getChargerStateResponse callback
	 * @param listener The listener to add
	 */
	public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener);

	/**
	 * Removes a listener for the getChargerStateResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener);
}
