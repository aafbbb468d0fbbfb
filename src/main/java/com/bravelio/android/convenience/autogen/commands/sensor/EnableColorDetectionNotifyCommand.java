/*
 * Sends a four-byte command (a flag, a time and a confidence) to a Toy and relays replies to
 * listeners. toByteList fixes the byte order, the send method converts the list to an array and
 * addresses it to a target, and the overload without a target passes 0xFF. The constructor
 * registers this object under the same command bytes. The toy then calls handleResponse or
 * handleFailure, which notify a copy of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasEnableColorDetectionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableColorDetectionNotifyCommand implements HasEnableColorDetectionNotifyCommand, HasEnableColorDetectionNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

	public void enableColorDetectionNotify(boolean enable, int time, short confidence, byte target) {

		List<Byte> data = toByteList(enable, time, confidence);
		byte[] dataArray = PrivateUtilities.unwrapByteList(data);
		// These command bytes must stay equal to the pair registered in the constructor for
		// replies to reach this object.
		_toy.sendApiCommand((byte)24, (byte)0x35, dataArray, target);
	}

    /**
     * This initializer runs before the constructor body, so the list is ready when this is
     * registered.
     */
    private List<HasEnableColorDetectionNotifyResponseListener> _enableColorDetectionNotifyResponseListeners = new ArrayList<HasEnableColorDetectionNotifyResponseListener>();

    public EnableColorDetectionNotifyCommand(Toy toy) {
        _toy = toy;
	_toy.registerApiCommand((byte)24, (byte)0x35, this);

    }

	private void handleEnableColorDetectionNotifyResponse(byte[] data, long rightNow, byte seqNum) {
		// create a local copy of _enableColorDetectionNotifyResponseListeners -- this creates thread safety
				
		List<HasEnableColorDetectionNotifyResponseListener> tempList = new ArrayList<HasEnableColorDetectionNotifyResponseListener>(_enableColorDetectionNotifyResponseListeners);
		// Iterating a copy lets a listener subscribe or unsubscribe during its callback without
		// disturbing delivery to the others.
		for (HasEnableColorDetectionNotifyResponseListener listener : tempList) {
		
    			listener.enableColorDetectionNotifyResponse(new ResponseStatus(seqNum));
		}
	}
	
    /**
     * Example: enable true, a time and a confidence give the byte 1, then the two bytes from time
     * after convertIntToShort, then the one byte from confidence after convertShortToByte. That
     * makes four bytes in this fixed order, whatever the values.
     */
    public static List<Byte> toByteList(boolean enable, int time, short confidence) {

	ArrayList<Byte> data = new ArrayList<Byte>();

	// Adding 1 byte param enable
	data.add(enable ? (byte) 1 : 0);

	// Adding 2 byte param time
	data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(time)));

	// Adding 1 byte param confidence
	data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(confidence)));

	return data;
	}

    public void addEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener) {
	// Re-adding a listener that equals one already present is ignored.
	if (!_enableColorDetectionNotifyResponseListeners.contains(listener)) {
	    _enableColorDetectionNotifyResponseListeners.add(listener);
	}
    }

    public void enableColorDetectionNotify(boolean enable, int time, short confidence) {
		// Passes 0xFF as the target and leaves the sending to the four-argument overload.
		enableColorDetectionNotify( enable,  time,  confidence, (byte)0xFF );
    }

	public void handleFailure(byte code, String message, byte seq) {
		List<HasEnableColorDetectionNotifyResponseListener> tempList = new ArrayList<HasEnableColorDetectionNotifyResponseListener>(_enableColorDetectionNotifyResponseListeners);
		for (HasEnableColorDetectionNotifyResponseListener listener : tempList) {

			// Failure reaches the same callback as success, with a status built from false, the
			// code, the message and the sequence number, so listeners must inspect the status to
			// tell the outcomes apart.
			listener.enableColorDetectionNotifyResponse(new ResponseStatus(false, code, message, seq));
		}
	}
	
	public void handleResponse(byte[] data, long rightNow, byte seqNum) {
		handleEnableColorDetectionNotifyResponse(data, rightNow, seqNum);
	}

    public void removeEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener) {
	// Removing a listener that was never added leaves the list unchanged.
	_enableColorDetectionNotifyResponseListeners.remove(listener);
    }

}
