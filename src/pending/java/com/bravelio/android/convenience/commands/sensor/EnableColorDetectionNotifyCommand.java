/*
 * Sends an enable flag with an interval and a notification limit to a Toy, then relays the outcome
 * to listeners. The constructor registers the instance under (24, 53). The
 * enableColorDetectionNotify overloads build the payload with toByteList and send it under that
 * pair, with -1 or with the caller's targets. Replies arrive through handleResponse and failures
 * through handleFailure. Each path notifies every listener in a copy of the list.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasEnableColorDetectionNotifyResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasEnableColorDetectionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableColorDetectionNotifyCommand implements HasEnableColorDetectionNotifyCommand, HasEnableColorDetectionNotifyWithTargetsCommand, HasCommandListenerHandler {
	
	/*
	 * Properties
	 */
	public List<HasEnableColorDetectionNotifyResponseListener> _enableColorDetectionNotifyResponseListeners = new ArrayList<HasEnableColorDetectionNotifyResponseListener>();
	public Toy _toy;
	
	/*
	 * Constructor
	 */
	public EnableColorDetectionNotifyCommand(Toy sender) {
		_toy = sender;
		// Registers under the (24, 53) pair reused by both send overloads.
		_toy.registerApiCommand((byte)24, (byte)53, this);
	}
	
	/*
	 * Private methods
	 */
	private void handleEnableColorDetectionNotifyResponse(byte[] data, long timeStamp, byte responseCode) {
		// Looping over a copy lets a callback add or remove listeners without a
		// ConcurrentModificationException from the live list.
		ArrayList<HasEnableColorDetectionNotifyResponseListener> enableColorDetectionNotifyResponseListeners = new ArrayList<HasEnableColorDetectionNotifyResponseListener>(_enableColorDetectionNotifyResponseListeners);
		for (HasEnableColorDetectionNotifyResponseListener enableColorDetectionNotifyResponseListener: enableColorDetectionNotifyResponseListeners) {
			// Success status built from the response code alone.
			enableColorDetectionNotifyResponseListener.enableColorDetectionNotifyResponse(new ResponseStatus(responseCode));
		}
	}
	
	/*
	 * Static public methods
	 */
	public static List<Byte> toByteList(boolean enable, int interval, short maxNotifies) {
		ArrayList<Byte> retByteListObj = new ArrayList<Byte>();
		// The flag byte comes first, 1 for true and 0 for false.
		retByteListObj.add((byte)(enable ? 1 : 0));
		// The interval bytes follow the flag; interval goes through convertIntToShort before
		// conversion to a list.
		retByteListObj.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(interval)));
		// maxNotifies comes last, so for enable = true the payload reads [1], then the interval
		// bytes, then the maxNotifies bytes.
		retByteListObj.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(maxNotifies)));
		return retByteListObj;
	}
	
	@Override
	public void addEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener enableColorDetectionNotifyResponseListener) {
		// A second add of the same listener is ignored.
		if (_enableColorDetectionNotifyResponseListeners.contains(enableColorDetectionNotifyResponseListener)) return;
		_enableColorDetectionNotifyResponseListeners.add(enableColorDetectionNotifyResponseListener);
	}

	@Override
	public void enableColorDetectionNotify(boolean enable, int interval, short maxNotifies) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable, interval, maxNotifies));
		// -1 is used for targets; the targets overload sends the same payload.
		_toy.sendApiCommand((byte)24, (byte)53, payload, (byte)-1);
	}

	@Override
	public void handleFailure(byte responseCode, String responseMessage, byte commandCode) {
		ArrayList<HasEnableColorDetectionNotifyResponseListener> enableColorDetectionNotifyResponseListeners = new ArrayList<HasEnableColorDetectionNotifyResponseListener>(_enableColorDetectionNotifyResponseListeners);
		for (HasEnableColorDetectionNotifyResponseListener enableColorDetectionNotifyResponseListener: enableColorDetectionNotifyResponseListeners) {
			// The failure status is marked false and passes on the message and command code.
			enableColorDetectionNotifyResponseListener.enableColorDetectionNotifyResponse(new ResponseStatus(false, responseCode, responseMessage, commandCode));
		}
	}

	@Override
	public void handleResponse(byte[] data, long timeStamp, byte responseCode) {
		handleEnableColorDetectionNotifyResponse(data, timeStamp, responseCode);
	}

	@Override
	public void removeEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener enableColorDetectionNotifyResponseListener) {
		// Removing an unregistered listener does nothing.
		if (!_enableColorDetectionNotifyResponseListeners.contains(enableColorDetectionNotifyResponseListener)) return;
		_enableColorDetectionNotifyResponseListeners.remove(enableColorDetectionNotifyResponseListener);
	}

	@Override
	public void enableColorDetectionNotify(boolean enable, int interval, short maxNotifies, byte targets) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable, interval, maxNotifies));
		// Same three-field payload and pair, with targets chosen by the caller.
		_toy.sendApiCommand((byte)24, (byte)53, payload, targets);
	}
	
}
