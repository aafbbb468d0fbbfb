/*
 * Asks a Toy for three voltage threshold values and delivers them to listeners as floats. The
 * constructor registers this object for device 19, command 38, the pair both
 * getBatteryVoltageStateThresholds overloads send with no payload. The private decoder reads three
 * consecutive four-byte floats, advancing nextIndex after each, and passes them in one args object
 * to every listener in a snapshot of the shared list. handleFailure reaches the same listeners
 * with a failed status and null args.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.GetBatteryVoltageStateThresholdsResponseListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;
import com.bravelio.android.convenience.targets.power.HasGetBatteryVoltageStateThresholdsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryVoltageStateThresholdsCommand implements
		HasGetBatteryVoltageStateThresholdsCommand,
		HasGetBatteryVoltageStateThresholdsWithTargetsCommand,
		HasCommandListenerHandler {

	/**
	 * Listener list shared by the success and failure paths. Entries are unique by equals.
	 */
	public List<HasGetBatteryVoltageStateThresholdsResponseListener> _getBatteryVoltageStateThresholdsResponseListeners;
	public Toy _toy;

	public GetBatteryVoltageStateThresholdsCommand(Toy toy) {
		this._getBatteryVoltageStateThresholdsResponseListeners = new ArrayList<HasGetBatteryVoltageStateThresholdsResponseListener>();
		this._toy = toy;
		// Must match cmdId 38 in both request methods.
		_toy.registerApiCommand((byte) 19, (byte) 38, this);
	}

	/**
	 * Expects at least twelve bytes: thresholdOne at offsets 0 to 3, thresholdTwo at 4 to 7 and
	 * thresholdThree at 8 to 11. A reply with null parameters or sequence number 0 is ignored.
	 */
	private void handleGetBatteryVoltageStateThresholdsResponse(
			byte[] parameters, long sequenceNumber, byte status) {
		// only handle responses that carry parameters and a sequence number
		if (parameters != null && sequenceNumber != 0) {
			// unwrap the bytes and create the listener args
			byte[] bytThresholdOne = Arrays.copyOfRange(parameters, 0, 4);
			float thresholdOne = PrivateUtilities.toFloat(bytThresholdOne);
			int nextIndex = 0 + bytThresholdOne.length;
			// Reads from nextIndex, so each field starts right after the previous one. With a
			// 12-byte reply, this reads bytes 4 to 7.
			byte[] bytThresholdTwo = Arrays.copyOfRange(parameters, nextIndex,
					nextIndex + 4);
			float thresholdTwo = PrivateUtilities.toFloat(bytThresholdTwo);
			nextIndex += bytThresholdTwo.length;
			// copyOfRange zero-pads a short tail but throws if the start is past the end. With
			// only four bytes, the second read yields zeros and this third read at offset 8 throws
			// ArrayIndexOutOfBoundsException.
			byte[] bytThresholdThree = Arrays.copyOfRange(parameters,
					nextIndex, nextIndex + 4);
			float thresholdThree = PrivateUtilities
					.toFloat(bytThresholdThree);
			// The final advance leaves nextIndex at 12, the total number of bytes consumed.
			nextIndex += bytThresholdThree.length;
			GetBatteryVoltageStateThresholdsResponseListenerArgs args = new GetBatteryVoltageStateThresholdsResponseListenerArgs(
					thresholdOne, thresholdTwo, thresholdThree);

			// notify listeners
			ArrayList<HasGetBatteryVoltageStateThresholdsResponseListener> copyOfListeners = new ArrayList<HasGetBatteryVoltageStateThresholdsResponseListener>(
					_getBatteryVoltageStateThresholdsResponseListeners);
			// A snapshot is iterated so a listener may unsubscribe during its callback without
			// affecting this loop.
			for (HasGetBatteryVoltageStateThresholdsResponseListener listener : copyOfListeners) {
				// A new status is built from the raw status byte for each listener, while the args
				// object is shared.
				ResponseStatus returnedStatus = new ResponseStatus(status);
				listener.getBatteryVoltageStateThresholdsResponse(
						returnedStatus, args);
			}
		}
	}

	@Override
	public void addGetBatteryVoltageStateThresholdsResponseListener(
			HasGetBatteryVoltageStateThresholdsResponseListener listener) {
		// Membership is checked with equals, so equal listeners are stored once.
		if (_getBatteryVoltageStateThresholdsResponseListeners
				.contains(listener) == false) {
			_getBatteryVoltageStateThresholdsResponseListeners.add(listener);
		}
	}

	@Override
	public void getBatteryVoltageStateThresholds() {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 38;
		byte[] payload = null;
		// Fixed target 0xFF. The overload below lets the caller choose the target.
		byte targetId = (byte) 0xFF;
		_toy.sendApiCommand(deviceId, cmdId, payload, targetId);
	}
	
	@Override
	public void getBatteryVoltageStateThresholds(byte targetId) {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 38;
		// Passed as the payload argument, so this request has no payload.
		byte[] asyncId = null;
		_toy.sendApiCommand(deviceId, cmdId, asyncId, targetId);
	}

	@Override
	public void handleFailure(byte deviceId, String cmdName, byte asyncId) {
		// notify listeners
		ArrayList<HasGetBatteryVoltageStateThresholdsResponseListener> copyOfListeners = new ArrayList<HasGetBatteryVoltageStateThresholdsResponseListener>(
				_getBatteryVoltageStateThresholdsResponseListeners);
		for (HasGetBatteryVoltageStateThresholdsResponseListener listener : copyOfListeners) {
			// Listeners receive a failed status built from deviceId, cmdName and asyncId, with
			// null args.
			ResponseStatus status = new ResponseStatus(false, deviceId,
					cmdName, asyncId);
			listener.getBatteryVoltageStateThresholdsResponse(status, null);
		}
	}

	@Override
	public void handleResponse(byte[] parameters, long sequenceNumber,
			byte status) {
		// Forwards unchanged to the private decoder.
		handleGetBatteryVoltageStateThresholdsResponse(parameters,
				sequenceNumber, status);
	}

	@Override
	public void removeGetBatteryVoltageStateThresholdsResponseListener(
			HasGetBatteryVoltageStateThresholdsResponseListener listener) {
		// Has no effect if the listener is absent.
		_getBatteryVoltageStateThresholdsResponseListeners.remove(listener);
	}
}
