/*
 * Asks a Toy for its manufacturing date and hands the decoded year, month and day to registered
 * listeners. The constructor registers this object with the Toy under the byte pair 0x11, 0x33,
 * which both getManufacturingDate overloads also send under; replies arrive through handleResponse
 * and failures through handleFailure. The reply layout is a two-byte year converted by
 * PrivateUtilities.toInt, followed by one-byte month and day fields converted by
 * PrivateUtilities.toShort. Every dispatch iterates over a clone of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetManufacturingDateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetManufacturingDateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetManufacturingDateCommand implements HasGetManufacturingDateCommand, HasGetManufacturingDateWithTargetsCommand, HasCommandListenerHandler {
	private List<HasGetManufacturingDateResponseListener> _getManufacturingDateResponseListeners;
	private Toy _toy;

	
	public GetManufacturingDateCommand(Toy toy) {
		_getManufacturingDateResponseListeners = new ArrayList<HasGetManufacturingDateResponseListener>();
		_toy = toy;
		toy.registerApiCommand((byte)0x11,(byte)0x33,this);
	}
	

	
	
	// Deal with Response to send out an appropriate arguments storng
	private void handleGetManufacturingDateResponse(byte[] responseData, long responseTransactionID, byte errorCode) {
		// Get the response data
		int year;
		short month;
		short day;
		
		// A null reply, a zero transaction ID or fewer than two bytes ends the method with no
		// callback, so listeners hear nothing at all rather than an error status.
		if (responseData == null || responseTransactionID == 0 || responseData.length < 2 ) return;
		
		int responseDataByteCount = 0;
		
		
		// Get year data
		byte year_bytes[] =  Arrays.copyOfRange(responseData, responseDataByteCount, responseDataByteCount + 2);
		year = PrivateUtilities.toInt(year_bytes);
		responseDataByteCount +=year_bytes.length;
		
		// Get month data
		if ((responseData.length - responseDataByteCount) < 1 ) return;
		// Month and day take one byte each, so a full reply needs four bytes: with three, the year
		// and month are read and the method returns before dispatch.
		byte month_bytes[] =  Arrays.copyOfRange(responseData, responseDataByteCount, responseDataByteCount + 1);
		month = PrivateUtilities.toShort(month_bytes);
		responseDataByteCount +=month_bytes.length;
		
		// Get day data
		if ((responseData.length - responseDataByteCount) < 1 ) return;
		byte day_bytes[] =  Arrays.copyOfRange(responseData, responseDataByteCount, responseDataByteCount + 1);
		day = PrivateUtilities.toShort(day_bytes);
		responseDataByteCount +=day_bytes.length;
		
		
		// prepare listeners
		@SuppressWarnings("unchecked")
		List<HasGetManufacturingDateResponseListener> listeners = (List<HasGetManufacturingDateResponseListener>) ((ArrayList<HasGetManufacturingDateResponseListener>)_getManufacturingDateResponseListeners).clone();
		
		// call listeners
		for ( HasGetManufacturingDateResponseListener listener : listeners ) {
			// The status comes from the error code alone, and every listener gets its own new args
			// object holding the same three values.
			listener.getManufacturingDateResponse(new ResponseStatus(errorCode),
					new GetManufacturingDateResponseListenerArgs(year, month, day));
		}
	}
	
	
	@Override
	public void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener) {
		// Duplicates are skipped through contains, which compares by equals, so registering one
		// listener twice still yields one callback per reply.
		if (!_getManufacturingDateResponseListeners.contains(listener)) {
			_getManufacturingDateResponseListeners.add(listener);
		}
	}

	
	@Override
	public void getManufacturingDate() {
		_toy.sendApiCommand((byte)0x11,(byte)0x33,null,(byte)-1);
	}
	
	@Override
	public void getManufacturingDate(byte deviceMask) {
		byte[] data = null ;
		_toy.sendApiCommand((byte)0x11,(byte)0x33,data,deviceMask);
	}
	
	
	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte deviceMask) {
		// call listeners
		@SuppressWarnings("unchecked")
		List<HasGetManufacturingDateResponseListener> listeners = (List<HasGetManufacturingDateResponseListener>) ((ArrayList<HasGetManufacturingDateResponseListener>)_getManufacturingDateResponseListeners).clone();
		for ( HasGetManufacturingDateResponseListener listener : listeners ) {
			// Failures carry the message and device mask in the status and null in place of the
			// date args, so a listener has to check the status before reading the args.
			listener.getManufacturingDateResponse(new ResponseStatus(false,errorCode,errorMessage,deviceMask),null);
		}
	}

	@Override
	public void handleResponse(byte[] responseData,long responseTransactionID, byte errorCode) {
		handleGetManufacturingDateResponse(responseData,responseTransactionID,errorCode);
	}


	@Override
	public void removeGetManufacturingDateResponseListener( HasGetManufacturingDateResponseListener listener) {
		_getManufacturingDateResponseListeners.remove(listener);
	}

	
}
