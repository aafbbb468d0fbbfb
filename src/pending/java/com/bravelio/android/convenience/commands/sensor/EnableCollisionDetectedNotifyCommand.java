/*
 * Switches an on/off setting on a Toy and relays the result to listeners. The constructor
 * registers the object with the Toy under (24, 20). The enableCollisionDetectedNotify overloads
 * encode the flag as a single byte with toByteList and send it under that pair, either with -1 or
 * with the caller's targets. Replies reach handleResponse and failures reach handleFailure. Both
 * notify each listener in a snapshot of the list, which the add and remove methods keep without
 * duplicates.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasEnableCollisionDetectedNotifyResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasEnableCollisionDetectedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableCollisionDetectedNotifyCommand implements HasEnableCollisionDetectedNotifyCommand, HasEnableCollisionDetectedNotifyWithTargetsCommand, HasCommandListenerHandler {

	/*
	 * Properties
	 */
	public List<HasEnableCollisionDetectedNotifyResponseListener> _enableCollisionDetectedNotifyResponseListeners = new ArrayList<HasEnableCollisionDetectedNotifyResponseListener>();
	public Toy _toy;
	
	/*
	 * Constructor
	 */
	public EnableCollisionDetectedNotifyCommand(Toy sender) {
		_toy = sender;
		// Registers under the same (24, 20) pair that both send overloads use.
		_toy.registerApiCommand((byte)24, (byte)20, this);
	}
	
	/*
	 * Private methods
	 */
	private void handleEnableCollisionDetectedNotifyResponse(byte[] data, long timeStamp, byte responseCode) {
		// Iterating a snapshot lets a callback add or remove listeners without a
		// ConcurrentModificationException from the live ArrayList.
		ArrayList<HasEnableCollisionDetectedNotifyResponseListener> enableCollisionDetectedNotifyResponseListeners = new ArrayList<HasEnableCollisionDetectedNotifyResponseListener>(_enableCollisionDetectedNotifyResponseListeners);
		for (HasEnableCollisionDetectedNotifyResponseListener enableCollisionDetectedNotifyResponseListener: enableCollisionDetectedNotifyResponseListeners) {
			// Success status carries only the response code.
			enableCollisionDetectedNotifyResponseListener.enableCollisionDetectedNotifyResponse(new ResponseStatus(responseCode));
		}
	}
	
	/*
	 * Static public methods
	 */
	public static List<Byte> toByteList(boolean enable) {
		ArrayList<Byte> retByteListObj = new ArrayList<Byte>();
		// Encodes the flag as one byte, 1 for true and 0 for false; enable = false yields [0].
		retByteListObj.add((byte)(enable ? 1 : 0));
		return retByteListObj;
	}
	
	@Override
	public void addEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener enableCollisionDetectedNotifyResponseListener) {
		// Duplicate registration is a no-op.
		if (_enableCollisionDetectedNotifyResponseListeners.contains(enableCollisionDetectedNotifyResponseListener)) return;
		_enableCollisionDetectedNotifyResponseListeners.add(enableCollisionDetectedNotifyResponseListener);
	}

	@Override
	public void enableCollisionDetectedNotify(boolean enable) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable));
		// Sends with -1 as targets; compare the overload at the end, which takes targets from the
		// caller.
		_toy.sendApiCommand((byte)24, (byte)20, payload, (byte)-1);
	}

	@Override
	public void handleFailure(byte responseCode, String responseMessage, byte commandCode) {
		ArrayList<HasEnableCollisionDetectedNotifyResponseListener> enableCollisionDetectedNotifyResponseListeners = new ArrayList<HasEnableCollisionDetectedNotifyResponseListener>(_enableCollisionDetectedNotifyResponseListeners);
		for (HasEnableCollisionDetectedNotifyResponseListener enableCollisionDetectedNotifyResponseListener: enableCollisionDetectedNotifyResponseListeners) {
			// Failure status is marked false and keeps the message and command code for the
			// listener.
			enableCollisionDetectedNotifyResponseListener.enableCollisionDetectedNotifyResponse(new ResponseStatus(false, responseCode, responseMessage, commandCode));
		}
	}

	@Override
	public void handleResponse(byte[] data, long timeStamp, byte responseCode) {
		handleEnableCollisionDetectedNotifyResponse(data, timeStamp, responseCode);
	}

	@Override
	public void removeEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener enableCollisionDetectedNotifyResponseListener) {
		// Unregistering an absent listener is a no-op.
		if (!_enableCollisionDetectedNotifyResponseListeners.contains(enableCollisionDetectedNotifyResponseListener)) return;
		_enableCollisionDetectedNotifyResponseListeners.remove(enableCollisionDetectedNotifyResponseListener);
	}

	@Override
	public void enableCollisionDetectedNotify(boolean enable, byte targets) {
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(enable));
		// Identical one-byte payload and pair, with caller-supplied targets.
		_toy.sendApiCommand((byte)24, (byte)20, payload, targets);
	}
	
}
