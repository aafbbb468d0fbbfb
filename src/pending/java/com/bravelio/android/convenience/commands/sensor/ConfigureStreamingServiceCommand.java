/*
 * Sends one configuration command to a Toy and passes its outcome to registered listeners. The
 * constructor registers the instance with the Toy under the (24, 57) pair. Both
 * configureStreamingService overloads serialize a divisor and an optional sensor mask through
 * toByteList and send the result under that same pair. Replies come in through handleResponse and
 * failures through handleFailure. Each path hands a ResponseStatus to every listener in a copy of
 * the listener list, and add and remove keep that list free of duplicates.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasConfigureStreamingServiceResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasConfigureStreamingServiceWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ConfigureStreamingServiceCommand implements HasConfigureStreamingServiceCommand, HasConfigureStreamingServiceWithTargetsCommand, HasCommandListenerHandler {
	
	/*
	 * Properties
	 */
	public List<HasConfigureStreamingServiceResponseListener> _configureStreamingServiceResponseListeners = new ArrayList<HasConfigureStreamingServiceResponseListener>();
	public Toy _toy;
	
	/*
	 * Constructor
	 */
	public ConfigureStreamingServiceCommand(Toy sender) {
		_toy = sender;
		// Registers the instance under the same (24, 57) pair that both send overloads below use.
		_toy.registerApiCommand((byte)24, (byte)57, this);
	}
	
	/*
	 * Private methods
	 */
	private void handleConfigureStreamingServiceResponse(byte[] data, long timeStamp, byte responseCode) {
		// Walks a copy so that a listener adding or removing listeners inside its callback does
		// not change the ArrayList being iterated, which would throw
		// ConcurrentModificationException.
		ArrayList<HasConfigureStreamingServiceResponseListener> configureStreamingServiceResponseListeners = new ArrayList<HasConfigureStreamingServiceResponseListener>(_configureStreamingServiceResponseListeners);
		for (HasConfigureStreamingServiceResponseListener responseListener: configureStreamingServiceResponseListeners) {
			// The success status is built from the response code alone.
			responseListener.configureStreamingServiceResponse(new ResponseStatus(responseCode));
		}
	}
	
	/*
	 * Static public methods
	 */
	public static List<Byte> toByteList(short divisor, short[] sensorMask) {
		ArrayList<Byte> retByteListObj = new ArrayList<Byte>();
		List<Byte> tempByteListObj = null;
		tempByteListObj = PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(divisor));
		retByteListObj.addAll(tempByteListObj);
		// A null mask yields only the divisor bytes; an empty array gives the same result because
		// the loop runs zero times.
		if (sensorMask == null) return retByteListObj;
		for (int i = 0; i < sensorMask.length; i++) {
			// Mask entries follow the divisor in array order: divisor 10 with mask {a, b} gives
			// the bytes of 10, then of a, then of b.
			tempByteListObj = PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(sensorMask[i]));
			retByteListObj.addAll(tempByteListObj);
		}
		return retByteListObj;
	}
	
	@Override
	public void addConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener configureStreamingServiceResponseListener) {
		// A repeated add is ignored, so a listener is notified at most once per reply.
		if (_configureStreamingServiceResponseListeners.contains(configureStreamingServiceResponseListener)) return;
		_configureStreamingServiceResponseListeners.add(configureStreamingServiceResponseListener);
	}

	@Override
	public void configureStreamingService(short divisor, short[] sensorMask) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(divisor, sensorMask));
		// Passes -1 as targets; the overload at the end sends the same payload with the caller's
		// targets.
		_toy.sendApiCommand((byte)24, (byte)57, payload, (byte)-1);
	}

	@Override
	public void handleFailure(byte responseCode, String responseMessage, byte commandCode) {
		ArrayList<HasConfigureStreamingServiceResponseListener> configureStreamingServiceResponseListeners = new ArrayList<HasConfigureStreamingServiceResponseListener>(_configureStreamingServiceResponseListeners);
		for (HasConfigureStreamingServiceResponseListener responseListener: configureStreamingServiceResponseListeners) {
			// Unlike the success path, the failure status is marked false and carries the message
			// and the command code.
			responseListener.configureStreamingServiceResponse(new ResponseStatus(false, responseCode, responseMessage, commandCode));
		}
	}

	@Override
	public void handleResponse(byte[] data, long timeStamp, byte responseCode) {
		handleConfigureStreamingServiceResponse(data, timeStamp, responseCode);
	}

	@Override
	public void removeConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener configureStreamingServiceResponseListener) {
		// Removing a listener that is not registered does nothing; otherwise its single entry is
		// dropped.
		if (!_configureStreamingServiceResponseListeners.contains(configureStreamingServiceResponseListener)) return;
		_configureStreamingServiceResponseListeners.remove(configureStreamingServiceResponseListener);
	}

	@Override
	public void configureStreamingService(short divisor, short[] sensorMask, byte targets) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(divisor, sensorMask));
		_toy.sendApiCommand((byte)24, (byte)57, payload, targets);
	}
	
}
