/*
 * Sends a request with no payload that asks the toy to refresh its battery reading, and passes
 * each reply or failure on to the registered listeners. The constructor registers this object
 * under 0x13, 0x0C, the same pair forceBatteryRefresh sends. Both notify paths call
 * forceBatteryRefreshResponse on a snapshot of the listener list. The reply's bytes are not read,
 * so only a ResponseStatus reaches listeners.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.HasForceBatteryRefreshResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasForceBatteryRefreshWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ForceBatteryRefreshCommand implements HasForceBatteryRefreshCommand, HasForceBatteryRefreshWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;

	public ForceBatteryRefreshCommand(Toy toy)
	{
		_toy = toy;
		// This pair must match the one in forceBatteryRefresh below.
		toy.registerApiCommand((byte)0x13, (byte)0x0C, this);
	}

	private List<HasForceBatteryRefreshResponseListener> _forceBatteryRefreshResponseListeners = new ArrayList<HasForceBatteryRefreshResponseListener>();
	public void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener)
	{
		// A repeated add is ignored, so no listener is notified twice for one reply.
		if( !_forceBatteryRefreshResponseListeners.contains(listener) )
			_forceBatteryRefreshResponseListeners.add(listener);
	}
	public void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener)
	{
		_forceBatteryRefreshResponseListeners.remove(listener);
	}

	public void forceBatteryRefresh()
	{
		// The no-argument form uses 0xFF as the virtual device byte.
		forceBatteryRefresh((byte)0xFF);
	}

	public void forceBatteryRefresh(byte externalCommandVirtualDevice)
	{
		// The request takes no arguments, so sendApiCommand is handed null rather than an empty
		// array.
		byte[] bytes = null;
		_toy.sendApiCommand((byte)0x13, (byte)0x0C, bytes, externalCommandVirtualDevice);
	}

	public void handleResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{
		handleForceBatteryRefreshResponse(responseBytes, userValue, externalCommandDeviceId);
	}

	private void handleForceBatteryRefreshResponse(byte[] responseBytes, long userValue, byte externalCommandDeviceId)
	{

		// Iterating over a copy keeps list changes made during callbacks from disturbing the loop.
		List<HasForceBatteryRefreshResponseListener> listeners = new ArrayList<HasForceBatteryRefreshResponseListener>(_forceBatteryRefreshResponseListeners);

		for (HasForceBatteryRefreshResponseListener listener : listeners)
			listener.forceBatteryRefreshResponse(new ResponseStatus(externalCommandDeviceId));
	}

	public void handleFailure( byte responseVirtualDevice, String responseMessage, byte externalCommand )
	{
		// The failure status is built with false plus the failing device, message and command.
		List<HasForceBatteryRefreshResponseListener> listeners = new ArrayList<HasForceBatteryRefreshResponseListener>(_forceBatteryRefreshResponseListeners);
		for (HasForceBatteryRefreshResponseListener listener : listeners)
			listener.forceBatteryRefreshResponse(new ResponseStatus(false, responseVirtualDevice, responseMessage, externalCommand));
	}

}
