/*
 * Sends a motion timeout in milliseconds to a toy and reports each reply to listeners.
 * setMotionTimeout encodes the value through toByteList and sends it under codes 2 and 52. The
 * constructor registers this object under that same pair. Successful replies and failures both
 * become a ResponseStatus, delivered to every listener in the order the listeners were added.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasSetMotionTimeoutResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasSetMotionTimeoutWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetMotionTimeoutCommand implements HasSetMotionTimeoutCommand, HasSetMotionTimeoutWithTargetsCommand, HasCommandListenerHandler {
	public List<HasSetMotionTimeoutResponseListener> _setMotionTimeoutResponseListeners;
	public Toy _toy;

	public SetMotionTimeoutCommand(Toy toy) {
		_setMotionTimeoutResponseListeners = new ArrayList<HasSetMotionTimeoutResponseListener>();
		_toy = toy;
		// These codes must match the ones used by both setMotionTimeout overloads.
		_toy.registerApiCommand((byte) 2, (byte) 52, this);
	}
	
	private void handleSetMotionTimeoutResponse(byte[] data, long seqNum, byte errCode) {
		// Iterating over a copy keeps notification stable if a listener changes the list during
		// its callback.
		for (HasSetMotionTimeoutResponseListener listener : new ArrayList<HasSetMotionTimeoutResponseListener>(_setMotionTimeoutResponseListeners)) {
			listener.setMotionTimeoutResponse(new ResponseStatus(errCode));
		}
	}
	
	/**
	 * The int milliseconds is narrowed by convertIntToShort and becomes the payload's only field.
	 */
	public static List<Byte> toByteList(int milliseconds) {
		ArrayList<Byte> result = new ArrayList<Byte>();
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(milliseconds)));
		return result;
	}
	
	@Override
	public void addSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener) {
		// The duplicate check uses equals, so adding the same listener twice leaves a single
		// entry.
		if (!_setMotionTimeoutResponseListeners.contains(listener)) {
			_setMotionTimeoutResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte mrspErrorCode, String mrspErrorString, byte seqNum) {
		for (HasSetMotionTimeoutResponseListener listener : new ArrayList<HasSetMotionTimeoutResponseListener>(_setMotionTimeoutResponseListeners)) {
			// Unlike handleResponse, this path also passes the error string and sequence number,
			// with the status marked false.
			listener.setMotionTimeoutResponse(new ResponseStatus(false, mrspErrorCode, mrspErrorString, seqNum));
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte errCode) {
		handleSetMotionTimeoutResponse(data, seqNum, errCode);
	}

	@Override
	public void removeSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener) {
		_setMotionTimeoutResponseListeners.remove(listener);
	}

	@Override
	public void setMotionTimeout(int milliseconds) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(milliseconds));
		_toy.sendApiCommand((byte) 2, (byte) 52, data, (byte) -1);
	}
	
	@Override
	public void setMotionTimeout(int milliseconds, byte target) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(milliseconds));
		_toy.sendApiCommand((byte) 2, (byte) 52, data, target);
	}

}
