/*
 * Asks the toy to enter deep sleep, using a short seconds value as the request payload, and relays
 * each reply or failure to the registered listeners. The constructor registers this object under
 * 0x13, 0x00, the same pair the send method uses. toByteList turns the short into payload bytes
 * through PrivateUtilities, and sendApiCommand carries them with the chosen virtual device byte.
 * The reply's bytes are not read, so listeners receive only a ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasEnterDeepSleepWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnterDeepSleepCommand implements HasEnterDeepSleepCommand, HasEnterDeepSleepWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;

	public EnterDeepSleepCommand(Toy toy)
	{
		_toy = toy;
		// The registered pair must stay equal to the one used in the send below.
		toy.registerApiCommand((byte)0x13, (byte)0x00, this);
	}

	private List<HasEnterDeepSleepResponseListener> _enterDeepSleepResponseListeners = new ArrayList<HasEnterDeepSleepResponseListener>();
	public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener)
	{
		// Skipping listeners already present keeps each one to a single call per reply.
		if( !_enterDeepSleepResponseListeners.contains(listener) )
			_enterDeepSleepResponseListeners.add(listener);
	}
	public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener)
	{
		_enterDeepSleepResponseListeners.remove(listener);
	}

	public void enterDeepSleep(short timeUntilReawakingSeconds)
	{
		// Callers without a virtual device byte use 0xFF.
		enterDeepSleep(timeUntilReawakingSeconds, (byte)0xFF);
	}

	public void enterDeepSleep(short timeUntilReawakingSeconds, byte externalCommandVirtualDevice)
	{
		// Java's short is signed, so this parameter cannot carry a value above 32767 seconds.
		byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(timeUntilReawakingSeconds));
		_toy.sendApiCommand((byte)0x13, (byte)0x00, bytes, externalCommandVirtualDevice);
	}

	public void handleResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{
		handleEnterDeepSleepResponse(responseBytes, userValue, externalCommandDeviceId);
	}

	private void handleEnterDeepSleepResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{

		// The snapshot lets a callback add or remove listeners while the loop runs.
		List<HasEnterDeepSleepResponseListener> listeners = new ArrayList<HasEnterDeepSleepResponseListener>(_enterDeepSleepResponseListeners);

		for (HasEnterDeepSleepResponseListener listener : listeners)
			listener.enterDeepSleepResponse(new ResponseStatus(externalCommandDeviceId));
	}

	public void handleFailure( byte responseVirtualDevice, String responseMessage, byte externalCommand )
	{
		List<HasEnterDeepSleepResponseListener> listeners = new ArrayList<HasEnterDeepSleepResponseListener>(_enterDeepSleepResponseListeners);
		for (HasEnterDeepSleepResponseListener listener : listeners)
			listener.enterDeepSleepResponse(new ResponseStatus(false, responseVirtualDevice, responseMessage, externalCommand));
	}

	/**
	 * Static, so the payload can be built without a toy; the byte order comes from
	 * PrivateUtilities.convertShortToByte.
	 */
	public static List<Byte> toByteList(short timeUntilReawakingSeconds)
	{
		List<Byte> retBytes = new ArrayList<Byte>();

		// timeUntilReawakingSeconds
		retBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(timeUntilReawakingSeconds)));

		return retBytes;
	}
}
