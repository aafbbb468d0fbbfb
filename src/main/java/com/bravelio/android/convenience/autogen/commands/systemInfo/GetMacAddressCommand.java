/*
 * Requests a device's MAC address and delivers it to registered listeners as a string. The
 * constructor registers the instance with the Toy under one command pair, and the Toy routes
 * replies to handleResponse or handleFailure. The reply is read as zero-terminated text, one
 * character per byte. On failure, listeners get an error status with null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetMacAddressResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMacAddressResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetMacAddressWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetMacAddressCommand implements HasGetMacAddressCommand, HasGetMacAddressWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetMacAddressResponseListener> _getMacAddressResponseListeners;
	private Toy _toy;
	/**
	* Get MAC address
	*/
	@Override
	public void getMacAddress(byte deviceId) {
		_toy.sendApiCommand((byte)0x11, (byte)0x6, null, deviceId);
	}
	public GetMacAddressCommand(Toy toy) {
		_getMacAddressResponseListeners = new ArrayList();
		_toy = toy;
		// The list is initialised before registration, so a reply routed at once finds it ready.
		toy.registerApiCommand((byte)0x11, (byte)0x6, this);
	}
	private void handleGetMacAddressResponse(byte[] responseData, long sequenceNumber, byte deviceId) {
		ArrayList<HasGetMacAddressResponseListener> listeners = null;
		String mACAddress;
		// A copy of the listeners keeps dispatch unaffected by callbacks that add or remove
		// listeners.
		listeners = new ArrayList<HasGetMacAddressResponseListener>(_getMacAddressResponseListeners);
		// Only a null payload or a zero sequence number is dropped; an empty payload yields an
		// empty string that is still delivered.
		if (responseData == null || sequenceNumber == 0) {
			return;
		}
		mACAddress = new String();
		int curPosition = 0;
		while (curPosition < responseData.length && responseData[curPosition] != 0) {
			mACAddress = new StringBuilder(mACAddress).append((char)responseData[curPosition++]).toString();
		}
		// Moves past the zero padding that follows the text.
		while (curPosition < responseData.length && responseData[curPosition] == 0) {
			curPosition++;
		}
		for (HasGetMacAddressResponseListener listener : listeners) {
			listener.getMacAddressResponse(new ResponseStatus((byte)deviceId), new GetMacAddressResponseListenerArgs(mACAddress));
		}
	}
	/**
	* Adds a listener for MAC address responses
	*/
	@Override
	public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener) {
		// Duplicates, by equals, are not added.
		if (!_getMacAddressResponseListeners.contains(listener)) {
			_getMacAddressResponseListeners.add(listener);
		}
	}
	/**
	* Get MAC address
	*/
	@Override
	public void getMacAddress() {
		// Uses 0xff as the device id in place of a caller-chosen one.
		_toy.sendApiCommand((byte)0x11, (byte)0x6, null, (byte)0xff);
	}
	@Override
	public void handleFailure(byte errorCode, String errorText, byte deviceId) {
		ArrayList<HasGetMacAddressResponseListener> listeners = null;
		listeners = new ArrayList<HasGetMacAddressResponseListener>(_getMacAddressResponseListeners);
		for (HasGetMacAddressResponseListener listener : listeners) {
			// Listeners get the error code and text with null arguments.
			listener.getMacAddressResponse(new ResponseStatus(false, errorCode, errorText, (byte)deviceId), null);
		}
	}
	@Override
	public void handleResponse(byte[] data, long sequenceNumber, byte deviceId) {
		handleGetMacAddressResponse(data, sequenceNumber, deviceId);
	}
	/**
	* Removes a listener for MAC address responses
	*/
	@Override
	public void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener listener) {
		// Removing a listener that is absent has no effect.
		_getMacAddressResponseListeners.remove(listener);
	}
}
