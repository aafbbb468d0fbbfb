/*
 * Requests a device's core uptime and delivers it to registered listeners as a single long. The
 * constructor registers the instance with the Toy under one command pair, and the Toy routes
 * replies for that pair to handleResponse or handleFailure. A reply needs at least 8 bytes, and
 * only the first 8 are decoded. Listeners get either that value or a failure status with null
 * arguments.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetCoreUpTimeInMillisecondsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetCoreUpTimeInMillisecondsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetCoreUpTimeInMillisecondsCommand implements HasGetCoreUpTimeInMillisecondsCommand, HasGetCoreUpTimeInMillisecondsWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetCoreUpTimeInMillisecondsResponseListener> _getCoreUpTimeInMillisecondsResponseListeners;
	private Toy _toy;
	/**
	* Asks the core uptime in milliseconds
	*/
	@Override
	public void getCoreUpTimeInMilliseconds(byte deviceId) {
		_toy.sendApiCommand((byte)0x11, (byte)0x39, null, deviceId);
	}
	public GetCoreUpTimeInMillisecondsCommand(Toy toy) {
		_getCoreUpTimeInMillisecondsResponseListeners = new ArrayList();
		_toy = toy;
		// The list is created before registering, so a routed reply never finds it null.
		toy.registerApiCommand((byte)0x11, (byte)0x39, this);
	}
	private void handleGetCoreUpTimeInMillisecondsResponse(byte[] responseData, long sequenceNumber, byte deviceId) {
		ArrayList<HasGetCoreUpTimeInMillisecondsResponseListener> listeners = null;
		long coreUpTime;
		// Listeners are copied before dispatch, so a callback that changes the listener set does
		// not affect the current loop.
		listeners = new ArrayList<HasGetCoreUpTimeInMillisecondsResponseListener>(_getCoreUpTimeInMillisecondsResponseListeners);
		// Payloads that are null, shorter than 8 bytes or tagged with sequence number 0 produce no
		// callback at all.
		if (responseData == null || sequenceNumber == 0 || responseData.length < 8) {
			return;
		}
		// Only bytes 0 to 7 are decoded; a 10-byte payload has its last 2 bytes ignored.
		byte[] coreUpTimeData = java.util.Arrays.copyOfRange(responseData, 0, 8);
		coreUpTime = PrivateUtilities.toLong(coreUpTimeData);
		int curPosition = coreUpTimeData.length;
		for (HasGetCoreUpTimeInMillisecondsResponseListener listener : listeners) {
			listener.getCoreUpTimeInMillisecondsResponse(new ResponseStatus((byte)deviceId), new GetCoreUpTimeInMillisecondsResponseListenerArgs(coreUpTime));
		}
	}
	/**
	* Adds a listener for core uptime responses
	*/
	@Override
	public void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener) {
		// Uses equals to skip listeners already present, so each one is notified at most once per
		// reply.
		if (!_getCoreUpTimeInMillisecondsResponseListeners.contains(listener)) {
			_getCoreUpTimeInMillisecondsResponseListeners.add(listener);
		}
	}
	/**
	* Asks the core uptime in milliseconds
	*/
	@Override
	public void getCoreUpTimeInMilliseconds() {
		// Sends 0xff as the device id in place of a caller-chosen one.
		_toy.sendApiCommand((byte)0x11, (byte)0x39, null, (byte)0xff);
	}
	@Override
	public void handleFailure(byte errorCode, String errorText, byte deviceId) {
		ArrayList<HasGetCoreUpTimeInMillisecondsResponseListener> listeners = null;
		listeners = new ArrayList<HasGetCoreUpTimeInMillisecondsResponseListener>(_getCoreUpTimeInMillisecondsResponseListeners);
		for (HasGetCoreUpTimeInMillisecondsResponseListener listener : listeners) {
			// Each listener gets the error code and text with null arguments, never a partial
			// value.
			listener.getCoreUpTimeInMillisecondsResponse(new ResponseStatus(false, errorCode, errorText, (byte)deviceId), null);
		}
	}
	@Override
	public void handleResponse(byte[] data, long sequenceNumber, byte deviceId) {
		handleGetCoreUpTimeInMillisecondsResponse(data, sequenceNumber, deviceId);
	}
	/**
	* Removes a listener for core uptime responses
	*/
	@Override
	public void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener) {
		_getCoreUpTimeInMillisecondsResponseListeners.remove(listener);
	}
}
