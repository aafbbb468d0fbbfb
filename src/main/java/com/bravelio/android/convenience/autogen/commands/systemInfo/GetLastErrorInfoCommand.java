/*
 * Requests details of a device's last error and decodes the reply for registered listeners. The
 * reply is read as a file name of up to 32 one-byte values, a 2-byte line number, and up to 12
 * one-byte error code values. The constructor registers the instance with the Toy under one
 * command pair so replies reach handleResponse or handleFailure. If any fixed part is missing,
 * listeners get nothing; on failure they get an error status with null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetLastErrorInfoResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetLastErrorInfoResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetLastErrorInfoWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetLastErrorInfoCommand implements HasGetLastErrorInfoCommand, HasGetLastErrorInfoWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetLastErrorInfoResponseListener> _getLastErrorInfoResponseListeners;
	private Toy _toy;
	/**
	* Gets information about the last error
	*/
	@Override
	public void getLastErrorInfo(byte deviceId) {
		_toy.sendApiCommand((byte)0x11, (byte)0x21, null, deviceId);
	}
	public GetLastErrorInfoCommand(Toy toy) {
		_getLastErrorInfoResponseListeners = new ArrayList();
		_toy = toy;
		// The listener list is created first, so replies routed after registration can be
		// dispatched.
		toy.registerApiCommand((byte)0x11, (byte)0x21, this);
	}
	private void handleGetLastErrorInfoResponse(byte[] responseData, long sequenceNumber, byte deviceId) {
		ArrayList<HasGetLastErrorInfoResponseListener> listeners = null;
		short[] fileNameArray;
		int lineNumber;
		short[] errorCodeDataArray;
		// Listeners are copied before parsing, so changes made from inside a callback apply only
		// to later replies.
		listeners = new ArrayList<HasGetLastErrorInfoResponseListener>(_getLastErrorInfoResponseListeners);
		if (responseData == null || sequenceNumber == 0) {
			return;
		}
		int curPosition = 0;
		// The file name takes up to 32 bytes, or fewer if the payload is shorter.
		int fileNameArrayLength = Math.min(responseData.length - curPosition, 32);
		fileNameArray = new short[fileNameArrayLength];
		for (int i = 0; i < fileNameArrayLength; i++) {
			if (responseData.length - curPosition < 1) return;
			byte[] fileNameData = java.util.Arrays.copyOfRange(responseData, curPosition, curPosition + 1);
			fileNameArray[i] = PrivateUtilities.toShort(fileNameData);
			curPosition += fileNameData.length;
		}
		// Needs 2 bytes after the file name; a payload of 33 bytes or less ends here with no
		// callback, because the name consumed up to 32 of them.
		if (responseData.length - curPosition < 2) {
			return;
		}
		byte[] lineNumberData = java.util.Arrays.copyOfRange(responseData, curPosition, curPosition + 2);
		lineNumber = PrivateUtilities.toInt(lineNumberData);
		curPosition += lineNumberData.length;
		// Remaining bytes, up to 12, form the error code data; a 46-byte payload splits 32, 2 and
		// 12, and a 40-byte one splits 32, 2 and 6.
		int errorCodeDataArrayLength = Math.min(responseData.length - curPosition, 12);
		errorCodeDataArray = new short[errorCodeDataArrayLength];
		for (int i = 0; i < errorCodeDataArrayLength; i++) {
			if (responseData.length - curPosition < 1) return;
			byte[] errorCodeDataData = java.util.Arrays.copyOfRange(responseData, curPosition, curPosition + 1);
			errorCodeDataArray[i] = PrivateUtilities.toShort(errorCodeDataData);
			curPosition += errorCodeDataData.length;
		}
		for (HasGetLastErrorInfoResponseListener listener : listeners) {
			listener.getLastErrorInfoResponse(new ResponseStatus((byte)deviceId), new GetLastErrorInfoResponseListenerArgs(fileNameArray, lineNumber, errorCodeDataArray));
		}
	}
	/**
	* Adds a listener for last error info responses
	*/
	@Override
	public void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener) {
		// A listener already in the list, by equals, is not added again.
		if (!_getLastErrorInfoResponseListeners.contains(listener)) {
			_getLastErrorInfoResponseListeners.add(listener);
		}
	}
	/**
	* Gets information about the last error
	*/
	@Override
	public void getLastErrorInfo() {
		// Sends 0xff as the device id in place of a caller-chosen one.
		_toy.sendApiCommand((byte)0x11, (byte)0x21, null, (byte)0xff);
	}
	@Override
	public void handleFailure(byte errorCode, String errorText, byte deviceId) {
		ArrayList<HasGetLastErrorInfoResponseListener> listeners = null;
		listeners = new ArrayList<HasGetLastErrorInfoResponseListener>(_getLastErrorInfoResponseListeners);
		for (HasGetLastErrorInfoResponseListener listener : listeners) {
			// Failure reports carry null arguments, never partial fields.
			listener.getLastErrorInfoResponse(new ResponseStatus(false, errorCode, errorText, (byte)deviceId), null);
		}
	}
	@Override
	public void handleResponse(byte[] data, long sequenceNumber, byte deviceId) {
		handleGetLastErrorInfoResponse(data, sequenceNumber, deviceId);
	}
	/**
	* Removes a listener for last error info responses
	*/
	@Override
	public void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener) {
		// A listener that is not registered is ignored.
		_getLastErrorInfoResponseListeners.remove(listener);
	}
}
