package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;

/**
 * Requests the readings of all infrared receivers used between robots. The values return only
 * through the response listeners here, since the call itself returns void, so a listener should be
 * registered before sending.
 */
public interface HasGetBotToBotInfraredReadingsWithTargetsCommand
{
	/**
     * Add a GetBotToBotInfraredReadingsResponseListener object that will be notified by all GetBotToBotInfraredReadings commands.
     *
     * @param listener the GetBotToBotInfraredReadingsResponseListener object
     */
	public void addGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener);

	/**
     * Remove a GetBotToBotInfraredReadingsResponseListener object so that it no longer receives events regarding GetBotToBotInfraredReadings commands.
     *
     * @param listener the GetBotToBotInfraredReadingsResponseListener object to be removed
     */
	public void removeGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener);

	/**
     * Gives the values from all of the infrared receivers used between robots.
     *
     * @param targetId The target ID of the robot
     */
	public void getBotToBotInfraredReadings(byte targetId);
}
