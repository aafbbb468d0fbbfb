/*
 * Queries a toy for whether its motors are in a fault state and reports the answer to registered
 * listeners. The constructor registers the instance with the toy under the byte pair 22 and 41.
 * Both getMotorFaultState overloads send a request with that same pair and no payload: the
 * no-argument one uses target -1 and the other uses a target the caller picks. handleResponse
 * reads the first reply byte as a fault flag, handleFailure reports a failed status, and both
 * notify each listener in the shared list.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.GetMotorFaultStateResponseListenerArgs;
import com.bravelio.android.convenience.listeners.drive.HasGetMotorFaultStateResponseListener;
import com.bravelio.android.convenience.targets.drive.HasGetMotorFaultStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests whether the motors are in a fault state
 */
public class GetMotorFaultStateCommand implements HasGetMotorFaultStateCommand,
		HasGetMotorFaultStateWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	public List<HasGetMotorFaultStateResponseListener> _getMotorFaultStateResponseListeners = new ArrayList<HasGetMotorFaultStateResponseListener>();

	public GetMotorFaultStateCommand(Toy toy) {
		_toy = toy;
		_toy.registerApiCommand((byte) 22, (byte) 41, this);
	}

	/**
	 * Requests whether the motors are in a fault state
	 */
	public void getMotorFaultState() {
		byte target;
		target = (byte) -1;
		_toy.sendApiCommand((byte) 22, (byte) 41, null, target);
	}

	public void getMotorFaultState(byte target) {
		_toy.sendApiCommand((byte) 22, (byte) 41, null, target);

	}

	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte seqnum) {
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException; the null second argument marks a failure.
		for (HasGetMotorFaultStateResponseListener l : new ArrayList<HasGetMotorFaultStateResponseListener>(_getMotorFaultStateResponseListeners)) {
			l.getMotorFaultStateResponse(new ResponseStatus(false, errorCode,
					errorMessage, seqnum), null);
		}
	}

	@Override
	public void handleResponse(byte[] data, long errorProcessedBitmask,
			byte idCode) {
		handleGetMotorFaultStateResponse(data, errorProcessedBitmask, idCode);
	}

	private void handleGetMotorFaultStateResponse(byte[] data,
			long errorProcessedBitmask, byte idCode) {
		// A null payload or a zero bitmask returns without notifying anyone.
		if (data == null || errorProcessedBitmask == 0) {
			return;
		}

		boolean inFault = false;
		// The byte is signed, so 1 gives true, 0 gives false, and 0x80 (-128) also gives false; at
		// least one byte is required.
		if (data[0] > 0)
			inFault = true;

		for (HasGetMotorFaultStateResponseListener l : new ArrayList<HasGetMotorFaultStateResponseListener>(
				_getMotorFaultStateResponseListeners)) {
			l.getMotorFaultStateResponse(new ResponseStatus(idCode),
					new GetMotorFaultStateResponseListenerArgs(inFault));
		}
	}

	/**
	 * Add a response listener for GetMotorFaultState
	 */
	public void addGetMotorFaultStateResponseListener(
			HasGetMotorFaultStateResponseListener l) {
		if (!_getMotorFaultStateResponseListeners.contains(l)) {
			_getMotorFaultStateResponseListeners.add(l);
		}
	}

	/**
	 * Remove a response listener for GetMotorFaultState
	 */
	public void removeGetMotorFaultStateResponseListener(
			HasGetMotorFaultStateResponseListener l) {
		_getMotorFaultStateResponseListeners.remove(l);
	}

}
