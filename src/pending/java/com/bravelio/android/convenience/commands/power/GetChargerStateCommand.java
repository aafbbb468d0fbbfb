/*
 * Requests a charger state from a Toy and maps the one-byte reply to a PowerEnums.ChargerStates
 * value for listeners. The constructor registers this object for device 19, command 31, the same
 * pair both getChargerState overloads send with a null payload. handleResponse passes replies to a
 * private decoder, which ignores those without parameters or with sequence number 0 and otherwise
 * notifies each listener in a snapshot of the shared list. handleFailure sends the same listeners
 * a failed status with null args.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.GetChargerStateResponseListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.targets.power.HasGetChargerStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetChargerStateCommand implements HasGetChargerStateCommand,
		HasGetChargerStateWithTargetsCommand, HasCommandListenerHandler {

	/**
	 * Shared by the response and failure paths. The add method keeps entries unique by equals.
	 */
	public List<HasGetChargerStateResponseListener> _getChargerStateResponseListeners;
	public Toy _toy;

	public GetChargerStateCommand(Toy toy) {
		this._getChargerStateResponseListeners = new ArrayList<HasGetChargerStateResponseListener>();
		this._toy = toy;
		// Command 31 must match the cmdId in both request overloads.
		_toy.registerApiCommand((byte) 19, (byte) 31, this);
	}

	/**
	 * Decodes only the first parameter byte. Replies with null parameters or sequence number 0
	 * produce no callback.
	 */
	private void handleGetChargerStateResponse(byte[] parameters,
			long sequenceNumber, byte status) {
		// only handle responses that carry parameters and a sequence number
		if (parameters != null && sequenceNumber != 0) {
			// unwrap the bytes and create the listener args
			byte[] bytState = Arrays.copyOfRange(parameters, 0, 1);
			short valueOfSByState = PrivateUtilities.toShort(bytState);
			int nextIndex = 0 + bytState.length;
			
			PowerEnums.ChargerStates state;
			// The enum's valueOf(short) decides which constant the decoded byte value becomes.
			state = PowerEnums.ChargerStates.valueOf(valueOfSByState);
			
			GetChargerStateResponseListenerArgs args = new GetChargerStateResponseListenerArgs(
					state);

			// notify listeners
			ArrayList<HasGetChargerStateResponseListener> copyOfListeners = new ArrayList<HasGetChargerStateResponseListener>(
					_getChargerStateResponseListeners);
			// Iterating a copy lets callbacks modify the listener list without a
			// ConcurrentModificationException here.
			for (HasGetChargerStateResponseListener listener : copyOfListeners) {
				ResponseStatus returnedStatus = new ResponseStatus(status);
				listener.getChargerStateResponse(returnedStatus, args);
			}
		}
	}

	@Override
	public void addGetChargerStateResponseListener(
			HasGetChargerStateResponseListener listener) {
		if (_getChargerStateResponseListeners.contains(listener) == false) {
			_getChargerStateResponseListeners.add(listener);
		}
	}

	@Override
	public void getChargerState() {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 31;
		byte[] payload = null;
		// Untargeted requests use the fixed target 0xFF.
		byte targetId = (byte) 0xFF;
		_toy.sendApiCommand(deviceId, cmdId, payload, targetId);
	}
	
	@Override
	public void getChargerState(byte targetId) {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 31;
		// This null fills the payload position, so no payload is sent.
		byte[] asyncId = null;
		_toy.sendApiCommand(deviceId, cmdId, asyncId, targetId);
	}

	@Override
	public void handleFailure(byte deviceId, String cmdName, byte asyncId) {
		// notify listeners
		ArrayList<HasGetChargerStateResponseListener> copyOfListeners = new ArrayList<HasGetChargerStateResponseListener>(
				_getChargerStateResponseListeners);
		for (HasGetChargerStateResponseListener listener : copyOfListeners) {
			// A failed status is built per listener from deviceId, cmdName and asyncId. Args are
			// null, so listeners must check the status first.
			ResponseStatus status = new ResponseStatus(false, deviceId,
					cmdName, asyncId);
			listener.getChargerStateResponse(status, null);
		}
	}

	@Override
	public void handleResponse(byte[] parameters, long sequenceNumber,
			byte status) {
		// Plain delegation to the private decoder.
		handleGetChargerStateResponse(parameters, sequenceNumber, status);
	}

	@Override
	public void removeGetChargerStateResponseListener(
			HasGetChargerStateResponseListener listener) {
		// Does nothing if the listener was never added.
		_getChargerStateResponseListeners.remove(listener);
	}
}
