/*
 * Requests the updatable processors with no payload under the command pair (0x1D, 0x16) and
 * reports only the outcome to listeners. The constructor registers this object with the Toy under
 * that same pair. handleResponse and handleFailure receive the replies and notify a snapshot of
 * the listeners. The success handler ignores data and seqNum, so no processor details reach
 * listeners from this class.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetAllUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.targets.firmware.HasGetAllUpdatableProcessorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetAllUpdatableProcessorsCommand implements HasGetAllUpdatableProcessorsCommand, HasGetAllUpdatableProcessorsWithTargetsCommand, HasCommandListenerHandler {

	private Toy _toy;

	public GetAllUpdatableProcessorsCommand(Toy toy)
	{

		_toy = toy;

		toy.registerApiCommand((byte)0x1D, (byte)0x16, this);
	}

	public void getAllUpdatableProcessors(byte targetId)
	{
		// The request has no arguments, so both overloads send a null payload.
		byte[] data = null;
		_toy.sendApiCommand((byte)0x1D, (byte)0x16, data,targetId);
	}

	public void getAllUpdatableProcessors() {
		byte[] data = null;
		// The untargeted overload passes -1 as the target id.
		_toy.sendApiCommand((byte)0x1D, (byte)0x16, data,(byte) -1);
	}

	private void handleGetAllUpdatableProcessorsResponse(byte[] data, long seqNum, byte deviceCode)
	{
		// Iterating over a copy lets a listener unregister itself inside its callback without
		// upsetting the loop.
		ArrayList<HasGetAllUpdatableProcessorsResponseListener> copy = new ArrayList<HasGetAllUpdatableProcessorsResponseListener>(_getAllUpdatableProcessorsResponseListeners);

		for(HasGetAllUpdatableProcessorsResponseListener l : copy)
			l.getAllUpdatableProcessorsResponse(new ResponseStatus(deviceCode));
	}

	private List<HasGetAllUpdatableProcessorsResponseListener> _getAllUpdatableProcessorsResponseListeners = new ArrayList<HasGetAllUpdatableProcessorsResponseListener>();
	public void addGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener) {
		// Duplicate registrations are ignored, so each listener is called once per reply.
		if(!_getAllUpdatableProcessorsResponseListeners.contains(listener))
			_getAllUpdatableProcessorsResponseListeners.add(listener);
	}

	public void removeGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener) {
		_getAllUpdatableProcessorsResponseListeners.remove(listener);
	}

	public void handleResponse(byte[] data, long seqNum, byte deviceCode) {
		handleGetAllUpdatableProcessorsResponse(data, seqNum, deviceCode);
	}

	public void handleFailure(byte internalErrorCode, String message, byte deviceCode) {
		// On failure, listeners get a status carrying false, the internal error code, the message
		// and the device code.
		ArrayList<HasGetAllUpdatableProcessorsResponseListener> copy = new ArrayList<HasGetAllUpdatableProcessorsResponseListener>(_getAllUpdatableProcessorsResponseListeners);

		for(HasGetAllUpdatableProcessorsResponseListener l : copy)
			l.getAllUpdatableProcessorsResponse(new ResponseStatus(false, internalErrorCode, message, deviceCode));
	}
}
