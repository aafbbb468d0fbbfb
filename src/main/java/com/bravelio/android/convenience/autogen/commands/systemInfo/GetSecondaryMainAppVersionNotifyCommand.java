/*
 * Receives version data from a Toy and passes the decoded versions to registered listeners. It
 * only registers with the Toy under the byte pair 0x11, 0x18 and has no method that sends a
 * command, so data arrives solely through handleResponse or handleFailure. A message is read as
 * three consecutive two-byte fields, each converted by PrivateUtilities.toInt. A failure reaches
 * listeners as a status with null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetSecondaryMainAppVersionNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetSecondaryMainAppVersionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSecondaryMainAppVersionNotifyCommand implements HasGetSecondaryMainAppVersionNotifyCommand, HasGetSecondaryMainAppVersionNotifyWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetSecondaryMainAppVersionNotifyListener> _getSecondaryMainAppVersionNotifyListeners;
	private Toy _toy;

	
	public GetSecondaryMainAppVersionNotifyCommand(Toy toy) {
		_getSecondaryMainAppVersionNotifyListeners = new ArrayList<HasGetSecondaryMainAppVersionNotifyListener>();
		_toy = toy;
		toy.registerApiCommand((byte)0x11,(byte)0x18,this);
	}
	

	
	
	// Deal with Response to send out an appropriate arguments storng
	private void handleGetSecondaryMainAppVersionNotify(byte[] responseData, long responseTransactionID, byte errorCode) {
		// Get the response data
		int version;
		int version2;
		int version3;
		
		// Returns with no callback for a null array, a zero transaction ID or fewer than two
		// bytes, since copyOfRange would otherwise pad the first slice with zeros rather than
		// fail.
		if (responseData == null || responseTransactionID == 0 || responseData.length < 2 ) return;
		
		int responseDataByteCount = 0;
		
		
		// Get version data
		byte version_bytes[] =  Arrays.copyOfRange(responseData, responseDataByteCount, responseDataByteCount + 2);
		// The offset starts at 0, so version comes from bytes 0 and 1, version2 from bytes 2 and
		// 3, and version3 from bytes 4 and 5.
		version = PrivateUtilities.toInt(version_bytes);
		responseDataByteCount +=version_bytes.length;
		
		// Get version2 data
		if ((responseData.length - responseDataByteCount) < 2 ) return;
		// Each field checks the bytes left first; with five bytes, version and version2 are read
		// and the method returns on the third check, so only six or more bytes reach listeners.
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
		List<HasGetSecondaryMainAppVersionNotifyListener> listeners = (List<HasGetSecondaryMainAppVersionNotifyListener>) ((ArrayList<HasGetSecondaryMainAppVersionNotifyListener>)_getSecondaryMainAppVersionNotifyListeners).clone();
		
		// call listeners
		for ( HasGetSecondaryMainAppVersionNotifyListener listener : listeners ) {
			// Iterates over a clone of the list, so a listener that removes itself here does not
			// break the loop.
			listener.getSecondaryMainAppVersionNotify(new ResponseStatus(errorCode),
					new GetSecondaryMainAppVersionNotifyListenerArgs(version, version2, version3));
		}
	}
	
	
	@Override
	public void addGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener) {
		// Adding the same listener twice has no effect, so one message yields at most one call per
		// distinct listener.
		if (!_getSecondaryMainAppVersionNotifyListeners.contains(listener)) {
			_getSecondaryMainAppVersionNotifyListeners.add(listener);
		}
	}

	
	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte deviceMask) {
		// call listeners
		@SuppressWarnings("unchecked")
		List<HasGetSecondaryMainAppVersionNotifyListener> listeners = (List<HasGetSecondaryMainAppVersionNotifyListener>) ((ArrayList<HasGetSecondaryMainAppVersionNotifyListener>)_getSecondaryMainAppVersionNotifyListeners).clone();
		for ( HasGetSecondaryMainAppVersionNotifyListener listener : listeners ) {
			listener.getSecondaryMainAppVersionNotify(new ResponseStatus(false,errorCode,errorMessage,deviceMask),null);
		}
	}

	@Override
	public void handleResponse(byte[] responseData,long responseTransactionID, byte errorCode) {
		handleGetSecondaryMainAppVersionNotify(responseData,responseTransactionID,errorCode);
	}


	@Override
	public void removeGetSecondaryMainAppVersionNotifyListener( HasGetSecondaryMainAppVersionNotifyListener listener) {
		_getSecondaryMainAppVersionNotifyListeners.remove(listener);
	}

	
}
