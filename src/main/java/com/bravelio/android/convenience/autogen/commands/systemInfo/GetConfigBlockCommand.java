/*
 * Requests a configuration block from a device and decodes the reply for registered listeners. The
 * constructor registers the instance with the Toy under one command pair, and the Toy routes
 * replies for that pair to handleResponse or handleFailure. Replies are decoded as a device
 * revision, a serial number and a run of one-byte boot loader version values. Each listener gets
 * either the decoded values or a failure status with null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetConfigBlockResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetConfigBlockWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetConfigBlockCommand implements HasGetConfigBlockCommand, HasGetConfigBlockWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetConfigBlockResponseListener> _getConfigBlockResponseListeners;
	private Toy _toy;
	/**
	* Get a configuration block
	*/
	@Override
	public void getConfigBlock(byte deviceId) {
		_toy.sendApiCommand((byte)0x11, (byte)0x2c, null, deviceId);
	}
	public GetConfigBlockCommand(Toy toy) {
		_getConfigBlockResponseListeners = new ArrayList();
		_toy = toy;
		// Registration comes after the listener list is created, so a reply routed here right away
		// still finds a usable list.
		toy.registerApiCommand((byte)0x11, (byte)0x2c, this);
	}
	private void handleGetConfigBlockResponse(byte[] responseData, long sequenceNumber, byte deviceId) {
		ArrayList<HasGetConfigBlockResponseListener> listeners = null;
		long deviceRevision;
		long serialNumber;
		short[] bootLoaderVersionArray;
		// Listeners are copied before dispatch, so a listener that adds or removes listeners
		// during its callback does not disturb this loop.
		listeners = new ArrayList<HasGetConfigBlockResponseListener>(_getConfigBlockResponseListeners);
		// A null payload, a zero sequence number or a payload under 4 bytes is dropped without
		// calling any listener.
		if (responseData == null || sequenceNumber == 0 || responseData.length < 4) {
			return;
		}
		byte[] deviceRevisionData = java.util.Arrays.copyOfRange(responseData, 0, 4);
		deviceRevision = PrivateUtilities.toLong(deviceRevisionData);
		int curPosition = deviceRevisionData.length;
		// The serial number needs 4 more bytes, so a payload shorter than 8 bytes is also dropped
		// silently.
		if (responseData.length - curPosition < 4) {
			return;
		}
		byte[] serialNumberData = java.util.Arrays.copyOfRange(responseData, curPosition, curPosition + 4);
		serialNumber = PrivateUtilities.toLong(serialNumberData);
		curPosition += serialNumberData.length;
		// Every byte after offset 8 becomes one element, up to 255; a 10-byte payload gives 2
		// elements and an 8-byte one an empty array.
		int bootLoaderVersionNumArrayLength = Math.min(responseData.length - curPosition, 255);
		bootLoaderVersionArray = new short[bootLoaderVersionNumArrayLength];
		for (int i = 0; i < bootLoaderVersionNumArrayLength; i++) {
			if (responseData.length - curPosition < 1) return;
			byte[] bootLoaderVersionData = java.util.Arrays.copyOfRange(responseData, curPosition, curPosition + 1);
			bootLoaderVersionArray[i] = PrivateUtilities.toShort(bootLoaderVersionData);
			curPosition += bootLoaderVersionData.length;
		}
		for (HasGetConfigBlockResponseListener listener : listeners) {
			listener.getConfigBlockResponse(new ResponseStatus((byte)deviceId), new GetConfigBlockResponseListenerArgs(deviceRevision, serialNumber, bootLoaderVersionArray));
		}
	}
	/**
	* Adds a listener for configuration block responses
	*/
	@Override
	public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener) {
		// Duplicates are rejected by equals, so a listener added twice is still called once per
		// reply.
		if (!_getConfigBlockResponseListeners.contains(listener)) {
			_getConfigBlockResponseListeners.add(listener);
		}
	}
	/**
	* Get a configuration block
	*/
	@Override
	public void getConfigBlock() {
		// Same request as the overload, but sends 0xff as the device id instead of a caller-chosen
		// one.
		_toy.sendApiCommand((byte)0x11, (byte)0x2c, null, (byte)0xff);
	}
	@Override
	public void handleFailure(byte errorCode, String errorText, byte deviceId) {
		ArrayList<HasGetConfigBlockResponseListener> listeners = null;
		listeners = new ArrayList<HasGetConfigBlockResponseListener>(_getConfigBlockResponseListeners);
		for (HasGetConfigBlockResponseListener listener : listeners) {
			// Failures pass null arguments, so listeners must check the status before reading
			// them.
			listener.getConfigBlockResponse(new ResponseStatus(false, errorCode, errorText, (byte)deviceId), null);
		}
	}
	@Override
	public void handleResponse(byte[] data, long sequenceNumber, byte deviceId) {
		handleGetConfigBlockResponse(data, sequenceNumber, deviceId);
	}
	/**
	* Removes a listener for configuration block responses
	*/
	@Override
	public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener) {
		// Removing a listener that is not registered leaves the list unchanged.
		_getConfigBlockResponseListeners.remove(listener);
	}
}
