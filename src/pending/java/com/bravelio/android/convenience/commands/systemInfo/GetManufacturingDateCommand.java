/*
 * Requests the manufacturing date from a Toy and passes the decoded reply to registered listeners.
 * The constructor registers this object under the byte pair 0x11, 0x33, which both
 * getManufacturingDate overloads also send. handleResponse hands the reply to a private decoder
 * that reads a two-byte year followed by a one-byte month and a one-byte day. handleFailure
 * reports an error status with null args. Both callbacks walk a copy of the one shared listener
 * list.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetManufacturingDateResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetManufacturingDateResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetManufacturingDateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetManufacturingDateCommand implements HasGetManufacturingDateCommand,
		HasGetManufacturingDateWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	/**
	 * Listeners are called in insertion order, and the add method keeps out duplicates.
	 */
	public List<HasGetManufacturingDateResponseListener> _getManufacturingDateResponseListeners;

	public GetManufacturingDateCommand(Toy toy) {

		// Created before registerApiCommand receives this object, so the list is ready by the time
		// the toy has the handler.
		this._getManufacturingDateResponseListeners = new ArrayList<HasGetManufacturingDateResponseListener>();
		this._toy = toy;

		this._toy
				.registerApiCommand((byte) 0x11, (byte) 0x33,	this);
	}

	/***
	 * Implementation of method from HasGetManufacturingDateCommand interface
	 * @param listener Listener to add.
	 */
	public void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener) {
		// A listener that is already present is not added again, so it receives one callback per
		// reply.
		if (!this._getManufacturingDateResponseListeners.contains(listener)) {
			this._getManufacturingDateResponseListeners.add(listener);
		}
	}

	/***
	 * Implementation of method from HasGetManufacturingDateCommand interface
	 */
	public void getManufacturingDate() {

		// Sends 0xFF as the target byte; the getManufacturingDate(byte) overload lets the caller
		// supply that byte instead.
		this._toy.sendApiCommand((byte) 0x11, (byte) 0x33,  null, (byte)0xFF);
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleFailure(byte, java.lang.String, byte)
	 */
	public void handleFailure(byte errorCode, String errorMessage,
			byte errorSecondaryCode) {

		// Looping over a copy keeps this loop intact if a listener unregisters itself during the
		// callback.
		for (HasGetManufacturingDateResponseListener l : new ArrayList<HasGetManufacturingDateResponseListener>(this._getManufacturingDateResponseListeners)) {
			l.getManufacturingDateResponse(new ResponseStatus(false, errorCode, errorMessage, errorSecondaryCode), null);
		}
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleResponse(byte[], long, byte)
	 */
	public void handleResponse(byte[] data, long value, byte responseCode) {
		handleGetManufacturingDateResponse(data, value, responseCode);
	}

	/*
	 * This method is called after a response comes in from a command. Event handlers are attached
	 * to the GetManufacturingDateCommand category.
	 */
	private void handleGetManufacturingDateResponse(byte[] data, long value, byte responseCode) {

		// With null data or a zero value the method returns at once, and no listener is notified.
		if (data == null || value == 0) {
			return;
		}

		List<HasGetManufacturingDateResponseListener> localResponseListeners = new ArrayList<HasGetManufacturingDateResponseListener>(_getManufacturingDateResponseListeners);

		int currentDataPosition = 0;
		int recordLength = 0;

		recordLength = 2;
		// The year comes from bytes 0-1 and is converted with toInt, so the month starts at index
		// 2.
		byte[] recordYear = Arrays.copyOfRange(data, currentDataPosition, currentDataPosition + recordLength);

		int year = PrivateUtilities.toInt(recordYear);
		currentDataPosition += recordYear.length;


		recordLength = 1;
		// The month is byte 2 and the day is byte 3, both converted with toShort. The date
		// therefore takes four bytes, and Arrays.copyOfRange zero-fills any of them that lie past
		// the end of data.
		byte[] recordMonth = Arrays.copyOfRange(data, currentDataPosition, currentDataPosition + recordLength);

		short month = PrivateUtilities.toShort(recordMonth);
		currentDataPosition += recordMonth.length;


		recordLength = 1;
		byte[] recordDay = Arrays.copyOfRange(data, currentDataPosition, currentDataPosition + recordLength);

		short day = PrivateUtilities.toShort(recordDay);
		currentDataPosition += recordDay.length;


		for(HasGetManufacturingDateResponseListener l : localResponseListeners) {

			// Every listener receives a fresh status from responseCode and an args object carrying
			// year, month and day.
			l.getManufacturingDateResponse(new ResponseStatus( responseCode),
						new GetManufacturingDateResponseListenerArgs( year,  month,
										 day ));
		}
	}

	/***
	 * Implementation of method from HasGetManufacturingDateCommand interface
	 */
	public void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener) {

		this._getManufacturingDateResponseListeners.remove(listener);
	}

	/***
	 * Implementation of method from HasGetManufacturingDateWithTargetsCommand. Accepts a target parameter.
	 */
	public void getManufacturingDate(byte target) {

		this._toy.sendApiCommand((byte) 0x11, (byte) 0x33,  null, target);
	}
}
