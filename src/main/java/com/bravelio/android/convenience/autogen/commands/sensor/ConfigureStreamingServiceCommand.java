/*
 * Sends a streaming configuration command to a Toy and relays the replies to listeners. The
 * payload is a count byte followed by one byte for each element of an array. The constructor
 * registers this object under the same command bytes that configureStreamingService sends, so
 * replies come back through handleResponse or handleFailure, which notify a snapshot of the
 * listener list. The overload without a target passes 0xFF.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasConfigureStreamingServiceWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ConfigureStreamingServiceCommand implements HasConfigureStreamingServiceCommand, HasConfigureStreamingServiceWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

	public void configureStreamingService(short n, short[] m, byte target) {

		List<Byte> data = toByteList(n, m);
		byte[] dataArray = PrivateUtilities.unwrapByteList(data);
		// Keep these command bytes equal to the pair registered in the constructor.
		_toy.sendApiCommand((byte)24, (byte)0x39, dataArray, target);
	}

    /**
     * This initializer runs before the constructor body despite where it sits, so the list exists
     * when this is registered with the toy.
     */
    private List<HasConfigureStreamingServiceResponseListener> _configureStreamingServiceResponseListeners = new ArrayList<HasConfigureStreamingServiceResponseListener>();

    public ConfigureStreamingServiceCommand(Toy toy) {
        _toy = toy;
	_toy.registerApiCommand((byte)24, (byte)0x39, this);

    }

	private void handleConfigureStreamingServiceResponse(byte[] data, long rightNow, byte seqNum) {
		// create a local copy of _configureStreamingServiceResponseListeners -- this creates thread safety
				
		List<HasConfigureStreamingServiceResponseListener> tempList = new ArrayList<HasConfigureStreamingServiceResponseListener>(_configureStreamingServiceResponseListeners);
		// Iterating a copy lets a listener subscribe or unsubscribe inside its callback without
		// disturbing this loop.
		for (HasConfigureStreamingServiceResponseListener listener : tempList) {
		
    			listener.configureStreamingServiceResponse(new ResponseStatus(seqNum));
		}
	}
	
    /**
     * The payload is 1 plus m.length bytes long. Example: n of 2 and an m of three elements give
     * four bytes, n's byte first and then m's bytes in array order. A null or empty m yields only
     * the n byte, and n is written as given, not taken from m.length.
     */
    public static List<Byte> toByteList(short n, short[] m) {

	ArrayList<Byte> data = new ArrayList<Byte>();

	// Adding 1 byte param n
	data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(n)));

	// Adding 1 byte per element of m
	if (m != null) {
		for (int i = 0; i < m.length; i++) {
			// Each short goes through convertShortToByte, so each element takes exactly one byte.
			data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(m[i])));
		}
	}

	return data;
	}

    public void addConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener) {
	// Adding a listener a second time is ignored, so it is notified once per reply.
	if (!_configureStreamingServiceResponseListeners.contains(listener)) {
	    _configureStreamingServiceResponseListeners.add(listener);
	}
    }

    public void configureStreamingService(short n, short[] m) {
		configureStreamingService( n,  m, (byte)0xFF );
    }

	public void handleFailure(byte code, String message, byte seq) {
		List<HasConfigureStreamingServiceResponseListener> tempList = new ArrayList<HasConfigureStreamingServiceResponseListener>(_configureStreamingServiceResponseListeners);
		for (HasConfigureStreamingServiceResponseListener listener : tempList) {

			// Failure goes to the same callback as success, with a status built from false, the
			// code, the message and the sequence number.
			listener.configureStreamingServiceResponse(new ResponseStatus(false, code, message, seq));
		}
	}
	
	public void handleResponse(byte[] data, long rightNow, byte seqNum) {
		handleConfigureStreamingServiceResponse(data, rightNow, seqNum);
	}

    public void removeConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener) {
	// Removing an absent listener has no effect.
	_configureStreamingServiceResponseListeners.remove(listener);
    }

}
