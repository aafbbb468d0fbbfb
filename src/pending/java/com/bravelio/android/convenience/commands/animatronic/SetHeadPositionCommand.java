/*
 * Sends a head-angle command to a Toy with a float payload and reports the toy's reply to
 * registered listeners. The constructor registers this object under the command pair that both
 * setHeadPosition overloads send. Replies therefore arrive through handleResponse or
 * handleFailure. Each notifies a copy of the listener list with a ResponseStatus, built from the
 * error code on a reply or from the failure details on a failure.
 */
package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasSetHeadPositionResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasSetHeadPositionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SetHeadPositionCommand implements HasSetHeadPositionCommand,
		HasSetHeadPositionWithTargetsCommand, HasCommandListenerHandler {
	public List<HasSetHeadPositionResponseListener> _setHeadPositionResponseListeners = new ArrayList<HasSetHeadPositionResponseListener>();
	public Toy _toy;

	public SetHeadPositionCommand(Toy toy) {
		_toy = toy;
		// This registration is what lets replies to the sends below find this instance.
		toy.registerApiCommand((byte) 0x17, (byte) (byte) 0x0F, this);
	}

	/**
	 * The reply payload and snapId are not used; listeners only learn the outcome from errorCode.
	 */
	private void handleSetHeadPositionResponse(byte[] data, long snapId,
			byte errorCode) {
		// Walking a copy keeps this loop unaffected if a listener adds or removes listeners during
		// its callback.
		List<HasSetHeadPositionResponseListener> listeners = new ArrayList<HasSetHeadPositionResponseListener>(
				this._setHeadPositionResponseListeners);
		Iterator<HasSetHeadPositionResponseListener> iterator = listeners
				.iterator();
		while (iterator.hasNext()) {
			HasSetHeadPositionResponseListener listener = iterator.next();
			listener.setHeadPositionResponse(new ResponseStatus(errorCode));
		}
	}

	/**
	 * The angle is encoded by PrivateUtilities.toByteList(float); both setters unwrap the
	 * resulting list into the array they send.
	 */
	public static List<Byte> toByteList(float angle) {
		List<Byte> byteList = new ArrayList<Byte>();
		byteList.addAll(PrivateUtilities.toByteList(angle));
		return byteList;
	}

	public void addSetHeadPositionResponseListener(
			HasSetHeadPositionResponseListener listener) {
		// The contains check keeps a listener from being notified twice for one reply.
		if (!this._setHeadPositionResponseListeners.contains(listener)) {
			this._setHeadPositionResponseListeners.add(listener);
		}
	}

	public void handleFailure(byte errorCode, String message, byte userCode) {
		List<HasSetHeadPositionResponseListener> listeners = new ArrayList<HasSetHeadPositionResponseListener>(
				this._setHeadPositionResponseListeners);
		Iterator<HasSetHeadPositionResponseListener> iterator = listeners
				.iterator();
		while (iterator.hasNext()) {
			HasSetHeadPositionResponseListener listener = iterator.next();
			// The status is flagged false and carries the failure code, message and user code.
			listener.setHeadPositionResponse(new ResponseStatus(false,
					errorCode, message, userCode));
		}
	}

	public void handleResponse(byte[] data, long snapId, byte errorCode) {
		this.handleSetHeadPositionResponse(data, snapId, errorCode);
	}

	public void removeSetHeadPositionResponseListener(
			HasSetHeadPositionResponseListener listener) {
		this._setHeadPositionResponseListeners.remove(listener);
	}

	public void setHeadPosition(float angle) {
		byte[] arguments = PrivateUtilities.unwrapByteList(toByteList(angle));
		// Without explicit targets, -1 is sent as the target byte.
		_toy.sendApiCommand((byte) 0x17, (byte) (byte) 0x0F, arguments,
				(byte) -1);
	}

	public void setHeadPosition(float angle, byte targets) {
		byte[] arguments = PrivateUtilities.unwrapByteList(toByteList(angle));
		// Identical payload, with the target byte supplied by the caller.
		_toy.sendApiCommand((byte) 0x17, (byte) 0x0F, arguments, targets);
	}
}
