package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetCurrentDetectedColorReadingResponseListener;

/**
 * Asks one target for a single current detected color reading. The answer arrives only at
 * listeners registered here. For repeated readings, enableColorDetectionNotify in another
 * interface sets up periodic events instead.
 */
public interface HasGetCurrentDetectedColorReadingWithTargetsCommand
{
	/**
     * Add a GetCurrentDetectedColorReadingResponseListener object that will be notified by all GetCurrentDetectedColorReading commands.
     *
     * @param listener the GetCurrentDetectedColorReadingResponseListener object
     */
	public void addGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener);

	/**
     * Remove a GetCurrentDetectedColorReadingResponseListener object so that it no longer receives events regarding GetCurrentDetectedColorReading commands.
     *
     * @param listener the GetCurrentDetectedColorReadingResponseListener object to be removed
     */
	public void removeGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener);

	/**
     * Ask the robot for its current detected color reading.
     *
     * @param targetId The target ID of the robot
     */
	public void getCurrentDetectedColorReading(byte targetId);
}
