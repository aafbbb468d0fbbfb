/*
 * Sends an on/off request to a Toy and reports each outcome to registered listeners. The
 * constructor registers the instance under (24, 56). The enableColorDetection overloads serialize
 * the flag into a one-byte payload and send it under that pair, with -1 or with a caller-chosen
 * targets byte. handleResponse and handleFailure notify every listener in a copy of the list,
 * using a success or failure ResponseStatus.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasEnableColorDetectionResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasEnableColorDetectionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableColorDetectionCommand implements HasEnableColorDetectionCommand, HasEnableColorDetectionWithTargetsCommand, HasCommandListenerHandler {
	
	/*
	 * Properties
	 */
	public List<HasEnableColorDetectionResponseListener> _enableColorDetectionResponseListeners = new ArrayList<HasEnableColorDetectionResponseListener>();
	public Toy _toy;
	
	/*
	 * Constructor
	 */
	public EnableColorDetectionCommand(Toy sender) {
		_toy = sender;
		// Same (24, 56) pair as both send overloads below.
		_toy.registerApiCommand((byte)24, (byte)56, this);
	}
	
	/*
	 * Private methods
	 */
	private void handleEnableColorDetectionResponse(byte[] data, long timeStamp, byte responseCode) {
		// A copy is iterated so listeners may change registration during their callback without
		// breaking the loop.
		ArrayList<HasEnableColorDetectionResponseListener> enableColorDetectionResponseListeners = new ArrayList<HasEnableColorDetectionResponseListener>(_enableColorDetectionResponseListeners);
		for (HasEnableColorDetectionResponseListener enableColorDetectionResponseListener: enableColorDetectionResponseListeners) {
			// The success status is built from the response code only.
			enableColorDetectionResponseListener.enableColorDetectionResponse(new ResponseStatus(responseCode));
		}
	}
	
	/*
	 * Static public methods
	 */
	public static List<Byte> toByteList(boolean enable) {
		ArrayList<Byte> retByteListObj = new ArrayList<Byte>();
		// One byte, 1 when enabled and 0 otherwise; true gives [1].
		retByteListObj.add((byte)(enable ? 1 : 0));
		return retByteListObj;
	}
	
	@Override
	public void addEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener enableColorDetectionResponseListener) {
		// Already-registered listeners are not added again.
		if (_enableColorDetectionResponseListeners.contains(enableColorDetectionResponseListener)) return;
		_enableColorDetectionResponseListeners.add(enableColorDetectionResponseListener);
	}

	@Override
	public void enableColorDetection(boolean enable) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable));
		// Passes -1 as targets; the payload matches the targets overload.
		_toy.sendApiCommand((byte)24, (byte)56, payload, (byte)-1);
	}

	@Override
	public void handleFailure(byte responseCode, String responseMessage, byte commandCode) {
		ArrayList<HasEnableColorDetectionResponseListener> enableColorDetectionResponseListeners = new ArrayList<HasEnableColorDetectionResponseListener>(_enableColorDetectionResponseListeners);
		for (HasEnableColorDetectionResponseListener enableColorDetectionResponseListener: enableColorDetectionResponseListeners) {
			// The failure status is flagged false and carries the message and command code.
			enableColorDetectionResponseListener.enableColorDetectionResponse(new ResponseStatus(false, responseCode, responseMessage, commandCode));
		}
	}

	@Override
	public void handleResponse(byte[] data, long timeStamp, byte responseCode) {
		handleEnableColorDetectionResponse(data, timeStamp, responseCode);
	}

	@Override
	public void removeEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener enableColorDetectionResponseListener) {
		// A listener that is not registered is left as is; otherwise it is removed.
		if (!_enableColorDetectionResponseListeners.contains(enableColorDetectionResponseListener)) return;
		_enableColorDetectionResponseListeners.remove(enableColorDetectionResponseListener);
	}

	@Override
	public void enableColorDetection(boolean enable, byte targets) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable));
		// Caller-specified targets, with the same payload and pair as above.
		_toy.sendApiCommand((byte)24, (byte)56, payload, targets);
	}
	
}
