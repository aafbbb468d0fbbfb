/*
 * Requests a battery voltage state from a Toy and maps the one-byte reply to a
 * PowerEnums.BatteryVoltageStates value for listeners. The constructor registers this object with
 * the toy for device 19, command 23, the pair that both getBatteryVoltageState overloads send with
 * a null payload. handleResponse goes to a private decoder, which skips replies lacking parameters
 * or a sequence number. Otherwise it builds one args object and calls each listener in a snapshot
 * of the shared list. handleFailure calls the same listeners with a failed status and null args
 * instead.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.GetBatteryVoltageStateResponseListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.targets.power.HasGetBatteryVoltageStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryVoltageStateCommand implements
		HasGetBatteryVoltageStateCommand,
		HasGetBatteryVoltageStateWithTargetsCommand, HasCommandListenerHandler {

	/**
	 * The add method guards this list against duplicates using equals. It is read by both the
	 * success and failure paths.
	 */
	public List<HasGetBatteryVoltageStateResponseListener> _getBatteryVoltageStateResponseListeners;
	public Toy _toy;

	public GetBatteryVoltageStateCommand(Toy toy) {
		this._getBatteryVoltageStateResponseListeners = new ArrayList<HasGetBatteryVoltageStateResponseListener>();
		this._toy = toy;
		// Command 23 here must match the cmdId in both request methods, since a mismatch sends
		// requests under one command while replies are registered under another.
		_toy.registerApiCommand((byte) 19, (byte) 23, this);
	}

	/**
	 * One byte is decoded from the start of parameters. A reply with null parameters or sequence
	 * number 0 yields no callback.
	 */
	private void handleGetBatteryVoltageStateResponse(byte[] parameters,
			long sequenceNumber, byte status) {
		// only handle responses that carry parameters and a sequence number
		if (parameters != null && sequenceNumber != 0) {
			// unwrap the bytes and create the listener args
			byte[] bytBatteryVoltageState = Arrays.copyOfRange(parameters, 0,
					1);
			short valueOfSByBatteryVoltageState = PrivateUtilities
					.toShort(bytBatteryVoltageState);
			int nextIndex = 0 + bytBatteryVoltageState.length;
			
			PowerEnums.BatteryVoltageStates batteryVoltageState;
			// Uses the enum's own valueOf(short), so the enum decides which constant each byte
			// value maps to.
			batteryVoltageState = PowerEnums.BatteryVoltageStates
					.valueOf(valueOfSByBatteryVoltageState);
			
			GetBatteryVoltageStateResponseListenerArgs args = new GetBatteryVoltageStateResponseListenerArgs(
					batteryVoltageState);

			// notify listeners
			ArrayList<HasGetBatteryVoltageStateResponseListener> copyOfListeners = new ArrayList<HasGetBatteryVoltageStateResponseListener>(
					_getBatteryVoltageStateResponseListeners);
			// Iterating a copy keeps the loop stable when a listener adds or removes listeners
			// during its callback.
			for (HasGetBatteryVoltageStateResponseListener listener : copyOfListeners) {
				// Each listener receives a fresh ResponseStatus from the raw status byte, but they
				// all share one args object.
				ResponseStatus returnedStatus = new ResponseStatus(status);
				listener.getBatteryVoltageStateResponse(returnedStatus, args);
			}
		}
	}

	@Override
	public void addGetBatteryVoltageStateResponseListener(
			HasGetBatteryVoltageStateResponseListener listener) {
		if (_getBatteryVoltageStateResponseListeners.contains(listener) == false) {
			_getBatteryVoltageStateResponseListeners.add(listener);
		}
	}

	@Override
	public void getBatteryVoltageState() {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 23;
		byte[] payload = null;
		// Untargeted request, fixed at target 0xFF.
		byte targetId = (byte) 0xFF;
		_toy.sendApiCommand(deviceId, cmdId, payload, targetId);
	}
	
	@Override
	public void getBatteryVoltageState(byte targetId) {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 23;
		// This null goes in the payload position, so the targeted request sends no payload either.
		byte[] asyncId = null;
		_toy.sendApiCommand(deviceId, cmdId, asyncId, targetId);
	}

	@Override
	public void handleFailure(byte deviceId, String cmdName, byte asyncId) {
		// notify listeners
		ArrayList<HasGetBatteryVoltageStateResponseListener> copyOfListeners = new ArrayList<HasGetBatteryVoltageStateResponseListener>(
				_getBatteryVoltageStateResponseListeners);
		for (HasGetBatteryVoltageStateResponseListener listener : copyOfListeners) {
			// A failed status is built per listener from deviceId, cmdName and asyncId. The args
			// are null on this path.
			ResponseStatus status = new ResponseStatus(false, deviceId,
					cmdName, asyncId);
			listener.getBatteryVoltageStateResponse(status, null);
		}
	}

	@Override
	public void handleResponse(byte[] parameters, long sequenceNumber,
			byte status) {
		// Only forwards to the private decoder.
		handleGetBatteryVoltageStateResponse(parameters, sequenceNumber, status);
	}

	@Override
	public void removeGetBatteryVoltageStateResponseListener(
			HasGetBatteryVoltageStateResponseListener listener) {
		// Removing an unregistered listener does nothing.
		_getBatteryVoltageStateResponseListeners.remove(listener);
	}
}
