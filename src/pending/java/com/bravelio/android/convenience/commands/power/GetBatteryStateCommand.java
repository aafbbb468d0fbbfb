/*
 * Requests a battery state from a Toy and turns the one-byte reply into a PowerEnums.BatteryStates
 * value for listeners. The constructor registers this object with the toy for device 19, command
 * 4, the same pair both getBatteryState overloads send with a null payload. handleResponse routes
 * to a private decoder that maps the byte through the enum and calls each listener with a fresh
 * status. handleFailure reaches the same listener list with a failed status and null args. The
 * listener list is the only state shared between the request, response and failure paths.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.GetBatteryStateResponseListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryStateResponseListener;
import com.bravelio.android.convenience.targets.power.HasGetBatteryStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryStateCommand implements HasGetBatteryStateCommand,
		HasGetBatteryStateWithTargetsCommand, HasCommandListenerHandler {

	/**
	 * Holds each listener at most once, because the add method checks it with equals first.
	 */
	public List<HasGetBatteryStateResponseListener> _getBatteryStateResponseListeners;
	public Toy _toy;

	public GetBatteryStateCommand(Toy toy) {
		this._getBatteryStateResponseListeners = new ArrayList<HasGetBatteryStateResponseListener>();
		this._toy = toy;
		// Must stay in step with the cmdId used in getBatteryState. If the two differ, requests go
		// out under one command and replies are registered under another.
		_toy.registerApiCommand((byte) 19, (byte) 4, this);
	}

	/**
	 * Only the first parameter byte is read. A reply with null parameters or sequence number 0
	 * produces no callback at all, not even one with null args.
	 */
	private void handleGetBatteryStateResponse(byte[] parameters,
			long sequenceNumber, byte status) {
		// only handle responses that carry parameters and a sequence number
		if (parameters != null && sequenceNumber != 0) {
			// unwrap the bytes and create the listener args
			byte[] bytBatteryState = Arrays.copyOfRange(parameters, 0, 1);
			// If parameters is empty, copyOfRange zero-pads, so the value mapped below comes from
			// a single zero byte rather than an exception.
			short valueOfSByBatteryState = PrivateUtilities
					.toShort(bytBatteryState);
			int nextIndex = 0 + bytBatteryState.length;
			
			PowerEnums.BatteryStates batteryState;
			// The decoded short is mapped through the enum's own valueOf(short), not the
			// String-based Enum.valueOf. The enum type therefore defines what each byte value
			// becomes.
			batteryState = PowerEnums.BatteryStates
					.valueOf(valueOfSByBatteryState);
			
			GetBatteryStateResponseListenerArgs args = new GetBatteryStateResponseListenerArgs(
					batteryState);

			// notify listeners
			ArrayList<HasGetBatteryStateResponseListener> copyOfListeners = new ArrayList<HasGetBatteryStateResponseListener>(
					_getBatteryStateResponseListeners);
			// A snapshot is iterated so listeners can unsubscribe during their callback without
			// disturbing this loop.
			for (HasGetBatteryStateResponseListener listener : copyOfListeners) {
				ResponseStatus returnedStatus = new ResponseStatus(status);
				listener.getBatteryStateResponse(returnedStatus, args);
			}
		}
	}

	@Override
	public void addGetBatteryStateResponseListener(
			HasGetBatteryStateResponseListener listener) {
		if (_getBatteryStateResponseListeners.contains(listener) == false) {
			_getBatteryStateResponseListeners.add(listener);
		}
	}

	@Override
	public void getBatteryState() {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 4;
		byte[] payload = null;
		// Untargeted requests always use target id 0xFF. Use the overload below to address a
		// specific target.
		byte targetId = (byte) 0xFF;
		_toy.sendApiCommand(deviceId, cmdId, payload, targetId);
	}
	
	@Override
	public void getBatteryState(byte targetId) {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 4;
		// Despite its name, this null is the payload argument of sendApiCommand, so the targeted
		// request is sent without a payload.
		byte[] asyncId = null;
		_toy.sendApiCommand(deviceId, cmdId, asyncId, targetId);
	}

	@Override
	public void handleFailure(byte deviceId, String cmdName, byte asyncId) {
		// notify listeners
		ArrayList<HasGetBatteryStateResponseListener> copyOfListeners = new ArrayList<HasGetBatteryStateResponseListener>(
				_getBatteryStateResponseListeners);
		for (HasGetBatteryStateResponseListener listener : copyOfListeners) {
			// A new failed ResponseStatus is built for each listener from the failure details. The
			// args are null, unlike on the success path.
			ResponseStatus status = new ResponseStatus(false, deviceId,
					cmdName, asyncId);
			listener.getBatteryStateResponse(status, null);
		}
	}

	@Override
	public void handleResponse(byte[] parameters, long sequenceNumber,
			byte status) {
		handleGetBatteryStateResponse(parameters, sequenceNumber, status);
	}

	@Override
	public void removeGetBatteryStateResponseListener(
			HasGetBatteryStateResponseListener listener) {
		// List.remove on an absent listener does nothing, so calling this twice is harmless.
		_getBatteryStateResponseListeners.remove(listener);
	}
}
