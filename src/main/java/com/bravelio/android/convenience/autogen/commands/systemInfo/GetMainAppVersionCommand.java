/*
 * Asks a Toy for the main application version and passes the reply to registered listeners. The
 * constructor registers this object with the Toy under the byte pair 0x11, 0x00, the same pair
 * both getMainAppVersion overloads send under, so replies come back through handleResponse and
 * failures through handleFailure. A reply is read as three consecutive two-byte fields, each
 * converted by PrivateUtilities.toInt. A failure gives listeners a status and null arguments, and
 * the listener list is the only mutable state.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetMainAppVersionResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetMainAppVersionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetMainAppVersionCommand implements HasGetMainAppVersionCommand, HasGetMainAppVersionWithTargetsCommand, HasCommandListenerHandler {
	/**
	 * Always an ArrayList, as the clone casts in both dispatch paths require; the add method keeps
	 * it free of duplicates.
	 */
	private List<HasGetMainAppVersionResponseListener> _getMainAppVersionResponseListeners;
	private Toy _toy;

	
	public GetMainAppVersionCommand(Toy toy) {
		_getMainAppVersionResponseListeners = new ArrayList<HasGetMainAppVersionResponseListener>();
		_toy = toy;
		// Registering here hooks the object to the Toy before any of its send methods can be
		// called.
		toy.registerApiCommand((byte)0x11,(byte)0x00,this);
	}
	

	
	
	// Deal with Response to send out an appropriate arguments storng
	private void handleGetMainAppVersionResponse(byte[] responseData, long responseTransactionID, byte errorCode) {
		// Get the response data
		int version;
		int version2;
		int version3;
		
		// Drops the reply with no callback when there is no data, the transaction ID is zero, or
		// fewer than two bytes arrived; the length check stops copyOfRange from padding the first
		// slice with zeros.
		if (responseData == null || responseTransactionID == 0 || responseData.length < 2 ) return;
		
		int responseDataByteCount = 0;
		
		
		// Get version data
		byte version_bytes[] =  Arrays.copyOfRange(responseData, responseDataByteCount, responseDataByteCount + 2);
		version = PrivateUtilities.toInt(version_bytes);
		responseDataByteCount +=version_bytes.length;
		
		// Get version2 data
		if ((responseData.length - responseDataByteCount) < 2 ) return;
		// Each later field has its own length check: a four-byte reply yields version and version2
		// and then returns before any listener runs, so only six or more bytes reach dispatch, and
		// any seventh byte onward is ignored.
		byte version2_bytes[] =  Arrays.copyOfRange(responseData, responseDataByteCount, responseDataByteCount + 2);
		version2 = PrivateUtilities.toInt(version2_bytes);
		responseDataByteCount +=version2_bytes.length;
		
		// Get version3 data
		if ((responseData.length - responseDataByteCount) < 2 ) return;
		byte version3_bytes[] =  Arrays.copyOfRange(responseData, responseDataByteCount, responseDataByteCount + 2);
		version3 = PrivateUtilities.toInt(version3_bytes);
		responseDataByteCount +=version3_bytes.length;
		
		
		// prepare listeners
		@SuppressWarnings("unchecked")
		List<HasGetMainAppVersionResponseListener> listeners = (List<HasGetMainAppVersionResponseListener>) ((ArrayList<HasGetMainAppVersionResponseListener>)_getMainAppVersionResponseListeners).clone();
		
		// call listeners
		for ( HasGetMainAppVersionResponseListener listener : listeners ) {
			// Loops over a clone, so a listener may add or remove listeners from inside this
			// callback without disturbing the iteration.
			listener.getMainAppVersionResponse(new ResponseStatus(errorCode),
					new GetMainAppVersionResponseListenerArgs(version, version2, version3));
		}
	}
	
	
	@Override
	public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {
		if (!_getMainAppVersionResponseListeners.contains(listener)) {
			_getMainAppVersionResponseListeners.add(listener);
		}
	}

	
	@Override
	public void getMainAppVersion() {
		// Sends no payload and -1 as the device mask; the overload below takes the mask from the
		// caller instead.
		_toy.sendApiCommand((byte)0x11,(byte)0x00,null,(byte)-1);
	}
	
	@Override
	public void getMainAppVersion(byte deviceMask) {
		byte[] data = null ;
		_toy.sendApiCommand((byte)0x11,(byte)0x00,data,deviceMask);
	}
	
	
	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte deviceMask) {
		// call listeners
		@SuppressWarnings("unchecked")
		List<HasGetMainAppVersionResponseListener> listeners = (List<HasGetMainAppVersionResponseListener>) ((ArrayList<HasGetMainAppVersionResponseListener>)_getMainAppVersionResponseListeners).clone();
		for ( HasGetMainAppVersionResponseListener listener : listeners ) {
			listener.getMainAppVersionResponse(new ResponseStatus(false,errorCode,errorMessage,deviceMask),null);
		}
	}

	@Override
	public void handleResponse(byte[] responseData,long responseTransactionID, byte errorCode) {
		handleGetMainAppVersionResponse(responseData,responseTransactionID,errorCode);
	}


	@Override
	public void removeGetMainAppVersionResponseListener( HasGetMainAppVersionResponseListener listener) {
		_getMainAppVersionResponseListeners.remove(listener);
	}

	
}
