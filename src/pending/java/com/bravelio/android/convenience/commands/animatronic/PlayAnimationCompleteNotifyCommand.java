/*
 * Receives animation-complete notifications from a Toy and passes the finished animation's id to
 * registered listeners. The constructor registers this object under a command pair, and no method
 * here sends anything, so the class only listens. handleResponse decodes the id from the payload
 * and calls each listener with a status and an args object. handleFailure uses the same callback
 * but passes null args.
 */
package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasPlayAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.listeners.animatronic.PlayAnimationCompleteNotifyListenerArgs;
import com.bravelio.android.convenience.targets.animatronic.HasPlayAnimationCompleteNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PlayAnimationCompleteNotifyCommand implements
		HasPlayAnimationCompleteNotifyCommand,
		HasPlayAnimationCompleteNotifyWithTargetsCommand,
		HasCommandListenerHandler {
	/**
	 * Only grows through the add method, which skips duplicates, so each listener is called once
	 * per notification.
	 */
	public List<HasPlayAnimationCompleteNotifyListener> _playAnimationCompleteNotifyListeners = new ArrayList<HasPlayAnimationCompleteNotifyListener>();
	public Toy _toy;

	public PlayAnimationCompleteNotifyCommand(Toy toy) {
		_toy = toy;
		toy.registerApiCommand((byte) 0x17, (byte) (byte) 0x11, this);
	}

	private void handlePlayAnimationCompleteNotify(byte[] data, long snapId,
			byte errorCode) {
		// A null payload or a snapId of zero ends processing, and no listener is called.
		if (data == null || snapId == 0) {
			return;
		}
		// the first two bytes carry the id of the finished animation
		byte[] animationIdBytes = Arrays.copyOfRange(data, 0, 2);
		// Arrays.copyOfRange pads with zero bytes when data is shorter than two, so a one-byte or
		// empty payload still yields an id instead of throwing; bytes after the second are
		// ignored.
		int animationId = PrivateUtilities.toInt(animationIdBytes);
		int count = animationIdBytes.length;
		// A copy is iterated so listeners can change the listener set from inside their callback.
		List<HasPlayAnimationCompleteNotifyListener> listeners = new ArrayList<HasPlayAnimationCompleteNotifyListener>(
				this._playAnimationCompleteNotifyListeners);
		Iterator<HasPlayAnimationCompleteNotifyListener> iterator = listeners
				.iterator();
		while (iterator.hasNext()) {
			HasPlayAnimationCompleteNotifyListener listener = iterator.next();
			listener.playAnimationCompleteNotify(new ResponseStatus(errorCode),
					new PlayAnimationCompleteNotifyListenerArgs(animationId));
		}
	}

	public void addPlayAnimationCompleteNotifyListener(
			HasPlayAnimationCompleteNotifyListener listener) {
		if (!this._playAnimationCompleteNotifyListeners.contains(listener)) {
			this._playAnimationCompleteNotifyListeners.add(listener);
		}
	}

	public void handleFailure(byte errorCode, String message, byte userCode) {
		List<HasPlayAnimationCompleteNotifyListener> listeners = new ArrayList<HasPlayAnimationCompleteNotifyListener>(
				this._playAnimationCompleteNotifyListeners);
		Iterator<HasPlayAnimationCompleteNotifyListener> iterator = listeners
				.iterator();
		while (iterator.hasNext()) {
			HasPlayAnimationCompleteNotifyListener listener = iterator.next();
			// Listeners must accept null args here, because a failure carries no animation id.
			listener.playAnimationCompleteNotify(new ResponseStatus(false,
					errorCode, message, userCode), null);
		}
	}

	public void handleResponse(byte[] data, long snapId, byte errorCode) {
		this.handlePlayAnimationCompleteNotify(data, snapId, errorCode);
	}

	public void removePlayAnimationCompleteNotifyListener(
			HasPlayAnimationCompleteNotifyListener listener) {
		// Removing an unregistered listener has no effect.
		this._playAnimationCompleteNotifyListeners.remove(listener);
	}
}
