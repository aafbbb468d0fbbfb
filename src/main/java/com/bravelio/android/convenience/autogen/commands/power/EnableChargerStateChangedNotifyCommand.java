/*
 * Sends a one-byte request that turns the toy's charger-state-changed notification on or off, and
 * passes each reply or failure on to the registered listeners. The constructor registers this
 * object with the toy under the byte pair 0x13, 0x20, and every send uses that same pair. A caller
 * adds listeners and then calls enableChargerStateChangedNotify. When handleResponse or
 * handleFailure later runs on this registered handler, it notifies each listener present at that
 * moment. The reply's bytes are never read, so listeners receive only a ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasEnableChargerStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableChargerStateChangedNotifyCommand implements HasEnableChargerStateChangedNotifyCommand, HasEnableChargerStateChangedNotifyWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;

	public EnableChargerStateChangedNotifyCommand(Toy toy)
	{
		_toy = toy;
		// Registration happens in the constructor, so this byte pair must stay equal to the one
		// passed to sendApiCommand below.
		toy.registerApiCommand((byte)0x13, (byte)0x20, this);
	}

	/**
	 * Listener list shared by the add, remove and both notify methods; add keeps duplicates out of
	 * it.
	 */
	private List<HasEnableChargerStateChangedNotifyResponseListener> _enableChargerStateChangedNotifyResponseListeners = new ArrayList<HasEnableChargerStateChangedNotifyResponseListener>();
	public void addEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener)
	{
		// A listener added twice is still called once per reply; removing one that was never added
		// leaves the list unchanged.
		if( !_enableChargerStateChangedNotifyResponseListeners.contains(listener) )
			_enableChargerStateChangedNotifyResponseListeners.add(listener);
	}
	public void removeEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener)
	{
		_enableChargerStateChangedNotifyResponseListeners.remove(listener);
	}

	public void enableChargerStateChangedNotify(boolean enabled)
	{
		// Callers that give no virtual device byte get 0xFF.
		enableChargerStateChangedNotify(enabled, (byte)0xFF);
	}

	public void enableChargerStateChangedNotify(boolean enabled, byte externalCommandVirtualDevice)
	{
		// The payload is a single byte: 1 when enabled is true, 0 when it is false.
		byte[] bytes = PrivateUtilities.unwrapByteList(toByteList(enabled));
		_toy.sendApiCommand((byte)0x13, (byte)0x20, bytes, externalCommandVirtualDevice);
	}

	public void handleResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{
		handleEnableChargerStateChangedNotifyResponse(responseBytes, userValue, externalCommandDeviceId);
	}

	private void handleEnableChargerStateChangedNotifyResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{

		// Iterating over a copy lets a listener add or remove listeners inside its callback
		// without a ConcurrentModificationException from the live list.
		List<HasEnableChargerStateChangedNotifyResponseListener> listeners = new ArrayList<HasEnableChargerStateChangedNotifyResponseListener>(_enableChargerStateChangedNotifyResponseListeners);

		for (HasEnableChargerStateChangedNotifyResponseListener listener : listeners)
			listener.enableChargerStateChangedNotifyResponse(new ResponseStatus(externalCommandDeviceId));
	}

	public void handleFailure( byte responseVirtualDevice, String responseMessage, byte externalCommand )
	{
		List<HasEnableChargerStateChangedNotifyResponseListener> listeners = new ArrayList<HasEnableChargerStateChangedNotifyResponseListener>(_enableChargerStateChangedNotifyResponseListeners);
		for (HasEnableChargerStateChangedNotifyResponseListener listener : listeners)
			listener.enableChargerStateChangedNotifyResponse(new ResponseStatus(false, responseVirtualDevice, responseMessage, externalCommand));
	}

	public static List<Byte> toByteList(boolean enabled)
	{
		List<Byte> retBytes = new ArrayList<Byte>();

		// enabled
		retBytes.add((byte)(enabled == true ? 1 : 0));

		return retBytes;
	}
}
