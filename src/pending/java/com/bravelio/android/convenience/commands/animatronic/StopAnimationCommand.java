/*
 * Sends a stop-animation command to a Toy and tells registered listeners how the toy answered. The
 * constructor registers this object under the command pair that both stopAnimation overloads send.
 * Replies therefore return through handleResponse or handleFailure. Each of those calls every
 * listener in a copy of the list with a ResponseStatus.
 */
package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasStopAnimationResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasStopAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StopAnimationCommand implements HasStopAnimationCommand,
		HasStopAnimationWithTargetsCommand, HasCommandListenerHandler {
	public List<HasStopAnimationResponseListener> _stopAnimationResponseListeners = new ArrayList<HasStopAnimationResponseListener>();
	public Toy _toy;

	public StopAnimationCommand(Toy toy) {
		_toy = toy;
		// Must match the bytes in stopAnimation so that replies reach this instance.
		toy.registerApiCommand((byte) 0x17, (byte) (byte) 0x2B, this);
	}

	/**
	 * The reply payload and snapId go unused; listeners get only the status from errorCode.
	 */
	private void handleStopAnimationResponse(byte[] data, long snapId,
			byte errorCode) {
		// Iterating a copy lets listeners add or remove listeners during their callback without
		// affecting this pass.
		List<HasStopAnimationResponseListener> listeners = new ArrayList<HasStopAnimationResponseListener>(
				this._stopAnimationResponseListeners);
		Iterator<HasStopAnimationResponseListener> iterator = listeners
				.iterator();
		while (iterator.hasNext()) {
			HasStopAnimationResponseListener listener = iterator.next();
			listener.stopAnimationResponse(new ResponseStatus(errorCode));
		}
	}

	public void addStopAnimationResponseListener(
			HasStopAnimationResponseListener listener) {
		// The contains check stops a listener from being called twice for one reply.
		if (!this._stopAnimationResponseListeners.contains(listener)) {
			this._stopAnimationResponseListeners.add(listener);
		}
	}

	public void handleFailure(byte errorCode, String message, byte userCode) {
		List<HasStopAnimationResponseListener> listeners = new ArrayList<HasStopAnimationResponseListener>(
				this._stopAnimationResponseListeners);
		Iterator<HasStopAnimationResponseListener> iterator = listeners
				.iterator();
		while (iterator.hasNext()) {
			HasStopAnimationResponseListener listener = iterator.next();
			// The failure status is flagged false and carries the code, message and user code.
			listener.stopAnimationResponse(new ResponseStatus(false, errorCode,
					message, userCode));
		}
	}

	public void handleResponse(byte[] data, long snapId, byte errorCode) {
		this.handleStopAnimationResponse(data, snapId, errorCode);
	}

	public void removeStopAnimationResponseListener(
			HasStopAnimationResponseListener listener) {
		this._stopAnimationResponseListeners.remove(listener);
	}

	public void stopAnimation() {
		// The command takes no arguments, so null is sent as the payload, with -1 as the target
		// byte.
		_toy.sendApiCommand((byte) 0x17, (byte) (byte) 0x2B, null,
				(byte) -1);
	}

	public void stopAnimation(byte targets) {
		// Also sends no payload, but the caller supplies the target byte.
		_toy.sendApiCommand((byte) 0x17, (byte) (byte) 0x2B, null, targets);
	}
}
