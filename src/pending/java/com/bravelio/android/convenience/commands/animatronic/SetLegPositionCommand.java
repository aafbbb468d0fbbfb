/*
 * Sends a leg-angle command to a Toy with a float payload and forwards the toy's reply to
 * registered listeners. The constructor registers this object under the command pair that both
 * setLegPosition overloads send. Replies then come back through handleResponse or handleFailure.
 * Each of those notifies a snapshot of the listener list with a ResponseStatus.
 */
package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasSetLegPositionResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasSetLegPositionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SetLegPositionCommand implements HasSetLegPositionCommand,
		HasSetLegPositionWithTargetsCommand, HasCommandListenerHandler {
	public List<HasSetLegPositionResponseListener> _setLegPositionResponseListeners = new ArrayList<HasSetLegPositionResponseListener>();
	public Toy _toy;

	public SetLegPositionCommand(Toy toy) {
		_toy = toy;
		// Routes replies for this command pair back to this instance; it must match the bytes used
		// in the setters.
		toy.registerApiCommand((byte) 0x17, (byte) (byte) 0x15, this);
	}

	/**
	 * data and snapId are ignored; only errorCode is reported.
	 */
	private void handleSetLegPositionResponse(byte[] data, long snapId,
			byte errorCode) {
		// A copy is iterated so listener changes made during a callback apply from the next
		// dispatch.
		List<HasSetLegPositionResponseListener> listeners = new ArrayList<HasSetLegPositionResponseListener>(
				this._setLegPositionResponseListeners);
		Iterator<HasSetLegPositionResponseListener> iterator = listeners
				.iterator();
		while (iterator.hasNext()) {
			HasSetLegPositionResponseListener listener = iterator.next();
			listener.setLegPositionResponse(new ResponseStatus(errorCode));
		}
	}

	/**
	 * The payload is the float angle as produced by PrivateUtilities.toByteList(float).
	 */
	public static List<Byte> toByteList(float angle) {
		List<Byte> byteList = new ArrayList<Byte>();
		byteList.addAll(PrivateUtilities.toByteList(angle));
		return byteList;
	}

	public void addSetLegPositionResponseListener(
			HasSetLegPositionResponseListener listener) {
		// Duplicate registrations are skipped, so each listener hears each reply once.
		if (!this._setLegPositionResponseListeners.contains(listener)) {
			this._setLegPositionResponseListeners.add(listener);
		}
	}

	public void handleFailure(byte errorCode, String message, byte userCode) {
		List<HasSetLegPositionResponseListener> listeners = new ArrayList<HasSetLegPositionResponseListener>(
				this._setLegPositionResponseListeners);
		Iterator<HasSetLegPositionResponseListener> iterator = listeners
				.iterator();
		while (iterator.hasNext()) {
			HasSetLegPositionResponseListener listener = iterator.next();
			// Failures use the same callback, with a status flagged false that holds the code,
			// message and user code.
			listener.setLegPositionResponse(new ResponseStatus(false,
					errorCode, message, userCode));
		}
	}

	public void handleResponse(byte[] data, long snapId, byte errorCode) {
		this.handleSetLegPositionResponse(data, snapId, errorCode);
	}

	public void removeSetLegPositionResponseListener(
			HasSetLegPositionResponseListener listener) {
		// A no-op if the listener was never added.
		this._setLegPositionResponseListeners.remove(listener);
	}

	public void setLegPosition(float angle) {
		byte[] arguments = PrivateUtilities.unwrapByteList(toByteList(angle));
		// When no targets are given, the target byte is -1.
		_toy.sendApiCommand((byte) 0x17, (byte) (byte) 0x15, arguments,
				(byte) -1);
	}

	public void setLegPosition(float angle, byte targets) {
		byte[] arguments = PrivateUtilities.unwrapByteList(toByteList(angle));
		// Same bytes as above, with a caller-chosen target byte.
		_toy.sendApiCommand((byte) 0x17, (byte) 0x15, arguments, targets);
	}
}
