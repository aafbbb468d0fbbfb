/*
 * Sends the secondary main application version request to a Toy and reports only the outcome
 * status to registered listeners. The constructor registers this object under 0x11, 0x17, which
 * both getSecondaryMainAppVersion overloads send. Unlike the other commands here, neither callback
 * builds an args object. Replies and failures both reach listeners as a single ResponseStatus
 * argument.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetSecondaryMainAppVersionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetSecondaryMainAppVersionCommand implements
		HasGetSecondaryMainAppVersionCommand,
		HasGetSecondaryMainAppVersionWithTargetsCommand,
		HasCommandListenerHandler {

	public Toy _toy;
	/**
	 * Callbacks follow insertion order, and the add method keeps each listener in the list once.
	 */
	public List<HasGetSecondaryMainAppVersionResponseListener> _getSecondaryMainAppVersionResponseListeners;

	public GetSecondaryMainAppVersionCommand(Toy toy) {

		// Created before this object is passed to registerApiCommand, so the list exists when the
		// toy first holds the handler.
		this._getSecondaryMainAppVersionResponseListeners = new ArrayList<HasGetSecondaryMainAppVersionResponseListener>();
		this._toy = toy;

		this._toy.registerApiCommand((byte) 0x11, (byte) 0x17, this);
	}

	/***
	 * Implementation of method from HasGetSecondaryMainAppVersionCommand
	 * interface
	 * 
	 * @param listener
	 *            Listener to add.
	 */
	public void addGetSecondaryMainAppVersionResponseListener(
			HasGetSecondaryMainAppVersionResponseListener listener) {
		// Skips the add when the listener is already present, so it is notified once per reply.
		if (!this._getSecondaryMainAppVersionResponseListeners
				.contains(listener)) {
			this._getSecondaryMainAppVersionResponseListeners.add(listener);
		}
	}

	/***
	 * Implementation of method from HasGetSecondaryMainAppVersionCommand
	 * interface
	 */
	public void getSecondaryMainAppVersion() {

		// Sends 0xFF as the target byte; the overload that takes a byte sends the caller's target
		// instead.
		this._toy.sendApiCommand((byte) 0x11, (byte) 0x17, null, (byte) 0xFF);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.bravelio.android.convenience.HasCommandListenerHandler#handleFailure
	 * (byte, java.lang.String, byte)
	 */
	public void handleFailure(byte errorCode, String errorMessage,
			byte errorSecondaryCode) {

		// A copy is iterated so a listener can unregister during its callback without breaking the
		// loop.
		for (HasGetSecondaryMainAppVersionResponseListener l : new ArrayList<HasGetSecondaryMainAppVersionResponseListener>(
				this._getSecondaryMainAppVersionResponseListeners)) {
			// The failure status carries the error code, message and secondary code, and no
			// payload is passed.
			l.getSecondaryMainAppVersionResponse(new ResponseStatus(false,
					errorCode, errorMessage, errorSecondaryCode));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.bravelio.android.convenience.HasCommandListenerHandler#handleResponse
	 * (byte[], long, byte)
	 */
	public void handleResponse(byte[] data, long value, byte responseCode) {
		handleGetSecondaryMainAppVersionResponse(data, value, responseCode);
	}

	/*
	 * This method is called after a response comes in from a command. Event
	 * handlers are attached to the GetSecondaryMainAppVersionCommand category.
	 */
	private void handleGetSecondaryMainAppVersionResponse(byte[] data,
			long value, byte responseCode) {

		// data and value are not read, and there is no null or zero check. Every reply therefore
		// notifies listeners, even one with null data.
		List<HasGetSecondaryMainAppVersionResponseListener> localResponseListeners = new ArrayList<HasGetSecondaryMainAppVersionResponseListener>(
				_getSecondaryMainAppVersionResponseListeners);

		for (HasGetSecondaryMainAppVersionResponseListener l : localResponseListeners) {

			// The status is built from responseCode alone.
			l.getSecondaryMainAppVersionResponse(new ResponseStatus(
					responseCode));
		}
	}

	/***
	 * Implementation of method from HasGetSecondaryMainAppVersionCommand
	 * interface
	 */
	public void removeGetSecondaryMainAppVersionResponseListener(
			HasGetSecondaryMainAppVersionResponseListener listener) {

		// List.remove leaves the list unchanged when the listener was never added.
		this._getSecondaryMainAppVersionResponseListeners.remove(listener);
	}

	/***
	 * Implementation of method from
	 * HasGetSecondaryMainAppVersionWithTargetsCommand. Accepts a target
	 * parameter.
	 */
	public void getSecondaryMainAppVersion(byte target) {

		this._toy.sendApiCommand((byte) 0x11, (byte) 0x17, null, target);
	}
}
