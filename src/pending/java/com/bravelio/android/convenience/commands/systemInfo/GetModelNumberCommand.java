/*
 * Requests the model number from a Toy and passes it to registered listeners. The constructor
 * registers this object under 0x11, 0x12, the byte pair that both getModelNumber overloads send. A
 * reply reaches handleResponse, which reads one byte as the number and wraps it in
 * GetModelNumberResponseListenerArgs. A failure reaches handleFailure, which gives listeners an
 * error status and null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetModelNumberResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetModelNumberResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetModelNumberWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetModelNumberCommand implements HasGetModelNumberCommand,
		HasGetModelNumberWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	/**
	 * Order of insertion is the order of callbacks; the add method keeps each listener in the list
	 * only once.
	 */
	public List<HasGetModelNumberResponseListener> _getModelNumberResponseListeners;

	public GetModelNumberCommand(Toy toy) {

		// Set up before this object is handed to the toy, so registration never exposes a handler
		// without its list.
		this._getModelNumberResponseListeners = new ArrayList<HasGetModelNumberResponseListener>();
		this._toy = toy;

		this._toy
				.registerApiCommand((byte) 0x11, (byte) 0x12,	this);
	}

	/***
	 * Implementation of method from HasGetModelNumberCommand interface
	 * @param listener Listener to add.
	 */
	public void addGetModelNumberResponseListener(HasGetModelNumberResponseListener listener) {
		// Adding a listener that is already registered has no effect.
		if (!this._getModelNumberResponseListeners.contains(listener)) {
			this._getModelNumberResponseListeners.add(listener);
		}
	}

	/***
	 * Implementation of method from HasGetModelNumberCommand interface
	 */
	public void getModelNumber() {

		// Uses 0xFF as the target byte; getModelNumber(byte) sends the same pair with a target the
		// caller picks.
		this._toy.sendApiCommand((byte) 0x11, (byte) 0x12,  null, (byte)0xFF);
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleFailure(byte, java.lang.String, byte)
	 */
	public void handleFailure(byte errorCode, String errorMessage,
			byte errorSecondaryCode) {

		// A copy is iterated so listeners may change the registered set from inside the callback.
		for (HasGetModelNumberResponseListener l : new ArrayList<HasGetModelNumberResponseListener>(this._getModelNumberResponseListeners)) {
			l.getModelNumberResponse(new ResponseStatus(false, errorCode, errorMessage, errorSecondaryCode), null);
		}
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleResponse(byte[], long, byte)
	 */
	public void handleResponse(byte[] data, long value, byte responseCode) {
		handleGetModelNumberResponse(data, value, responseCode);
	}

	/*
	 * This method is called after a response comes in from a command. Event handlers are attached
	 * to the GetModelNumberCommand category.
	 */
	private void handleGetModelNumberResponse(byte[] data, long value, byte responseCode) {

		// Returns without notifying anyone when data is null or value is zero.
		if (data == null || value == 0) {
			return;
		}

		List<HasGetModelNumberResponseListener> localResponseListeners = new ArrayList<HasGetModelNumberResponseListener>(_getModelNumberResponseListeners);

		int currentDataPosition = 0;
		int recordLength = 0;

		recordLength = 1;
		// Only byte 0 is read, as a one-byte field passed to toShort. If data were empty,
		// Arrays.copyOfRange would return a single zero byte.
		byte[] recordNumber = Arrays.copyOfRange(data, currentDataPosition, currentDataPosition + recordLength);

		short number = PrivateUtilities.toShort(recordNumber);
		currentDataPosition += recordNumber.length;


		for(HasGetModelNumberResponseListener l : localResponseListeners) {

			// Each listener gets the status from responseCode and args holding that one number.
			l.getModelNumberResponse(new ResponseStatus( responseCode),
						new GetModelNumberResponseListenerArgs( number ));
		}
	}

	/***
	 * Implementation of method from HasGetModelNumberCommand interface
	 */
	public void removeGetModelNumberResponseListener(HasGetModelNumberResponseListener listener) {

		this._getModelNumberResponseListeners.remove(listener);
	}

	/***
	 * Implementation of method from HasGetModelNumberWithTargetsCommand. Accepts a target parameter.
	 */
	public void getModelNumber(byte target) {

		this._toy.sendApiCommand((byte) 0x11, (byte) 0x12,  null, target);
	}
}
