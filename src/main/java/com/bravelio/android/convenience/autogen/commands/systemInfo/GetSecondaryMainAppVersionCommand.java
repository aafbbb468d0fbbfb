/*
 * Sends the getSecondaryMainAppVersion command to a Toy and tells registered listeners that a
 * reply or a failure came back. It registers with the Toy under the byte pair 0x11, 0x17 and sends
 * under the same pair. Unlike the sibling commands it reads nothing from the reply, so listeners
 * get a status alone, with no argument object.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetSecondaryMainAppVersionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetSecondaryMainAppVersionCommand implements HasGetSecondaryMainAppVersionCommand, HasGetSecondaryMainAppVersionWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetSecondaryMainAppVersionResponseListener> _getSecondaryMainAppVersionResponseListeners;
	private Toy _toy;

	
	public GetSecondaryMainAppVersionCommand(Toy toy) {
		_getSecondaryMainAppVersionResponseListeners = new ArrayList<HasGetSecondaryMainAppVersionResponseListener>();
		_toy = toy;
		toy.registerApiCommand((byte)0x11,(byte)0x17,this);
	}
	

	
	
	// Deal with Response to send out an appropriate arguments storng
	private void handleGetSecondaryMainAppVersionResponse(byte[] responseData, long responseTransactionID, byte errorCode) {
		
		// prepare listeners
		@SuppressWarnings("unchecked")
		List<HasGetSecondaryMainAppVersionResponseListener> listeners = (List<HasGetSecondaryMainAppVersionResponseListener>) ((ArrayList<HasGetSecondaryMainAppVersionResponseListener>)_getSecondaryMainAppVersionResponseListeners).clone();
		
		// call listeners
		for ( HasGetSecondaryMainAppVersionResponseListener listener : listeners ) {
			// responseData and responseTransactionID are never read, so even a null reply or a
			// zero transaction ID triggers every listener with a status built from the error code.
			listener.getSecondaryMainAppVersionResponse(new ResponseStatus(errorCode));
		}
	}
	
	
	@Override
	public void addGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener) {
		if (!_getSecondaryMainAppVersionResponseListeners.contains(listener)) {
			// Relies on contains, which uses equals, so a listener equal to one already registered
			// is not added again.
			_getSecondaryMainAppVersionResponseListeners.add(listener);
		}
	}

	
	@Override
	public void getSecondaryMainAppVersion() {
		// Sends a null payload and -1 as the device mask, where the overload below lets the caller
		// choose the mask.
		_toy.sendApiCommand((byte)0x11,(byte)0x17,null,(byte)-1);
	}
	
	@Override
	public void getSecondaryMainAppVersion(byte deviceMask) {
		byte[] data = null ;
		_toy.sendApiCommand((byte)0x11,(byte)0x17,data,deviceMask);
	}
	
	
	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte deviceMask) {
		// call listeners
		@SuppressWarnings("unchecked")
		List<HasGetSecondaryMainAppVersionResponseListener> listeners = (List<HasGetSecondaryMainAppVersionResponseListener>) ((ArrayList<HasGetSecondaryMainAppVersionResponseListener>)_getSecondaryMainAppVersionResponseListeners).clone();
		for ( HasGetSecondaryMainAppVersionResponseListener listener : listeners ) {
			// The failure callback has the same one-argument shape as the success one; only the
			// status fields tell the two apart.
			listener.getSecondaryMainAppVersionResponse(new ResponseStatus(false,errorCode,errorMessage,deviceMask));
		}
	}

	@Override
	public void handleResponse(byte[] responseData,long responseTransactionID, byte errorCode) {
		handleGetSecondaryMainAppVersionResponse(responseData,responseTransactionID,errorCode);
	}


	@Override
	public void removeGetSecondaryMainAppVersionResponseListener( HasGetSecondaryMainAppVersionResponseListener listener) {
		_getSecondaryMainAppVersionResponseListeners.remove(listener);
	}

	
}
