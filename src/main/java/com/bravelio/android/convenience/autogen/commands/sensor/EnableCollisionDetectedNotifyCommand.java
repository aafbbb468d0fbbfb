/*
 * Sends a one-byte command to a Toy and passes the toy's replies and failures on to registered
 * listeners. The constructor registers this object under the same command bytes that
 * enableCollisionDetectedNotify sends. handleResponse and handleFailure then notify a snapshot of
 * the listener list. The overload without a target passes 0xFF.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableCollisionDetectedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasEnableCollisionDetectedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableCollisionDetectedNotifyCommand implements HasEnableCollisionDetectedNotifyCommand, HasEnableCollisionDetectedNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

	public void enableCollisionDetectedNotify(boolean ignored, byte target) {

		List<Byte> data = toByteList(ignored);
		byte[] dataArray = PrivateUtilities.unwrapByteList(data);
		// Keep these command bytes matching the constructor's registration so replies are routed
		// to this object.
		_toy.sendApiCommand((byte)24, (byte)0x14, dataArray, target);
	}

    /**
     * This initializer runs before the constructor body, so the list exists when this is
     * registered with the toy.
     */
    private List<HasEnableCollisionDetectedNotifyResponseListener> _enableCollisionDetectedNotifyResponseListeners = new ArrayList<HasEnableCollisionDetectedNotifyResponseListener>();

    public EnableCollisionDetectedNotifyCommand(Toy toy) {
        _toy = toy;
	_toy.registerApiCommand((byte)24, (byte)0x14, this);

    }

	private void handleEnableCollisionDetectedNotifyResponse(byte[] data, long rightNow, byte seqNum) {
		// create a local copy of _enableCollisionDetectedNotifyResponseListeners -- this creates thread safety
				
		List<HasEnableCollisionDetectedNotifyResponseListener> tempList = new ArrayList<HasEnableCollisionDetectedNotifyResponseListener>(_enableCollisionDetectedNotifyResponseListeners);
		// Iterating a snapshot keeps the loop intact when a callback adds or removes listeners.
		for (HasEnableCollisionDetectedNotifyResponseListener listener : tempList) {
		
    			listener.enableCollisionDetectedNotifyResponse(new ResponseStatus(seqNum));
		}
	}
	
    /**
     * The argument is written into the payload as a single byte: true gives 1 and false gives 0.
     */
    public static List<Byte> toByteList(boolean ignored) {

	ArrayList<Byte> data = new ArrayList<Byte>();

	// Adding 1 byte param ignored
	data.add(ignored ? (byte) 1 : 0);

	return data;
	}

    public void addEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener listener) {
	// The contains check keeps each listener in the list at most once.
	if (!_enableCollisionDetectedNotifyResponseListeners.contains(listener)) {
	    _enableCollisionDetectedNotifyResponseListeners.add(listener);
	}
    }

    public void enableCollisionDetectedNotify(boolean ignored) {
		// Passes 0xFF as the target and defers to the two-argument overload.
		enableCollisionDetectedNotify( ignored, (byte)0xFF );
    }

	public void handleFailure(byte code, String message, byte seq) {
		List<HasEnableCollisionDetectedNotifyResponseListener> tempList = new ArrayList<HasEnableCollisionDetectedNotifyResponseListener>(_enableCollisionDetectedNotifyResponseListeners);
		for (HasEnableCollisionDetectedNotifyResponseListener listener : tempList) {

			// Failure is reported through the same callback as success, with a status built from
			// false, the code, the message and the sequence number.
			listener.enableCollisionDetectedNotifyResponse(new ResponseStatus(false, code, message, seq));
		}
	}
	
	public void handleResponse(byte[] data, long rightNow, byte seqNum) {
		handleEnableCollisionDetectedNotifyResponse(data, rightNow, seqNum);
	}

    public void removeEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener listener) {
	// Removing an absent listener does nothing.
	_enableCollisionDetectedNotifyResponseListeners.remove(listener);
    }

}
