/*
 * Requests the event logger status and decodes three 4-byte counts from the reply for registered
 * listeners: element count, event log lines and data log lines, in that order. The constructor
 * registers the instance with the Toy under one command pair, and the Toy routes replies to
 * handleResponse or handleFailure. A reply must hold all 12 bytes, or nothing is delivered. On
 * failure, listeners get an error status with null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetEventLogStatusResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogStatusResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetEventLogStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetEventLogStatusCommand implements HasGetEventLogStatusCommand, HasGetEventLogStatusWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetEventLogStatusResponseListener> _getEventLogStatusResponseListeners;
	private Toy _toy;
	/**
	* Returns the status of the event logger.
	*/
	@Override
	public void getEventLogStatus(byte deviceId) {
		_toy.sendApiCommand((byte)0x11, (byte)0x3a, null, deviceId);
	}
	public GetEventLogStatusCommand(Toy toy) {
		_getEventLogStatusResponseListeners = new ArrayList();
		_toy = toy;
		// Registering last means the listener list is ready before any reply can be routed here.
		toy.registerApiCommand((byte)0x11, (byte)0x3a, this);
	}
	private void handleGetEventLogStatusResponse(byte[] responseData, long sequenceNumber, byte deviceId) {
		ArrayList<HasGetEventLogStatusResponseListener> listeners = null;
		long numElements;
		long numLinesEventLog;
		long numLinesDataLog;
		// The snapshot keeps dispatch stable if a listener edits the listener set from inside its
		// callback.
		listeners = new ArrayList<HasGetEventLogStatusResponseListener>(_getEventLogStatusResponseListeners);
		// A null payload, a zero sequence number or a payload under 4 bytes ends handling with no
		// callback.
		if (responseData == null || sequenceNumber == 0 || responseData.length < 4) {
			return;
		}
		byte[] numElementsData = java.util.Arrays.copyOfRange(responseData, 0, 4);
		numElements = PrivateUtilities.toLong(numElementsData);
		int curPosition = numElementsData.length;
		// Each further field needs 4 more bytes; an 8-byte payload passes this check but fails the
		// next one, so no listener is called.
		if (responseData.length - curPosition < 4) {
			return;
		}
		byte[] numLinesEventLogData = java.util.Arrays.copyOfRange(responseData, curPosition, curPosition + 4);
		numLinesEventLog = PrivateUtilities.toLong(numLinesEventLogData);
		curPosition += numLinesEventLogData.length;
		if (responseData.length - curPosition < 4) {
			return;
		}
		byte[] numLinesDataLogData = java.util.Arrays.copyOfRange(responseData, curPosition, curPosition + 4);
		numLinesDataLog = PrivateUtilities.toLong(numLinesDataLogData);
		curPosition += numLinesDataLogData.length;
		// Only reached when all 12 bytes were present; bytes past offset 12 are ignored.
		for (HasGetEventLogStatusResponseListener listener : listeners) {
			listener.getEventLogStatusResponse(new ResponseStatus((byte)deviceId), new GetEventLogStatusResponseListenerArgs(numElements, numLinesEventLog, numLinesDataLog));
		}
	}
	/**
	* Adds a listener for event logger status responses
	*/
	@Override
	public void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener) {
		// Uses equals to avoid registering the same listener twice.
		if (!_getEventLogStatusResponseListeners.contains(listener)) {
			_getEventLogStatusResponseListeners.add(listener);
		}
	}
	/**
	* Returns the status of the event logger.
	*/
	@Override
	public void getEventLogStatus() {
		// Sends 0xff as the device id in place of a caller-chosen one.
		_toy.sendApiCommand((byte)0x11, (byte)0x3a, null, (byte)0xff);
	}
	@Override
	public void handleFailure(byte errorCode, String errorText, byte deviceId) {
		ArrayList<HasGetEventLogStatusResponseListener> listeners = null;
		listeners = new ArrayList<HasGetEventLogStatusResponseListener>(_getEventLogStatusResponseListeners);
		for (HasGetEventLogStatusResponseListener listener : listeners) {
			// Listeners get the error code and text with null arguments.
			listener.getEventLogStatusResponse(new ResponseStatus(false, errorCode, errorText, (byte)deviceId), null);
		}
	}
	@Override
	public void handleResponse(byte[] data, long sequenceNumber, byte deviceId) {
		handleGetEventLogStatusResponse(data, sequenceNumber, deviceId);
	}
	/**
	* Removes a listener for event logger status responses
	*/
	@Override
	public void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener) {
		// Removing an unregistered listener changes nothing.
		_getEventLogStatusResponseListeners.remove(listener);
	}
}
