/*
 * Enables or disables a toy notification by sending one flag byte under the byte pair (24, 65),
 * and forwards the toy's reply to listeners. The constructor registers the object with the toy
 * using that pair. handleResponse and handleFailure are the two ways a reply arrives, and each
 * builds a ResponseStatus for every listener in a copy of the shared list. Callers choose between
 * an explicit sequence number and the overload that passes 0xFF.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorCurrentNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasEnableMotorCurrentNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableMotorCurrentNotifyCommand 
		implements HasEnableMotorCurrentNotifyCommand, 
					HasEnableMotorCurrentNotifyWithTargetsCommand, 
					HasCommandListenerHandler {

	/**
	 * Duplicate-free and ordered by registration, so listeners are notified in the order they were
	 * first added.
	 */
	private List<HasEnableMotorCurrentNotifyResponseListener> _enableMotorCurrentNotifyResponseListeners = new ArrayList<HasEnableMotorCurrentNotifyResponseListener>();
	private Toy _toy;
	
	public EnableMotorCurrentNotifyCommand(Toy toy)	{
		_toy = toy;
		// this is handed to the toy before the constructor returns. _toy and the listener list are
		// both assigned by then, so the object is usable from that point.
		_toy.registerApiCommand((byte) 24, (byte) 65, this);
	}
	
	private void handleEnableMotorCurrentNotifyResponse(byte[] messageBody, long timeOfResponse, byte seq) {
		// The snapshot means a listener removed during this loop still receives the current reply,
		// and one added during it does not.
		List<HasEnableMotorCurrentNotifyResponseListener> iterationCopy = new ArrayList<HasEnableMotorCurrentNotifyResponseListener>(_enableMotorCurrentNotifyResponseListeners);		
		for(HasEnableMotorCurrentNotifyResponseListener listener : iterationCopy) {
			listener.enableMotorCurrentNotifyResponse(new ResponseStatus(seq));
		}
	}
	
	@Override
	public void addEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener) {
		if(!_enableMotorCurrentNotifyResponseListeners.contains(listener)) {
			_enableMotorCurrentNotifyResponseListeners.add(listener);
		}
	}
	
	@Override
	public void removeEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener) {
		_enableMotorCurrentNotifyResponseListeners.remove(listener);
	}
	
	@Override
	public void enableMotorCurrentNotify(boolean enable, byte sequenceNumber) {

		List<Byte> tmpParamList;
		
		// toByteList produces one element, 0x01 for true or 0x00 for false. That list is converted
		// to the byte array passed to sendApiCommand.
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		_toy.sendApiCommand((byte) 24, (byte) 65, tmpParameterList, sequenceNumber);
	}
	
	@Override
	public void enableMotorCurrentNotify(boolean enable) {
		
		List<Byte> tmpParamList;
		
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		// The one-argument overload fixes the sequence byte at 0xFF and otherwise matches the
		// overload above.
		_toy.sendApiCommand((byte) 24, (byte) 65, tmpParameterList, (byte)0xFF);
	}
	
	public static List<Byte> toByteList(boolean val_enable) {
		List<Byte> output = new ArrayList<Byte>();
	
		output.add(val_enable    ? (byte)0x01 : (byte)0x00);
		return output;
	}
	@Override
	public void handleResponse(byte[] messageBody, long timeOfResponse, byte nonSyncSeqNum) {
		// Only the sequence number is passed on to listeners; the reply body and timestamp are
		// handed to the private handler unchanged.
		this.handleEnableMotorCurrentNotifyResponse(messageBody, timeOfResponse, nonSyncSeqNum);
	}
	
	@Override
	public void handleFailure(byte errorCodeId, String errrMessage, byte seqId) {
		List<HasEnableMotorCurrentNotifyResponseListener> iterationCopy = new ArrayList<HasEnableMotorCurrentNotifyResponseListener>(_enableMotorCurrentNotifyResponseListeners);	
		for(HasEnableMotorCurrentNotifyResponseListener listener : iterationCopy) {
			// Failures reach the same listener method as successes, so listeners tell them apart
			// by the ResponseStatus contents, built here with false.
			listener.enableMotorCurrentNotifyResponse(new ResponseStatus(false, errorCodeId, errrMessage, seqId));
		}
	}
	
}
