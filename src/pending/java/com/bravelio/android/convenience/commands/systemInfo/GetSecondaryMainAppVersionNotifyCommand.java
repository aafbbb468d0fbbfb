/*
 * Receives secondary main application version notifications from a Toy and passes the decoded
 * version to registered listeners. The constructor registers this object under 0x11, 0x18. The
 * class has no method that sends a request, so listeners hear only what arrives through
 * handleResponse and handleFailure. A reply is read as three two-byte fields: major, minor and
 * build. A failure gives listeners an error status with null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetSecondaryMainAppVersionNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetSecondaryMainAppVersionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSecondaryMainAppVersionNotifyCommand implements HasGetSecondaryMainAppVersionNotifyCommand,
		HasGetSecondaryMainAppVersionNotifyWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	/**
	 * The add method keeps each listener here once, and notifications reach them in insertion
	 * order.
	 */
	public List<HasGetSecondaryMainAppVersionNotifyListener> _getSecondaryMainAppVersionNotifyListeners;

	public GetSecondaryMainAppVersionNotifyCommand(Toy toy) {

		// The list is built before registerApiCommand receives this object, so incoming
		// notifications always find it.
		this._getSecondaryMainAppVersionNotifyListeners = new ArrayList<HasGetSecondaryMainAppVersionNotifyListener>();
		this._toy = toy;

		this._toy
				.registerApiCommand((byte) 0x11, (byte) 0x18,	this);
	}

	/***
	 * Implementation of method from HasGetSecondaryMainAppVersionNotifyCommand interface
	 * @param listener Listener to add.
	 */
	public void addGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener) {
		// A second add of the same listener is ignored, so it is notified once per message.
		if (!this._getSecondaryMainAppVersionNotifyListeners.contains(listener)) {
			this._getSecondaryMainAppVersionNotifyListeners.add(listener);
		}
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleFailure(byte, java.lang.String, byte)
	 */
	public void handleFailure(byte errorCode, String errorMessage,
			byte errorSecondaryCode) {

		// Iterating a copy keeps the loop safe from listeners that add or remove listeners during
		// the call.
		for (HasGetSecondaryMainAppVersionNotifyListener l : new ArrayList<HasGetSecondaryMainAppVersionNotifyListener>(this._getSecondaryMainAppVersionNotifyListeners)) {
			l.getSecondaryMainAppVersionNotify(new ResponseStatus(false, errorCode, errorMessage, errorSecondaryCode), null);
		}
	}

	/*
	 (non-Javadoc)
	 * @see com.bravelio.android.convenience.HasCommandListenerHandler#handleResponse(byte[], long, byte)
	 */
	public void handleResponse(byte[] data, long value, byte responseCode) {
		handleGetSecondaryMainAppVersionNotify(data, value, responseCode);
	}

	/*
	 * This method is called after a response comes in from a command. Event handlers are attached
	 * to the GetSecondaryMainAppVersionNotifyCommand category.
	 */
	private void handleGetSecondaryMainAppVersionNotify(byte[] data, long value, byte responseCode) {

		// A null array or a zero value returns early, and no listener is called.
		if (data == null || value == 0) {
			return;
		}

		List<HasGetSecondaryMainAppVersionNotifyListener> localResponseListeners = new ArrayList<HasGetSecondaryMainAppVersionNotifyListener>(_getSecondaryMainAppVersionNotifyListeners);

		int currentDataPosition = 0;
		int recordLength = 0;

		recordLength = 2;
		// Major comes from bytes 0-1, minor from 2-3 and build from 4-5, each through toInt.
		// Arrays.copyOfRange zero-fills any field bytes past the end of data.
		byte[] recordMajor = Arrays.copyOfRange(data, currentDataPosition, currentDataPosition + recordLength);

		int major = PrivateUtilities.toInt(recordMajor);
		currentDataPosition += recordMajor.length;


		recordLength = 2;
		byte[] recordMinor = Arrays.copyOfRange(data, currentDataPosition, currentDataPosition + recordLength);

		int minor = PrivateUtilities.toInt(recordMinor);
		currentDataPosition += recordMinor.length;


		recordLength = 2;
		// The build field completes the six-byte layout. The position reaches 6 after this step,
		// and no later field is read.
		byte[] recordBuild = Arrays.copyOfRange(data, currentDataPosition, currentDataPosition + recordLength);

		int build = PrivateUtilities.toInt(recordBuild);
		currentDataPosition += recordBuild.length;


		for(HasGetSecondaryMainAppVersionNotifyListener l : localResponseListeners) {

			// Every listener gets a status from responseCode and its own args object with the
			// three numbers.
			l.getSecondaryMainAppVersionNotify(new ResponseStatus( responseCode),
						new GetSecondaryMainAppVersionNotifyListenerArgs( major,  minor,
										 build ));
		}
	}

	/***
	 * Implementation of method from HasGetSecondaryMainAppVersionNotifyCommand interface
	 */
	public void removeGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener) {

		// Removing an unknown listener leaves the list as it was.
		this._getSecondaryMainAppVersionNotifyListeners.remove(listener);
	}
}
