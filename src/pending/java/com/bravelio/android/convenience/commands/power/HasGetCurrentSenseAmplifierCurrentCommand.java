package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasGetCurrentSenseAmplifierCurrentResponseListener;

/**
 * Interface for the Get Current Sense Amplifier Current command
 */
public interface HasGetCurrentSenseAmplifierCurrentCommand {

	/**
	 * Sends the getCurrentSenseAmplifierCurrent command
	 * @param amplifierId The amplifier for which the current is being read
	 */
	public void getCurrentSenseAmplifierCurrent(PowerEnums.AmplifierIds amplifierId);

	/**
	 * Adds a listener for the getCurrentSenseAmplifierCurrentResponse callback
	 * @param listener The listener to add
	 */
	public void addGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener);

	/**
	 * Removes a listener for the getCurrentSenseAmplifierCurrentResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener);
}
