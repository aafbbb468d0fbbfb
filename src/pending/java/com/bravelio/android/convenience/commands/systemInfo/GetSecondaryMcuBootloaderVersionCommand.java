/*
 * Sends the secondary MCU bootloader version request to a Toy and reports only the outcome status
 * to registered listeners. The constructor registers this object under 0x11, 0x24, and both
 * getSecondaryMcuBootloaderVersion overloads send that pair. Replies and failures both reach
 * listeners as a single ResponseStatus. No payload is decoded, and no args object is passed.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetSecondaryMcuBootloaderVersionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetSecondaryMcuBootloaderVersionCommand implements HasGetSecondaryMcuBootloaderVersionCommand,
		HasGetSecondaryMcuBootloaderVersionWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	/**
	 * Listeners are notified in insertion order; the add method keeps duplicates out.
	 */
	public List<HasGetSecondaryMcuBootloaderVersionResponseListener> _getSecondaryMcuBootloaderVersionResponseListeners;

	public GetSecondaryMcuBootloaderVersionCommand(Toy toy) {

		// Created before this object reaches registerApiCommand, so the handler's list is ready at
		// registration.
		this._getSecondaryMcuBootloaderVersionResponseListeners = new ArrayList<HasGetSecondaryMcuBootloaderVersionResponseListener>();
		this._toy = toy;

		this._toy
				.registerApiCommand((byte) 0x11, (byte) 0x24,	this);
	}

	/***
	 * Implementation of method from HasGetSecondaryMcuBootloaderVersionCommand interface
	 * @param listener Listener to add.
	 */
	public void addGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener) {
		// An already registered listener is not added twice, so it still gets one callback per
		// reply.
		if (!this._getSecondaryMcuBootloaderVersionResponseListeners.contains(listener)) {
			this._getSecondaryMcuBootloaderVersionResponseListeners.add(listener);
		}
	}

	/***
	 * Implementation of method from HasGetSecondaryMcuBootloaderVersionCommand interface
	 */
	public void getSecondaryMcuBootloaderVersion() {

		// Sends 0xFF as the target byte; the byte-taking overload sends the caller's target
		// instead.
		this._toy.sendApiCommand((byte) 0x11, (byte) 0x24,  null, (byte)0xFF);
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleFailure(byte, java.lang.String, byte)
	 */
	public void handleFailure(byte errorCode, String errorMessage,
			byte errorSecondaryCode) {

		// Iterating a copy leaves this loop unaffected when a listener changes the registered set
		// during its callback.
		for (HasGetSecondaryMcuBootloaderVersionResponseListener l : new ArrayList<HasGetSecondaryMcuBootloaderVersionResponseListener>(this._getSecondaryMcuBootloaderVersionResponseListeners)) {
			// The failure status holds the error code, message and secondary code.
			l.getSecondaryMcuBootloaderVersionResponse(new ResponseStatus(false, errorCode, errorMessage, errorSecondaryCode));
		}
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleResponse(byte[], long, byte)
	 */
	public void handleResponse(byte[] data, long value, byte responseCode) {
		handleGetSecondaryMcuBootloaderVersionResponse(data, value, responseCode);
	}

	/*
	 * This method is called after a response comes in from a command. Event handlers are attached
	 * to the GetSecondaryMcuBootloaderVersionCommand category.
	 */
	private void handleGetSecondaryMcuBootloaderVersionResponse(byte[] data, long value, byte responseCode) {

		// There is no check on data or value here, so every reply reaches the listeners regardless
		// of its contents.
		List<HasGetSecondaryMcuBootloaderVersionResponseListener> localResponseListeners = new ArrayList<HasGetSecondaryMcuBootloaderVersionResponseListener>(_getSecondaryMcuBootloaderVersionResponseListeners);

		for(HasGetSecondaryMcuBootloaderVersionResponseListener l : localResponseListeners) {

			// Each listener receives a status built from responseCode only.
			l.getSecondaryMcuBootloaderVersionResponse(new ResponseStatus( responseCode));
		}
	}

	/***
	 * Implementation of method from HasGetSecondaryMcuBootloaderVersionCommand interface
	 */
	public void removeGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener) {

		// When the listener is absent, List.remove does nothing.
		this._getSecondaryMcuBootloaderVersionResponseListeners.remove(listener);
	}

	/***
	 * Implementation of method from HasGetSecondaryMcuBootloaderVersionWithTargetsCommand. Accepts a target parameter.
	 */
	public void getSecondaryMcuBootloaderVersion(byte target) {

		this._toy.sendApiCommand((byte) 0x11, (byte) 0x24,  null, target);
	}
}
