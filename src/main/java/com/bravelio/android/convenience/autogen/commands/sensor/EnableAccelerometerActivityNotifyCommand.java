/*
 * Sends a one-byte on/off command to a Toy and notifies listeners when the toy replies or reports
 * a failure. The constructor registers this object under the same command bytes that
 * enableAccelerometerActivityNotify sends. The toy later calls handleResponse or handleFailure,
 * and both notify a copy of the listener list. The overload without a target passes 0xFF.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableAccelerometerActivityNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasEnableAccelerometerActivityNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableAccelerometerActivityNotifyCommand implements HasEnableAccelerometerActivityNotifyCommand, HasEnableAccelerometerActivityNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

	public void enableAccelerometerActivityNotify(boolean flag, byte target) {

		List<Byte> data = toByteList(flag);
		byte[] dataArray = PrivateUtilities.unwrapByteList(data);
		// These command bytes must stay equal to the pair registered in the constructor for
		// replies to come back here.
		_toy.sendApiCommand((byte)24, (byte)0x19, dataArray, target);
	}

    /**
     * This initializer runs before the constructor body, so the list is ready when this is handed
     * to registerApiCommand.
     */
    private List<HasEnableAccelerometerActivityNotifyResponseListener> _enableAccelerometerActivityNotifyResponseListeners = new ArrayList<HasEnableAccelerometerActivityNotifyResponseListener>();

    public EnableAccelerometerActivityNotifyCommand(Toy toy) {
        _toy = toy;
	_toy.registerApiCommand((byte)24, (byte)0x19, this);

    }

	private void handleEnableAccelerometerActivityNotifyResponse(byte[] data, long rightNow, byte seqNum) {
		// create a local copy of _enableAccelerometerActivityNotifyResponseListeners -- this creates thread safety
				
		List<HasEnableAccelerometerActivityNotifyResponseListener> tempList = new ArrayList<HasEnableAccelerometerActivityNotifyResponseListener>(_enableAccelerometerActivityNotifyResponseListeners);
		// The copy lets a listener add or remove listeners during its callback while the loop
		// continues over the original set.
		for (HasEnableAccelerometerActivityNotifyResponseListener listener : tempList) {
		
    			listener.enableAccelerometerActivityNotifyResponse(new ResponseStatus(seqNum));
		}
	}
	
    /**
     * The payload is always a single byte: 1 for true and 0 for false.
     */
    public static List<Byte> toByteList(boolean flag) {

	ArrayList<Byte> data = new ArrayList<Byte>();

	// Adding 1 byte param flag
	data.add(flag ? (byte) 1 : 0);

	return data;
	}

    public void addEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener) {
	// Duplicates are rejected by equals, so a listener is never called twice for one reply.
	if (!_enableAccelerometerActivityNotifyResponseListeners.contains(listener)) {
	    _enableAccelerometerActivityNotifyResponseListeners.add(listener);
	}
    }

    public void enableAccelerometerActivityNotify(boolean flag) {
		// Passes 0xFF as the target and sends through the two-argument overload.
		enableAccelerometerActivityNotify( flag, (byte)0xFF );
    }

	public void handleFailure(byte code, String message, byte seq) {
		List<HasEnableAccelerometerActivityNotifyResponseListener> tempList = new ArrayList<HasEnableAccelerometerActivityNotifyResponseListener>(_enableAccelerometerActivityNotifyResponseListeners);
		for (HasEnableAccelerometerActivityNotifyResponseListener listener : tempList) {

			// Failure uses the same callback as success, with a status built from false, the code,
			// the message and the sequence number.
			listener.enableAccelerometerActivityNotifyResponse(new ResponseStatus(false, code, message, seq));
		}
	}
	
	public void handleResponse(byte[] data, long rightNow, byte seqNum) {
		handleEnableAccelerometerActivityNotifyResponse(data, rightNow, seqNum);
	}

    public void removeEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener) {
	// Removing a listener that is not present leaves the list unchanged.
	_enableAccelerometerActivityNotifyResponseListeners.remove(listener);
    }

}
