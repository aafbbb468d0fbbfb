/*
 * Requests the processor name from a Toy and passes it to registered listeners as a string. The
 * constructor registers this object under 0x11, 0x1F, the pair both getProcessorName overloads
 * send. handleResponse builds the name from the reply bytes up to the first zero byte.
 * handleFailure gives listeners an error status with null args. Both callbacks iterate a copy of
 * the shared listener list.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetProcessorNameResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetProcessorNameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetProcessorNameCommand implements HasGetProcessorNameCommand,
		HasGetProcessorNameWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	/**
	 * The add method keeps duplicates out, and callbacks follow insertion order.
	 */
	public List<HasGetProcessorNameResponseListener> _getProcessorNameResponseListeners;

	public GetProcessorNameCommand(Toy toy) {

		// Created before registerApiCommand receives this object, so the handler is complete when
		// the toy gets it.
		this._getProcessorNameResponseListeners = new ArrayList<HasGetProcessorNameResponseListener>();
		this._toy = toy;

		this._toy
				.registerApiCommand((byte) 0x11, (byte) 0x1F,	this);
	}

	/***
	 * Implementation of method from HasGetProcessorNameCommand interface
	 * @param listener Listener to add.
	 */
	public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {
		// A repeated add of the same listener changes nothing.
		if (!this._getProcessorNameResponseListeners.contains(listener)) {
			this._getProcessorNameResponseListeners.add(listener);
		}
	}

	/***
	 * Implementation of method from HasGetProcessorNameCommand interface
	 */
	public void getProcessorName() {

		// Sends 0xFF as the target byte, while getProcessorName(byte) lets the caller choose it.
		this._toy.sendApiCommand((byte) 0x11, (byte) 0x1F,  null, (byte)0xFF);
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleFailure(byte, java.lang.String, byte)
	 */
	public void handleFailure(byte errorCode, String errorMessage,
			byte errorSecondaryCode) {

		// Iterating a copy keeps this loop stable if a listener removes itself mid-callback.
		for (HasGetProcessorNameResponseListener l : new ArrayList<HasGetProcessorNameResponseListener>(this._getProcessorNameResponseListeners)) {
			l.getProcessorNameResponse(new ResponseStatus(false, errorCode, errorMessage, errorSecondaryCode), null);
		}
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleResponse(byte[], long, byte)
	 */
	public void handleResponse(byte[] data, long value, byte responseCode) {
		handleGetProcessorNameResponse(data, value, responseCode);
	}

	/*
	 * This method is called after a response comes in from a command. Event handlers are attached
	 * to the GetProcessorNameCommand category.
	 */
	private void handleGetProcessorNameResponse(byte[] data, long value, byte responseCode) {

		// Null data or a zero value ends the method with no callback.
		if (data == null || value == 0) {
			return;
		}

		List<HasGetProcessorNameResponseListener> localResponseListeners = new ArrayList<HasGetProcessorNameResponseListener>(_getProcessorNameResponseListeners);

		int currentDataPosition = 0;

		byte[] recordNameBytes = null;



		recordNameBytes = new byte[data.length];

		// The name is a zero-terminated string
		String name = new String();
		// Each byte becomes one char until a zero byte is met. For example, {0x41, 0x42, 0x00,
		// 0x43} gives "AB", and the 0x43 after the terminator is ignored. With no zero byte, every
		// byte is used, and an empty array yields an empty name.
		for (byte b : data) {

			if (b == 0) {
				break;
			}

			name += (char)b;
		}

		currentDataPosition +=  recordNameBytes.length;

		while (currentDataPosition < data.length && data[currentDataPosition] == 0) {

			currentDataPosition++;
		}


		for(HasGetProcessorNameResponseListener l : localResponseListeners) {

			// Each listener receives a status from responseCode and args carrying the assembled
			// name.
			l.getProcessorNameResponse(new ResponseStatus( responseCode),
						new GetProcessorNameResponseListenerArgs( name ));
		}
	}

	/***
	 * Implementation of method from HasGetProcessorNameCommand interface
	 */
	public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {

		this._getProcessorNameResponseListeners.remove(listener);
	}

	/***
	 * Implementation of method from HasGetProcessorNameWithTargetsCommand. Accepts a target parameter.
	 */
	public void getProcessorName(byte target) {

		this._toy.sendApiCommand((byte) 0x11, (byte) 0x1F,  null, target);
	}
}
