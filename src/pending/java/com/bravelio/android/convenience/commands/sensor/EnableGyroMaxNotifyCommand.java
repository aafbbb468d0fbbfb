/*
 * Switches an on/off setting on a Toy and reports the result to listeners. The constructor
 * registers the instance under (24, 15). Both enableGyroMaxNotify overloads send a one-byte
 * payload from toByteList under that pair, one with -1 for targets and one with the caller's
 * value. handleResponse and handleFailure hand each listener in a copy of the list a success or
 * failure ResponseStatus.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasEnableGyroMaxNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableGyroMaxNotifyCommand implements HasEnableGyroMaxNotifyCommand, HasEnableGyroMaxNotifyWithTargetsCommand, HasCommandListenerHandler {
	
	/*
	 * Properties
	 */
	public List<HasEnableGyroMaxNotifyResponseListener> _enableGyroMaxNotifyResponseListeners = new ArrayList<HasEnableGyroMaxNotifyResponseListener>();
	public Toy _toy;
	
	/*
	 * Constructor
	 */
	public EnableGyroMaxNotifyCommand(Toy sender) {
		_toy = sender;
		// Shares the (24, 15) pair with both send overloads.
		_toy.registerApiCommand((byte)24, (byte)15, this);
	}
	
	/*
	 * Private methods
	 */
	private void handleEnableGyroMaxNotifyResponse(byte[] data, long timeStamp, byte responseCode) {
		// Iterating a copy means a callback that adds or removes listeners cannot trigger a
		// ConcurrentModificationException.
		ArrayList<HasEnableGyroMaxNotifyResponseListener> enableGyroMaxNotifyResponseListeners = new ArrayList<HasEnableGyroMaxNotifyResponseListener>(_enableGyroMaxNotifyResponseListeners);
		for (HasEnableGyroMaxNotifyResponseListener enableGyroMaxNotifyResponseListener: enableGyroMaxNotifyResponseListeners) {
			// The success status comes from the response code only.
			enableGyroMaxNotifyResponseListener.enableGyroMaxNotifyResponse(new ResponseStatus(responseCode));
		}
	}
	
	/*
	 * Static public methods
	 */
	public static List<Byte> toByteList(boolean enable) {
		ArrayList<Byte> retByteListObj = new ArrayList<Byte>();
		// Encodes the flag as 1 or 0 in a single byte; false gives [0].
		retByteListObj.add((byte)(enable ? 1 : 0));
		return retByteListObj;
	}
	
	@Override
	public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener enableGyroMaxNotifyResponseListener) {
		// Repeated adds are dropped.
		if (_enableGyroMaxNotifyResponseListeners.contains(enableGyroMaxNotifyResponseListener)) return;
		_enableGyroMaxNotifyResponseListeners.add(enableGyroMaxNotifyResponseListener);
	}

	@Override
	public void enableGyroMaxNotify(boolean enable) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable));
		// Uses -1 for targets; the last method sends the same payload with caller targets.
		_toy.sendApiCommand((byte)24, (byte)15, payload, (byte)-1);
	}

	@Override
	public void handleFailure(byte responseCode, String responseMessage, byte commandCode) {
		ArrayList<HasEnableGyroMaxNotifyResponseListener> enableGyroMaxNotifyResponseListeners = new ArrayList<HasEnableGyroMaxNotifyResponseListener>(_enableGyroMaxNotifyResponseListeners);
		for (HasEnableGyroMaxNotifyResponseListener enableGyroMaxNotifyResponseListener: enableGyroMaxNotifyResponseListeners) {
			// Failure status marked false, with the message and command code attached.
			enableGyroMaxNotifyResponseListener.enableGyroMaxNotifyResponse(new ResponseStatus(false, responseCode, responseMessage, commandCode));
		}
	}

	@Override
	public void handleResponse(byte[] data, long timeStamp, byte responseCode) {
		handleEnableGyroMaxNotifyResponse(data, timeStamp, responseCode);
	}

	@Override
	public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener enableGyroMaxNotifyResponseListener) {
		// An absent listener is ignored.
		if (!_enableGyroMaxNotifyResponseListeners.contains(enableGyroMaxNotifyResponseListener)) return;
		_enableGyroMaxNotifyResponseListeners.remove(enableGyroMaxNotifyResponseListener);
	}

	@Override
	public void enableGyroMaxNotify(boolean enable, byte targets) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable));
		// Caller-chosen targets, with the same payload and pair.
		_toy.sendApiCommand((byte)24, (byte)15, payload, targets);
	}
	
}
