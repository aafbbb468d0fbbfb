/*
 * Asks a Toy for a one-byte level reading and passes each reply to registered listeners. The
 * constructor hands this object to the toy as the handler for device 19, command 16, and both
 * getBatteryPercentage overloads send that same pair with no payload. Replies come in through
 * handleResponse, which decodes the level and notifies every listener in the shared list.
 * handleFailure notifies the same listeners with a failed status and null args. A listener sees
 * only replies that arrive while it is in the list.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.GetBatteryPercentageResponseListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.targets.power.HasGetBatteryPercentageWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryPercentageCommand implements HasGetBatteryPercentageCommand,
		HasGetBatteryPercentageWithTargetsCommand, HasCommandListenerHandler {

	/**
	 * Shared by the response and failure paths. The add method keeps it free of duplicates by
	 * equals, and remove drops one matching entry.
	 */
	public List<HasGetBatteryPercentageResponseListener> _getBatteryPercentageResponseListeners;
	public Toy _toy;

	public GetBatteryPercentageCommand(Toy toy) {
		this._getBatteryPercentageResponseListeners = new ArrayList<HasGetBatteryPercentageResponseListener>();
		this._toy = toy;
		// Registration happens in the constructor, so an instance is wired to its toy as soon as
		// it exists. The 19/16 pair here matches what both request methods send.
		_toy.registerApiCommand((byte) 19, (byte) 16, this);
	}

	/**
	 * Decodes the first parameter byte into the level and builds one args object. That same object
	 * goes to every listener, each with its own ResponseStatus built from the raw status byte.
	 */
	private void handleGetBatteryPercentageResponse(byte[] parameters,
			long sequenceNumber, byte status) {
		// only handle responses that carry parameters and a sequence number
		if (parameters != null && sequenceNumber != 0) {
			// unwrap the bytes and create the listener args
			byte[] bytLevel = Arrays.copyOfRange(parameters, 0, 1);
			// Arrays.copyOfRange pads with zeros past the end, so an empty parameters array still
			// gives a one-byte copy holding zero instead of throwing.
			short valueOfSByLevel = PrivateUtilities.toShort(bytLevel);
			int nextIndex = 0 + bytLevel.length;
			short level = valueOfSByLevel;
			GetBatteryPercentageResponseListenerArgs args = new GetBatteryPercentageResponseListenerArgs(
					level);

			// notify listeners
			ArrayList<HasGetBatteryPercentageResponseListener> copyOfListeners = new ArrayList<HasGetBatteryPercentageResponseListener>(
					_getBatteryPercentageResponseListeners);
			// Iterating a snapshot lets a listener add or remove listeners from inside its
			// callback without a ConcurrentModificationException on the shared list.
			for (HasGetBatteryPercentageResponseListener listener : copyOfListeners) {
				ResponseStatus returnedStatus = new ResponseStatus(status);
				listener.getBatteryPercentageResponse(returnedStatus, args);
			}
		}
	}

	@Override
	public void addGetBatteryPercentageResponseListener(
			HasGetBatteryPercentageResponseListener listener) {
		// contains compares with equals, so a listener equal to one already present is ignored
		// rather than notified twice.
		if (_getBatteryPercentageResponseListeners.contains(listener) == false) {
			_getBatteryPercentageResponseListeners.add(listener);
		}
	}

	@Override
	public void getBatteryPercentage() {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 16;
		byte[] payload = null;
		// The target id is fixed at 0xFF here. The overload below takes it from the caller and
		// otherwise sends the same null-payload request.
		byte targetId = (byte) 0xFF;
		_toy.sendApiCommand(deviceId, cmdId, payload, targetId);
	}
	
	@Override
	public void getBatteryPercentage(byte targetId) {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 16;
		// This null array goes in the payload position, so the targeted request carries no
		// payload, just like the untargeted one.
		byte[] asyncId = null;
		_toy.sendApiCommand(deviceId, cmdId, asyncId, targetId);
	}

	@Override
	public void handleFailure(byte deviceId, String cmdName, byte asyncId) {
		// notify listeners
		ArrayList<HasGetBatteryPercentageResponseListener> copyOfListeners = new ArrayList<HasGetBatteryPercentageResponseListener>(
				_getBatteryPercentageResponseListeners);
		for (HasGetBatteryPercentageResponseListener listener : copyOfListeners) {
			// The failure status carries the deviceId, cmdName and asyncId passed in. Listeners
			// get null args here, so they must check the status before reading args.
			ResponseStatus status = new ResponseStatus(false, deviceId,
					cmdName, asyncId);
			listener.getBatteryPercentageResponse(status, null);
		}
	}

	@Override
	public void handleResponse(byte[] parameters, long sequenceNumber,
			byte status) {
		// Only delegates. A reply with null parameters or sequence number 0 is dropped by the
		// private handler and reaches no listener.
		handleGetBatteryPercentageResponse(parameters, sequenceNumber, status);
	}

	@Override
	public void removeGetBatteryPercentageResponseListener(
			HasGetBatteryPercentageResponseListener listener) {
		// Removing a listener that is not in the list leaves it unchanged.
		_getBatteryPercentageResponseListeners.remove(listener);
	}
}
