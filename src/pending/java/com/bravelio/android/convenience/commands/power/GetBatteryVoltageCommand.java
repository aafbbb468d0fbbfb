/*
 * Reads a battery voltage from a Toy as a two-byte integer and hands it to listeners as a float
 * scaled down by 100. The constructor registers this object with the toy for device 19, command 3,
 * and both getBatteryVoltage overloads send that pair without a payload. Successful replies reach
 * handleResponse, which decodes, builds one args object and notifies a snapshot of the listener
 * list. Failures go through handleFailure to the same listeners with null args.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.GetBatteryVoltageResponseListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageResponseListener;
import com.bravelio.android.convenience.targets.power.HasGetBatteryVoltageWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryVoltageCommand implements HasGetBatteryVoltageCommand,
		HasGetBatteryVoltageWithTargetsCommand, HasCommandListenerHandler {

	/**
	 * Listener list shared by the success and failure paths. Entries are unique by equals.
	 */
	public List<HasGetBatteryVoltageResponseListener> _getBatteryVoltageResponseListeners;
	public Toy _toy;

	public GetBatteryVoltageCommand(Toy toy) {
		this._getBatteryVoltageResponseListeners = new ArrayList<HasGetBatteryVoltageResponseListener>();
		this._toy = toy;
		// Ties this instance to command 3 on device 19. The two request methods below use the same
		// pair, so a change must be made in all three places.
		_toy.registerApiCommand((byte) 19, (byte) 3, this);
	}

	/**
	 * Handles only replies with non-null parameters and a non-zero sequence number. Anything else
	 * is dropped without notifying listeners.
	 */
	private void handleGetBatteryVoltageResponse(byte[] parameters,
			long sequenceNumber, byte status) {
		// only handle responses that carry parameters and a sequence number
		if (parameters != null && sequenceNumber != 0) {
			// unwrap the bytes and create the listener args
			byte[] bytVoltage = Arrays.copyOfRange(parameters, 0, 2);
			// Only the first two bytes are read. A shorter parameters array is zero-padded by
			// copyOfRange before toInt sees it.
			int valueOfIByVoltage = PrivateUtilities.toInt(bytVoltage);
			int nextIndex = 0 + bytVoltage.length;
			// Dividing by a float keeps the fraction. If toInt yields 412, the voltage is 4.12f,
			// while integer division would have given 4.
			float voltage = valueOfIByVoltage / (float) 100;
			GetBatteryVoltageResponseListenerArgs args = new GetBatteryVoltageResponseListenerArgs(
					voltage);

			// notify listeners
			ArrayList<HasGetBatteryVoltageResponseListener> copyOfListeners = new ArrayList<HasGetBatteryVoltageResponseListener>(
					_getBatteryVoltageResponseListeners);
			// Looping over a copy means a listener removed during a callback is still called for
			// this reply, and one added then is not.
			for (HasGetBatteryVoltageResponseListener listener : copyOfListeners) {
				ResponseStatus returnedStatus = new ResponseStatus(status);
				listener.getBatteryVoltageResponse(returnedStatus, args);
			}
		}
	}

	@Override
	public void addGetBatteryVoltageResponseListener(
			HasGetBatteryVoltageResponseListener listener) {
		if (_getBatteryVoltageResponseListeners.contains(listener) == false) {
			_getBatteryVoltageResponseListeners.add(listener);
		}
	}

	@Override
	public void getBatteryVoltage() {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 3;
		byte[] payload = null;
		// Fixed target 0xFF. The overload below lets the caller pick the target and is otherwise
		// identical.
		byte targetId = (byte) 0xFF;
		_toy.sendApiCommand(deviceId, cmdId, payload, targetId);
	}
	
	@Override
	public void getBatteryVoltage(byte targetId) {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 3;
		// Passed as the payload argument, so this targeted request also has no payload.
		byte[] asyncId = null;
		_toy.sendApiCommand(deviceId, cmdId, asyncId, targetId);
	}

	@Override
	public void handleFailure(byte deviceId, String cmdName, byte asyncId) {
		// notify listeners
		ArrayList<HasGetBatteryVoltageResponseListener> copyOfListeners = new ArrayList<HasGetBatteryVoltageResponseListener>(
				_getBatteryVoltageResponseListeners);
		for (HasGetBatteryVoltageResponseListener listener : copyOfListeners) {
			// Each listener gets its own failed ResponseStatus built from deviceId, cmdName and
			// asyncId, together with null args.
			ResponseStatus status = new ResponseStatus(false, deviceId,
					cmdName, asyncId);
			listener.getBatteryVoltageResponse(status, null);
		}
	}

	@Override
	public void handleResponse(byte[] parameters, long sequenceNumber,
			byte status) {
		// Thin bridge from the generic handler interface to the private decoder above.
		handleGetBatteryVoltageResponse(parameters, sequenceNumber, status);
	}

	@Override
	public void removeGetBatteryVoltageResponseListener(
			HasGetBatteryVoltageResponseListener listener) {
		// Has no effect if the listener was never added.
		_getBatteryVoltageResponseListeners.remove(listener);
	}
}
