/*
 * Sends the getSecondaryMcuBootloaderVersion command to a Toy and signals registered listeners
 * when the Toy reports back. It registers with the Toy under the byte pair 0x11, 0x24 and sends
 * under that same pair. A reply or a failure gives each listener a ResponseStatus only, since no
 * data is decoded from the reply.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetSecondaryMcuBootloaderVersionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetSecondaryMcuBootloaderVersionCommand implements HasGetSecondaryMcuBootloaderVersionCommand, HasGetSecondaryMcuBootloaderVersionWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetSecondaryMcuBootloaderVersionResponseListener> _getSecondaryMcuBootloaderVersionResponseListeners;
	private Toy _toy;

	
	public GetSecondaryMcuBootloaderVersionCommand(Toy toy) {
		_getSecondaryMcuBootloaderVersionResponseListeners = new ArrayList<HasGetSecondaryMcuBootloaderVersionResponseListener>();
		_toy = toy;
		toy.registerApiCommand((byte)0x11,(byte)0x24,this);
	}
	

	
	
	// Deal with Response to send out an appropriate arguments storng
	private void handleGetSecondaryMcuBootloaderVersionResponse(byte[] responseData, long responseTransactionID, byte errorCode) {
		
		// prepare listeners
		@SuppressWarnings("unchecked")
		List<HasGetSecondaryMcuBootloaderVersionResponseListener> listeners = (List<HasGetSecondaryMcuBootloaderVersionResponseListener>) ((ArrayList<HasGetSecondaryMcuBootloaderVersionResponseListener>)_getSecondaryMcuBootloaderVersionResponseListeners).clone();
		
		// call listeners
		for ( HasGetSecondaryMcuBootloaderVersionResponseListener listener : listeners ) {
			// The reply array and transaction ID play no part, so every call to handleResponse
			// notifies all listeners, with the status taken from the error code alone.
			listener.getSecondaryMcuBootloaderVersionResponse(new ResponseStatus(errorCode));
		}
	}
	
	
	@Override
	public void addGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener) {
		if (!_getSecondaryMcuBootloaderVersionResponseListeners.contains(listener)) {
			// Registration order is kept, so listeners are called in the order they were first
			// added.
			_getSecondaryMcuBootloaderVersionResponseListeners.add(listener);
		}
	}

	
	@Override
	public void getSecondaryMcuBootloaderVersion() {
		_toy.sendApiCommand((byte)0x11,(byte)0x24,null,(byte)-1);
	}
	
	@Override
	public void getSecondaryMcuBootloaderVersion(byte deviceMask) {
		byte[] data = null ;
		// The local null array is the payload, the same as in the no-argument overload; the
		// caller's mask replaces the -1 used there.
		_toy.sendApiCommand((byte)0x11,(byte)0x24,data,deviceMask);
	}
	
	
	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte deviceMask) {
		// call listeners
		@SuppressWarnings("unchecked")
		List<HasGetSecondaryMcuBootloaderVersionResponseListener> listeners = (List<HasGetSecondaryMcuBootloaderVersionResponseListener>) ((ArrayList<HasGetSecondaryMcuBootloaderVersionResponseListener>)_getSecondaryMcuBootloaderVersionResponseListeners).clone();
		for ( HasGetSecondaryMcuBootloaderVersionResponseListener listener : listeners ) {
			// Unlike the success path, the failure status carries the message and device mask that
			// handleFailure received.
			listener.getSecondaryMcuBootloaderVersionResponse(new ResponseStatus(false,errorCode,errorMessage,deviceMask));
		}
	}

	@Override
	public void handleResponse(byte[] responseData,long responseTransactionID, byte errorCode) {
		// handleResponse and handleFailure are the HasCommandListenerHandler entry points; this
		// one just forwards to the private handler.
		handleGetSecondaryMcuBootloaderVersionResponse(responseData,responseTransactionID,errorCode);
	}


	@Override
	public void removeGetSecondaryMcuBootloaderVersionResponseListener( HasGetSecondaryMcuBootloaderVersionResponseListener listener) {
		_getSecondaryMcuBootloaderVersionResponseListeners.remove(listener);
	}

	
}
