/*
 * Asks a device for a range of event log entries and hands the returned bytes to registered
 * listeners. A request carries two 4-byte integers built by toByteList: the starting index, then
 * the element count. The constructor registers the instance with the Toy under one command pair so
 * replies reach handleResponse or handleFailure. Each reply byte becomes one array element, up to
 * a cap of 9999.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetEventLogDataResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogDataResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetEventLogDataWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetEventLogDataCommand implements HasGetEventLogDataCommand, HasGetEventLogDataWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetEventLogDataResponseListener> _getEventLogDataResponseListeners;
	private Toy _toy;
	/**
	* Gets event log data
	*/
	@Override
	public void getEventLogData(long startingIndex, long numberElements, byte deviceId) {
		byte[] data = null;
		// The starting index and count are narrowed to ints and encoded as 8 payload bytes, index
		// first.
		data = PrivateUtilities.unwrapByteList(toByteList(startingIndex, numberElements));
		_toy.sendApiCommand((byte)0x11, (byte)0x3b, data, deviceId);
	}
	public GetEventLogDataCommand(Toy toy) {
		_getEventLogDataResponseListeners = new ArrayList();
		_toy = toy;
		// The listener list exists before registration, so a routed reply can be dispatched at
		// once.
		toy.registerApiCommand((byte)0x11, (byte)0x3b, this);
	}
	private void handleGetEventLogDataResponse(byte[] responseData, long sequenceNumber, byte deviceId) {
		ArrayList<HasGetEventLogDataResponseListener> listeners = null;
		short[] eventsArray;
		// Listeners are copied first, so a listener removed during a callback is still called for
		// this reply.
		listeners = new ArrayList<HasGetEventLogDataResponseListener>(_getEventLogDataResponseListeners);
		// Only a null payload or a zero sequence number is dropped; an empty payload still reaches
		// listeners, with an empty array.
		if (responseData == null || sequenceNumber == 0) {
			return;
		}
		int curPosition = 0;
		// One element per payload byte, capped at 9999; a 3-byte payload gives 3 elements, and a
		// 10000-byte payload loses its last byte.
		int eventsArrayLength = Math.min(responseData.length - curPosition, 9999);
		eventsArray = new short[eventsArrayLength];
		for (int i = 0; i < eventsArrayLength; i++) {
			if (responseData.length - curPosition < 1) return;
			byte[] eventsData = java.util.Arrays.copyOfRange(responseData, curPosition, curPosition + 1);
			eventsArray[i] = PrivateUtilities.toShort(eventsData);
			curPosition += eventsData.length;
		}
		for (HasGetEventLogDataResponseListener listener : listeners) {
			listener.getEventLogDataResponse(new ResponseStatus((byte)deviceId), new GetEventLogDataResponseListenerArgs(eventsArray));
		}
	}
	/**
	* Encodes the request parameters as two 4-byte integers.
	*/
	public static List<Byte> toByteList(long startingIndex, long numberElements) {
		ArrayList<Byte> returnList = new ArrayList<Byte>();
		// Order matters: the device reads the index from the first 4 bytes and the count from the
		// next 4.
		returnList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(startingIndex)));
		returnList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(numberElements)));
		return returnList;
	}
	/**
	* Adds a listener for event log data responses
	*/
	@Override
	public void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener) {
		// Duplicates are detected with equals and ignored.
		if (!_getEventLogDataResponseListeners.contains(listener)) {
			_getEventLogDataResponseListeners.add(listener);
		}
	}
	/**
	* Gets event log data
	*/
	@Override
	public void getEventLogData(long startingIndex, long numberElements) {
		byte[] data = null;
		data = PrivateUtilities.unwrapByteList(toByteList(startingIndex, numberElements));
		// Uses 0xff as the device id in place of a caller-chosen one.
		_toy.sendApiCommand((byte)0x11, (byte)0x3b, data, (byte)0xff);
	}
	@Override
	public void handleFailure(byte errorCode, String errorText, byte deviceId) {
		ArrayList<HasGetEventLogDataResponseListener> listeners = null;
		listeners = new ArrayList<HasGetEventLogDataResponseListener>(_getEventLogDataResponseListeners);
		for (HasGetEventLogDataResponseListener listener : listeners) {
			// Failure reports carry null arguments alongside the error code and text.
			listener.getEventLogDataResponse(new ResponseStatus(false, errorCode, errorText, (byte)deviceId), null);
		}
	}
	@Override
	public void handleResponse(byte[] data, long sequenceNumber, byte deviceId) {
		handleGetEventLogDataResponse(data, sequenceNumber, deviceId);
	}
	/**
	* Removes a listener for event log data responses
	*/
	@Override
	public void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener) {
		// A listener that was never added is ignored.
		_getEventLogDataResponseListeners.remove(listener);
	}
}
