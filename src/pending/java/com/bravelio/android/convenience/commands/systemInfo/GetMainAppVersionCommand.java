/*
 * Requests the main application version from a Toy and hands the decoded reply to registered
 * listeners. The constructor registers this object with the toy under the byte pair 0x11, 0x00.
 * Both getMainAppVersion overloads send that same pair. Replies arrive through handleResponse,
 * which reads three two-byte fields into a GetMainAppVersionResponseListenerArgs. handleFailure
 * gives each listener an error status with null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetMainAppVersionResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetMainAppVersionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetMainAppVersionCommand implements HasGetMainAppVersionCommand,
		HasGetMainAppVersionWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	/**
	 * Holds each listener at most once as long as it is changed only through the add method, and
	 * listeners are called in the order they were added.
	 */
	public List<HasGetMainAppVersionResponseListener> _getMainAppVersionResponseListeners;

	public GetMainAppVersionCommand(Toy toy) {

		// The list is created before this object is passed to registerApiCommand, so the handler
		// is fully built when the toy receives it.
		this._getMainAppVersionResponseListeners = new ArrayList<HasGetMainAppVersionResponseListener>();
		this._toy = toy;

		this._toy
				.registerApiCommand((byte) 0x11, (byte) 0x00,	this);
	}

	/***
	 * Implementation of method from HasGetMainAppVersionCommand interface
	 * @param listener Listener to add.
	 */
	public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {
		// The contains check ignores a second add of the same listener, so that listener still
		// gets one callback per reply.
		if (!this._getMainAppVersionResponseListeners.contains(listener)) {
			this._getMainAppVersionResponseListeners.add(listener);
		}
	}

	/***
	 * Implementation of method from HasGetMainAppVersionCommand interface
	 */
	public void getMainAppVersion() {

		// The no-argument form sends 0xFF as the target byte; getMainAppVersion(byte) sends the
		// same command with a target chosen by the caller.
		this._toy.sendApiCommand((byte) 0x11, (byte) 0x00,  null, (byte)0xFF);
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleFailure(byte, java.lang.String, byte)
	 */
	public void handleFailure(byte errorCode, String errorMessage,
			byte errorSecondaryCode) {

		// Iterating a copy lets a listener add or remove listeners inside its callback without
		// disturbing this loop.
		for (HasGetMainAppVersionResponseListener l : new ArrayList<HasGetMainAppVersionResponseListener>(this._getMainAppVersionResponseListeners)) {
			l.getMainAppVersionResponse(new ResponseStatus(false, errorCode, errorMessage, errorSecondaryCode), null);
		}
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleResponse(byte[], long, byte)
	 */
	public void handleResponse(byte[] data, long value, byte responseCode) {
		handleGetMainAppVersionResponse(data, value, responseCode);
	}

	/*
	 * This method is called after a response comes in from a command. Event handlers are attached
	 * to the GetMainAppVersionCommand category.
	 */
	private void handleGetMainAppVersionResponse(byte[] data, long value, byte responseCode) {

		// A null data array or a zero value returns here, so no listener is told about such a
		// reply.
		if (data == null || value == 0) {
			return;
		}

		List<HasGetMainAppVersionResponseListener> localResponseListeners = new ArrayList<HasGetMainAppVersionResponseListener>(_getMainAppVersionResponseListeners);

		int currentDataPosition = 0;
		int recordLength = 0;

		recordLength = 2;
		// Fields are read back to back: major from bytes 0-1, minor from 2-3 and build from 4-5.
		// If data ends inside a field, Arrays.copyOfRange fills the missing bytes with zeros.
		byte[] recordMajor = Arrays.copyOfRange(data, currentDataPosition, currentDataPosition + recordLength);

		int major = PrivateUtilities.toInt(recordMajor);
		currentDataPosition += recordMajor.length;


		recordLength = 2;
		byte[] recordMinor = Arrays.copyOfRange(data, currentDataPosition, currentDataPosition + recordLength);

		int minor = PrivateUtilities.toInt(recordMinor);
		currentDataPosition += recordMinor.length;


		recordLength = 2;
		byte[] recordBuild = Arrays.copyOfRange(data, currentDataPosition, currentDataPosition + recordLength);

		int build = PrivateUtilities.toInt(recordBuild);
		currentDataPosition += recordBuild.length;


		// Each listener gets a status built from responseCode and its own args object holding the
		// same three numbers.
		for(HasGetMainAppVersionResponseListener l : localResponseListeners) {

			l.getMainAppVersionResponse(new ResponseStatus( responseCode),
						new GetMainAppVersionResponseListenerArgs( major,  minor,
										 build ));
		}
	}

	/***
	 * Implementation of method from HasGetMainAppVersionCommand interface
	 */
	public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {

		this._getMainAppVersionResponseListeners.remove(listener);
	}

	/***
	 * Implementation of method from HasGetMainAppVersionWithTargetsCommand. Accepts a target parameter.
	 */
	public void getMainAppVersion(byte target) {

		this._toy.sendApiCommand((byte) 0x11, (byte) 0x00,  null, target);
	}
}
