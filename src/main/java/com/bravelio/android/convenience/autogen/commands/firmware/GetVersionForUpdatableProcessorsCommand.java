/*
 * Requests versions for the updatable processors under (0x1D, 0x18) with no payload and reports
 * only the outcome to listeners. The constructor registers this object with the Toy under that
 * same pair. handleResponse and handleFailure are where replies enter, and both notify a snapshot
 * of the listener list. Reply data and sequence numbers are ignored, so listeners learn only
 * whether the command succeeded and which device code came back.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetVersionForUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.targets.firmware.HasGetVersionForUpdatableProcessorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetVersionForUpdatableProcessorsCommand implements HasGetVersionForUpdatableProcessorsCommand, HasGetVersionForUpdatableProcessorsWithTargetsCommand, HasCommandListenerHandler {

	private Toy _toy;

	public GetVersionForUpdatableProcessorsCommand(Toy toy)
	{

		_toy = toy;

		toy.registerApiCommand((byte)0x1D, (byte)0x18, this);
	}

	public void getVersionForUpdatableProcessors(byte targetId)
	{
		// The request has no arguments, so the payload is null.
		byte[] data = null;
		_toy.sendApiCommand((byte)0x1D, (byte)0x18, data,targetId);
	}

	public void getVersionForUpdatableProcessors() {
		byte[] data = null;
		// Identical to the targeted overload except that -1 is passed as the target id.
		_toy.sendApiCommand((byte)0x1D, (byte)0x18, data,(byte) -1);
	}

	private void handleGetVersionForUpdatableProcessorsResponse(byte[] data, long seqNum, byte deviceCode)
	{
		// The copy protects the loop from listeners that add or remove listeners while being
		// notified.
		ArrayList<HasGetVersionForUpdatableProcessorsResponseListener> copy = new ArrayList<HasGetVersionForUpdatableProcessorsResponseListener>(_getVersionForUpdatableProcessorsResponseListeners);

		for(HasGetVersionForUpdatableProcessorsResponseListener l : copy)
			l.getVersionForUpdatableProcessorsResponse(new ResponseStatus(deviceCode));
	}

	private List<HasGetVersionForUpdatableProcessorsResponseListener> _getVersionForUpdatableProcessorsResponseListeners = new ArrayList<HasGetVersionForUpdatableProcessorsResponseListener>();
	public void addGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener) {
		// Keeping listeners unique means each one is called once per reply.
		if(!_getVersionForUpdatableProcessorsResponseListeners.contains(listener))
			_getVersionForUpdatableProcessorsResponseListeners.add(listener);
	}

	public void removeGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener) {
		// Removing a listener that is not in the list leaves the list unchanged. Since adds
		// prevent duplicates, one removal fully unregisters a listener.
		_getVersionForUpdatableProcessorsResponseListeners.remove(listener);
	}

	public void handleResponse(byte[] data, long seqNum, byte deviceCode) {
		handleGetVersionForUpdatableProcessorsResponse(data, seqNum, deviceCode);
	}

	public void handleFailure(byte internalErrorCode, String message, byte deviceCode) {
		// Failures go to the same callback, with a status built from false, the internal error
		// code, the message and the device code.
		ArrayList<HasGetVersionForUpdatableProcessorsResponseListener> copy = new ArrayList<HasGetVersionForUpdatableProcessorsResponseListener>(_getVersionForUpdatableProcessorsResponseListeners);

		for(HasGetVersionForUpdatableProcessorsResponseListener l : copy)
			l.getVersionForUpdatableProcessorsResponse(new ResponseStatus(false, internalErrorCode, message, deviceCode));
	}
}
