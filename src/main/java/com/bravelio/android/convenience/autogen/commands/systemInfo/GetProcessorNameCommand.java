/*
 * Requests a processor name string from a Toy and reports it to registered listeners. It registers
 * with the Toy under the byte pair 0x11, 0x1F and sends under that pair. On a reply it builds the
 * name byte by byte up to the first zero byte, while a failure gives listeners a status with null
 * arguments.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetProcessorNameResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetProcessorNameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetProcessorNameCommand implements HasGetProcessorNameCommand, HasGetProcessorNameWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetProcessorNameResponseListener> _getProcessorNameResponseListeners;
	private Toy _toy;

	
	public GetProcessorNameCommand(Toy toy) {
		_getProcessorNameResponseListeners = new ArrayList<HasGetProcessorNameResponseListener>();
		_toy = toy;
		toy.registerApiCommand((byte)0x11,(byte)0x1F,this);
	}
	

	
	
	// Deal with Response to send out an appropriate arguments storng
	private void handleGetProcessorNameResponse(byte[] responseData, long responseTransactionID, byte errorCode) {
		// Get the response data
		String name = "";
		
		// No minimum length applies: an empty reply with a non-zero transaction ID still reaches
		// listeners, carrying an empty name.
		if ((responseData == null) || (responseTransactionID == 0)) return;
		
		int responseDataByteCount = 0;
		
		
		
		// Stops at the first zero byte or the end of the array, so the name need not be
		// zero-terminated; the bytes 0x41 0x42 0x00 0x43 yield "AB", and the trailing 0x43 is
		// never read.
		while( (responseDataByteCount < responseData.length) && (responseData[responseDataByteCount] != 0x00) ) {

			// Each byte becomes one char by a plain cast, with no charset decoding, and the string
			// grows by concatenation, building a new String per byte.
			name = name + (char)responseData[responseDataByteCount];

			responseDataByteCount++;
		}

		
		// skip over 00's
		while( (responseDataByteCount < responseData.length) && (responseData[responseDataByteCount] == 0x00) ) responseDataByteCount++;
		
		// prepare listeners
		@SuppressWarnings("unchecked")
		List<HasGetProcessorNameResponseListener> listeners = (List<HasGetProcessorNameResponseListener>) ((ArrayList<HasGetProcessorNameResponseListener>)_getProcessorNameResponseListeners).clone();
		
		// call listeners
		for ( HasGetProcessorNameResponseListener listener : listeners ) {
			// The same name string goes to every listener, each time inside a new args object.
			listener.getProcessorNameResponse(new ResponseStatus(errorCode),
					new GetProcessorNameResponseListenerArgs(name));
		}
	}
	
	
	@Override
	public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {
		if (!_getProcessorNameResponseListeners.contains(listener)) {
			_getProcessorNameResponseListeners.add(listener);
		}
	}

	
	@Override
	public void getProcessorName() {
		_toy.sendApiCommand((byte)0x11,(byte)0x1F,null,(byte)-1);
	}
	
	@Override
	public void getProcessorName(byte deviceMask) {
		byte[] data = null ;
		// Like the overload above, sends no payload; only the device mask comes from the caller.
		_toy.sendApiCommand((byte)0x11,(byte)0x1F,data,deviceMask);
	}
	
	
	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte deviceMask) {
		// call listeners
		@SuppressWarnings("unchecked")
		List<HasGetProcessorNameResponseListener> listeners = (List<HasGetProcessorNameResponseListener>) ((ArrayList<HasGetProcessorNameResponseListener>)_getProcessorNameResponseListeners).clone();
		for ( HasGetProcessorNameResponseListener listener : listeners ) {
			// Null args on failure mean a listener should read the name only after checking the
			// status.
			listener.getProcessorNameResponse(new ResponseStatus(false,errorCode,errorMessage,deviceMask),null);
		}
	}

	@Override
	public void handleResponse(byte[] responseData,long responseTransactionID, byte errorCode) {
		handleGetProcessorNameResponse(responseData,responseTransactionID,errorCode);
	}


	@Override
	public void removeGetProcessorNameResponseListener( HasGetProcessorNameResponseListener listener) {
		_getProcessorNameResponseListeners.remove(listener);
	}

	
}
