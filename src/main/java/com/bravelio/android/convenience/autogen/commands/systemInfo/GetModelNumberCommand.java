/*
 * Requests a model number from a Toy and reports it to registered listeners. It registers with the
 * Toy under the byte pair 0x11, 0x12 and sends under the same pair. A reply is read as a single
 * byte converted by PrivateUtilities.toShort, and a failure reaches listeners as a status with
 * null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetModelNumberResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetModelNumberResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetModelNumberWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetModelNumberCommand implements HasGetModelNumberCommand, HasGetModelNumberWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetModelNumberResponseListener> _getModelNumberResponseListeners;
	private Toy _toy;

	
	public GetModelNumberCommand(Toy toy) {
		_getModelNumberResponseListeners = new ArrayList<HasGetModelNumberResponseListener>();
		_toy = toy;
		toy.registerApiCommand((byte)0x11,(byte)0x12,this);
	}
	

	
	
	// Deal with Response to send out an appropriate arguments storng
	private void handleGetModelNumberResponse(byte[] responseData, long responseTransactionID, byte errorCode) {
		// Get the response data
		short modelNumber;
		
		// Only one byte is needed here, so any non-null reply of at least one byte with a non-zero
		// transaction ID is dispatched; an empty array or a zero ID returns without callbacks.
		if (responseData == null || responseTransactionID == 0 || responseData.length < 1 ) return;
		
		int responseDataByteCount = 0;
		
		
		// Get modelNumber data
		byte modelNumber_bytes[] =  Arrays.copyOfRange(responseData, responseDataByteCount, responseDataByteCount + 1);
		// Only the first byte is read; a three-byte reply still yields one model number, and the
		// other two bytes are ignored.
		modelNumber = PrivateUtilities.toShort(modelNumber_bytes);
		responseDataByteCount +=modelNumber_bytes.length;
		
		
		// prepare listeners
		@SuppressWarnings("unchecked")
		List<HasGetModelNumberResponseListener> listeners = (List<HasGetModelNumberResponseListener>) ((ArrayList<HasGetModelNumberResponseListener>)_getModelNumberResponseListeners).clone();
		
		// call listeners
		for ( HasGetModelNumberResponseListener listener : listeners ) {
			// A new ResponseStatus and a new args object are built per listener, so no two
			// listeners share one instance.
			listener.getModelNumberResponse(new ResponseStatus(errorCode),
					new GetModelNumberResponseListenerArgs(modelNumber));
		}
	}
	
	
	@Override
	public void addGetModelNumberResponseListener(HasGetModelNumberResponseListener listener) {
		if (!_getModelNumberResponseListeners.contains(listener)) {
			_getModelNumberResponseListeners.add(listener);
		}
	}

	
	@Override
	public void getModelNumber() {
		_toy.sendApiCommand((byte)0x11,(byte)0x12,null,(byte)-1);
	}
	
	@Override
	public void getModelNumber(byte deviceMask) {
		byte[] data = null ;
		// Passes a null payload like the no-argument overload, differing only in taking the device
		// mask from the caller.
		_toy.sendApiCommand((byte)0x11,(byte)0x12,data,deviceMask);
	}
	
	
	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte deviceMask) {
		// call listeners
		@SuppressWarnings("unchecked")
		List<HasGetModelNumberResponseListener> listeners = (List<HasGetModelNumberResponseListener>) ((ArrayList<HasGetModelNumberResponseListener>)_getModelNumberResponseListeners).clone();
		for ( HasGetModelNumberResponseListener listener : listeners ) {
			// A failure builds its status from the error code, message and device mask, unlike the
			// success path, which uses only the error code.
			listener.getModelNumberResponse(new ResponseStatus(false,errorCode,errorMessage,deviceMask),null);
		}
	}

	@Override
	public void handleResponse(byte[] responseData,long responseTransactionID, byte errorCode) {
		handleGetModelNumberResponse(responseData,responseTransactionID,errorCode);
	}


	@Override
	public void removeGetModelNumberResponseListener( HasGetModelNumberResponseListener listener) {
		// Removing a listener that was never added changes nothing, as List.remove just returns
		// false.
		_getModelNumberResponseListeners.remove(listener);
	}

	
}
