/*
 * Sends an on/off setting to a Toy and informs registered listeners of the result. The constructor
 * registers the instance under (24, 28). Both enableGyroActivityNotify overloads encode the flag
 * as one byte and send it under that pair, with -1 or with the caller's targets. handleResponse
 * and handleFailure build a success or failure ResponseStatus and pass it to every listener in a
 * snapshot of the list.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasEnableGyroActivityNotifyResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasEnableGyroActivityNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableGyroActivityNotifyCommand implements HasEnableGyroActivityNotifyCommand, HasEnableGyroActivityNotifyWithTargetsCommand, HasCommandListenerHandler {
	
	/*
	 * Properties
	 */
	public List<HasEnableGyroActivityNotifyResponseListener> _enableGyroActivityNotifyResponseListeners = new ArrayList<HasEnableGyroActivityNotifyResponseListener>();
	public Toy _toy;
	
	/*
	 * Constructor
	 */
	public EnableGyroActivityNotifyCommand(Toy sender) {
		_toy = sender;
		// Registration uses the same (24, 28) pair as both send overloads.
		_toy.registerApiCommand((byte)24, (byte)28, this);
	}
	
	/*
	 * Private methods
	 */
	private void handleEnableGyroActivityNotifyResponse(byte[] data, long timeStamp, byte responseCode) {
		// The snapshot keeps iteration valid if a callback changes the listener list.
		ArrayList<HasEnableGyroActivityNotifyResponseListener> enableGyroActivityNotifyResponseListeners = new ArrayList<HasEnableGyroActivityNotifyResponseListener>(_enableGyroActivityNotifyResponseListeners);
		for (HasEnableGyroActivityNotifyResponseListener enableGyroActivityNotifyResponseListener: enableGyroActivityNotifyResponseListeners) {
			// Success status built from the response code only.
			enableGyroActivityNotifyResponseListener.enableGyroActivityNotifyResponse(new ResponseStatus(responseCode));
		}
	}
	
	/*
	 * Static public methods
	 */
	public static List<Byte> toByteList(boolean enable) {
		ArrayList<Byte> retByteListObj = new ArrayList<Byte>();
		// The single payload byte is 1 for true and 0 for false; enable = true gives [1].
		retByteListObj.add((byte)(enable ? 1 : 0));
		return retByteListObj;
	}
	
	@Override
	public void addEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener enableGyroActivityNotifyResponseListener) {
		// Ignores a listener that is already registered, so it is not notified twice.
		if (_enableGyroActivityNotifyResponseListeners.contains(enableGyroActivityNotifyResponseListener)) return;
		_enableGyroActivityNotifyResponseListeners.add(enableGyroActivityNotifyResponseListener);
	}

	@Override
	public void enableGyroActivityNotify(boolean enable) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable));
		// Sends with -1 for targets; otherwise identical to the targets overload.
		_toy.sendApiCommand((byte)24, (byte)28, payload, (byte)-1);
	}

	@Override
	public void handleFailure(byte responseCode, String responseMessage, byte commandCode) {
		ArrayList<HasEnableGyroActivityNotifyResponseListener> enableGyroActivityNotifyResponseListeners = new ArrayList<HasEnableGyroActivityNotifyResponseListener>(_enableGyroActivityNotifyResponseListeners);
		for (HasEnableGyroActivityNotifyResponseListener enableGyroActivityNotifyResponseListener: enableGyroActivityNotifyResponseListeners) {
			// Failure status flagged false, carrying the message and command code.
			enableGyroActivityNotifyResponseListener.enableGyroActivityNotifyResponse(new ResponseStatus(false, responseCode, responseMessage, commandCode));
		}
	}

	@Override
	public void handleResponse(byte[] data, long timeStamp, byte responseCode) {
		handleEnableGyroActivityNotifyResponse(data, timeStamp, responseCode);
	}

	@Override
	public void removeEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener enableGyroActivityNotifyResponseListener) {
		if (!_enableGyroActivityNotifyResponseListeners.contains(enableGyroActivityNotifyResponseListener)) return;
		// Removal only happens when the listener is present.
		_enableGyroActivityNotifyResponseListeners.remove(enableGyroActivityNotifyResponseListener);
	}

	@Override
	public void enableGyroActivityNotify(boolean enable, byte targets) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable));
		// Same payload and pair, with the caller's targets byte.
		_toy.sendApiCommand((byte)24, (byte)28, payload, targets);
	}
	
}
