/*
 * Sends a play-animation request to a Toy and relays the toy's answer to registered listeners. The
 * constructor registers this object under the same two command bytes that both playAnimation
 * overloads send. Replies for that command therefore come back through handleResponse or
 * handleFailure. Each of those builds a ResponseStatus and hands it to every listener in a
 * snapshot of the listener list.
 */
package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasPlayAnimationResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasPlayAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PlayAnimationCommand implements HasPlayAnimationCommand,
		HasPlayAnimationWithTargetsCommand, HasCommandListenerHandler {
	/**
	 * Shared by the add, remove and dispatch methods; the add method keeps it free of duplicates.
	 */
	public List<HasPlayAnimationResponseListener> _playAnimationResponseListeners = new ArrayList<HasPlayAnimationResponseListener>();
	public Toy _toy;

	public PlayAnimationCommand(Toy toy) {
		_toy = toy;
		// Registering with the same bytes the send methods use is what routes replies for this
		// command back to this instance.
		toy.registerApiCommand((byte) 0x17, (byte) (byte) 0x05, this);
	}

	/**
	 * Only errorCode reaches the listeners; data and snapId are not read.
	 */
	private void handlePlayAnimationResponse(byte[] data, long snapId,
			byte errorCode) {
		// Iterating a copy lets a listener add or remove listeners inside its callback without
		// disturbing this loop; such changes apply from the next dispatch.
		List<HasPlayAnimationResponseListener> listeners = new ArrayList<HasPlayAnimationResponseListener>(
				this._playAnimationResponseListeners);
		Iterator<HasPlayAnimationResponseListener> iterator = listeners
				.iterator();
		while (iterator.hasNext()) {
			HasPlayAnimationResponseListener listener = iterator.next();
			listener.playAnimationResponse(new ResponseStatus(errorCode));
		}
	}

	/**
	 * The payload is the id after convertIntToShort, turned into bytes by
	 * PrivateUtilities.toByteList; both playAnimation overloads unwrap this list into the array
	 * they send.
	 */
	public static List<Byte> toByteList(int animationId) {
		List<Byte> byteList = new ArrayList<Byte>();
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities
				.convertIntToShort(animationId)));
		return byteList;
	}

	public void addPlayAnimationResponseListener(
			HasPlayAnimationResponseListener listener) {
		// The contains check means one reply calls a given listener once, however often it was
		// added.
		if (!this._playAnimationResponseListeners.contains(listener)) {
			this._playAnimationResponseListeners.add(listener);
		}
	}

	/**
	 * Failures reach the same callback as replies, with a status flagged false that carries the
	 * code, message and user code.
	 */
	public void handleFailure(byte errorCode, String message, byte userCode) {
		List<HasPlayAnimationResponseListener> listeners = new ArrayList<HasPlayAnimationResponseListener>(
				this._playAnimationResponseListeners);
		Iterator<HasPlayAnimationResponseListener> iterator = listeners
				.iterator();
		while (iterator.hasNext()) {
			HasPlayAnimationResponseListener listener = iterator.next();
			listener.playAnimationResponse(new ResponseStatus(false, errorCode,
					message, userCode));
		}
	}

	public void handleResponse(byte[] data, long snapId, byte errorCode) {
		this.handlePlayAnimationResponse(data, snapId, errorCode);
	}

	public void playAnimation(int animationId) {
		byte[] arguments = PrivateUtilities
				.unwrapByteList(toByteList(animationId));
		// With no targets given, -1 is sent as the target byte.
		_toy.sendApiCommand((byte) 0x17, (byte) (byte) 0x05, arguments,
				(byte) -1);
	}

	public void removePlayAnimationResponseListener(
			HasPlayAnimationResponseListener listener) {
		// Removing a listener that was never added leaves the list unchanged.
		this._playAnimationResponseListeners.remove(listener);
	}

	public void playAnimation(int animationId, byte targets) {
		byte[] arguments = PrivateUtilities
				.unwrapByteList(toByteList(animationId));
		// Same payload as the single-argument overload, but the caller chooses the target byte.
		_toy.sendApiCommand((byte) 0x17, (byte) (byte) 0x05, arguments, targets);
	}
}
