/*
 * Sends a one-byte command to a Toy and notifies listeners when the toy answers or reports a
 * failure. The constructor registers this object under the same command bytes that
 * enableColorDetection sends. handleResponse and handleFailure then call every listener in a copy
 * of the list. The overload without a target passes 0xFF.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasEnableColorDetectionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableColorDetectionCommand implements HasEnableColorDetectionCommand, HasEnableColorDetectionWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

	public void enableColorDetection(boolean index, byte target) {

		List<Byte> data = toByteList(index);
		byte[] dataArray = PrivateUtilities.unwrapByteList(data);
		// These command bytes must match the pair registered in the constructor.
		_toy.sendApiCommand((byte)24, (byte)0x38, dataArray, target);
	}

    /**
     * This initializer runs before the constructor body, so the list exists when this is passed to
     * registerApiCommand.
     */
    private List<HasEnableColorDetectionResponseListener> _enableColorDetectionResponseListeners = new ArrayList<HasEnableColorDetectionResponseListener>();

    public EnableColorDetectionCommand(Toy toy) {
        _toy = toy;
	_toy.registerApiCommand((byte)24, (byte)0x38, this);

    }

	private void handleEnableColorDetectionResponse(byte[] data, long rightNow, byte seqNum) {
		// create a local copy of _enableColorDetectionResponseListeners -- this creates thread safety
				
		List<HasEnableColorDetectionResponseListener> tempList = new ArrayList<HasEnableColorDetectionResponseListener>(_enableColorDetectionResponseListeners);
		// The snapshot lets listeners change the list from inside a callback without breaking this
		// loop.
		for (HasEnableColorDetectionResponseListener listener : tempList) {
		
    			listener.enableColorDetectionResponse(new ResponseStatus(seqNum));
		}
	}
	
    /**
     * The boolean becomes a one-byte payload: true gives 1 and false gives 0.
     */
    public static List<Byte> toByteList(boolean index) {

	ArrayList<Byte> data = new ArrayList<Byte>();

	// Adding 1 byte param index
	data.add(index ? (byte) 1 : 0);

	return data;
	}

    public void addEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener) {
	// Duplicate registrations are ignored, so each listener is called once per reply.
	if (!_enableColorDetectionResponseListeners.contains(listener)) {
	    _enableColorDetectionResponseListeners.add(listener);
	}
    }

    public void enableColorDetection(boolean index) {
		// Passes 0xFF as the target through the two-argument overload.
		enableColorDetection( index, (byte)0xFF );
    }

	public void handleFailure(byte code, String message, byte seq) {
		List<HasEnableColorDetectionResponseListener> tempList = new ArrayList<HasEnableColorDetectionResponseListener>(_enableColorDetectionResponseListeners);
		for (HasEnableColorDetectionResponseListener listener : tempList) {

			// Failure uses the success callback with a status built from false, the code, the
			// message and the sequence number.
			listener.enableColorDetectionResponse(new ResponseStatus(false, code, message, seq));
		}
	}
	
	public void handleResponse(byte[] data, long rightNow, byte seqNum) {
		handleEnableColorDetectionResponse(data, rightNow, seqNum);
	}

    public void removeEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener) {
	_enableColorDetectionResponseListeners.remove(listener);
    }

}
