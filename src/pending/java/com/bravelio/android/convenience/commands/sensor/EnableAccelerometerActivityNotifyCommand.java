/*
 * Sends an on/off setting to a Toy and reports the outcome to registered listeners. The
 * constructor registers the instance under the (24, 25) pair. Both
 * enableAccelerometerActivityNotify overloads encode the flag with toByteList and send it under
 * that pair, one with -1 as targets and one with the caller's value. handleResponse and
 * handleFailure each deliver a ResponseStatus to every listener in a copy of the list, so
 * callbacks may change the list while the loop runs.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasEnableAccelerometerActivityNotifyResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasEnableAccelerometerActivityNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableAccelerometerActivityNotifyCommand implements HasEnableAccelerometerActivityNotifyCommand, HasEnableAccelerometerActivityNotifyWithTargetsCommand, HasCommandListenerHandler {

	/*
	 * Properties
	 */
	public List<HasEnableAccelerometerActivityNotifyResponseListener> _enableAccelerometerActivityNotifyResponseListeners = new ArrayList<HasEnableAccelerometerActivityNotifyResponseListener>();
	public Toy _toy;
	
	/*
	 * Constructor
	 */
	public EnableAccelerometerActivityNotifyCommand(Toy sender) {
		_toy = sender;
		// Registration happens at construction, so the instance is known to the Toy under (24, 25)
		// before either send overload can be called.
		_toy.registerApiCommand((byte)24, (byte)25, this);
	}
	
	/*
	 * Private methods
	 */
	private void handleEnableAccelerometerActivityNotifyResponse(byte[] data, long timeStamp, byte responseCode) {
		// The copy keeps the loop stable if a listener registers or unregisters listeners from
		// inside its callback.
		ArrayList<HasEnableAccelerometerActivityNotifyResponseListener> enableAccelerometerActivityNotifyResponseListeners = new ArrayList<HasEnableAccelerometerActivityNotifyResponseListener>(_enableAccelerometerActivityNotifyResponseListeners);
		for (HasEnableAccelerometerActivityNotifyResponseListener enableAccelerometerActivityNotifyResponseListener: enableAccelerometerActivityNotifyResponseListeners) {
			// Success status derived only from the response code.
			enableAccelerometerActivityNotifyResponseListener.enableAccelerometerActivityNotifyResponse(new ResponseStatus(responseCode));
		}
	}
	
	/*
	 * Static public methods
	 */
	public static List<Byte> toByteList(boolean enable) {
		ArrayList<Byte> retByteListObj = new ArrayList<Byte>();
		// The payload is one byte: true encodes as 1 and false as 0, so enable = true gives [1].
		retByteListObj.add((byte)(enable ? 1 : 0));
		return retByteListObj;
	}
	
	@Override
	public void addEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener enableAccelerometerActivityNotifyResponseListener) {
		// Skips listeners already present, so none is called twice for one reply.
		if (_enableAccelerometerActivityNotifyResponseListeners.contains(enableAccelerometerActivityNotifyResponseListener)) return;
		_enableAccelerometerActivityNotifyResponseListeners.add(enableAccelerometerActivityNotifyResponseListener);
	}

	@Override
	public void enableAccelerometerActivityNotify(boolean enable) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable));
		// Uses -1 for targets; the targets overload below builds an identical payload.
		_toy.sendApiCommand((byte)24, (byte)25, payload, (byte)-1);
	}

	@Override
	public void handleFailure(byte responseCode, String responseMessage, byte commandCode) {
		ArrayList<HasEnableAccelerometerActivityNotifyResponseListener> enableAccelerometerActivityNotifyResponseListeners = new ArrayList<HasEnableAccelerometerActivityNotifyResponseListener>(_enableAccelerometerActivityNotifyResponseListeners);
		for (HasEnableAccelerometerActivityNotifyResponseListener enableAccelerometerActivityNotifyResponseListener: enableAccelerometerActivityNotifyResponseListeners) {
			// The failure status is flagged false and also holds the message and the failing
			// command code.
			enableAccelerometerActivityNotifyResponseListener.enableAccelerometerActivityNotifyResponse(new ResponseStatus(false, responseCode, responseMessage, commandCode));
		}
	}

	@Override
	public void handleResponse(byte[] data, long timeStamp, byte responseCode) {
		// Forwards to the private handler, which builds the success status from responseCode.
		handleEnableAccelerometerActivityNotifyResponse(data, timeStamp, responseCode);
	}

	@Override
	public void removeEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener enableAccelerometerActivityNotifyResponseListener) {
		// A listener that is not registered is ignored; otherwise its one entry is removed.
		if (!_enableAccelerometerActivityNotifyResponseListeners.contains(enableAccelerometerActivityNotifyResponseListener)) return;
		_enableAccelerometerActivityNotifyResponseListeners.remove(enableAccelerometerActivityNotifyResponseListener);
	}

	@Override
	public void enableAccelerometerActivityNotify(boolean enable, byte targets) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable));
		// Same payload and pair as the single-argument overload; only the targets byte differs.
		_toy.sendApiCommand((byte)24, (byte)25, payload, targets);
	}
	
}
