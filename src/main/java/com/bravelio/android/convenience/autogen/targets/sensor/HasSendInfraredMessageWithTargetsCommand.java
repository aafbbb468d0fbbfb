package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSendInfraredMessageResponseListener;

/**
 * Makes the robot send infrared messages. All five values are Java shorts, so each is limited to
 * -32768 to 32767, and cycles sets how many times the message repeats. Because the call returns
 * void, results go only to listeners registered here.
 */
public interface HasSendInfraredMessageWithTargetsCommand
{
	/**
     * Add a SendInfraredMessageResponseListener object that will be notified by all SendInfraredMessage commands.
     *
     * @param listener the SendInfraredMessageResponseListener object
     */
	public void addSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listener);

	/**
     * Remove a SendInfraredMessageResponseListener object so that it no longer receives events regarding SendInfraredMessage commands.
     *
     * @param listener the SendInfraredMessageResponseListener object to be removed
     */
	public void removeSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listener);

	/**
     * Tells the robot to send IR messages.
     *
     * @param flags The message flags
     * @param firstFrequency The first frequency value of the message
     * @param secondFrequency The second frequency value of the message
     * @param fFreq The frequency value of the flag set
     * @param cycles The number of times the message is repeated
     * @param targetId The target ID of the robot
     */
	public abstract void sendInfraredMessage(short flags, short firstFrequency, short secondFrequency, short fFreq, short cycles, byte targetId);
}
