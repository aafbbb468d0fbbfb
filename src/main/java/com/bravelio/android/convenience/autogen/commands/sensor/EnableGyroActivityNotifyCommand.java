/*
 * Sends a one-byte on/off payload to the toy under the fixed byte pair (24, 28), and reports each
 * reply to registered listeners. The constructor registers this object with the toy under that
 * same pair. Replies come in through handleResponse or handleFailure. Both wrap the outcome in a
 * ResponseStatus and pass it to a snapshot of the one shared listener list, which the add and
 * remove methods maintain.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroActivityNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasEnableGyroActivityNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableGyroActivityNotifyCommand 
		implements HasEnableGyroActivityNotifyCommand, 
					HasEnableGyroActivityNotifyWithTargetsCommand, 
					HasCommandListenerHandler {

	/**
	 * Each listener appears at most once, because add checks contains first. Field initialisers
	 * run before the constructor body, so this list already exists when the constructor hands this
	 * object to the toy.
	 */
	private List<HasEnableGyroActivityNotifyResponseListener> _enableGyroActivityNotifyResponseListeners = new ArrayList<HasEnableGyroActivityNotifyResponseListener>();
	private Toy _toy;
	
	public EnableGyroActivityNotifyCommand(Toy toy)	{
		_toy = toy;
		// The same two literals are repeated in both send overloads below. Nothing but that
		// repetition ties this registration to the sends, so change all three together.
		_toy.registerApiCommand((byte) 24, (byte) 28, this);
	}
	
	private void handleEnableGyroActivityNotifyResponse(byte[] messageBody, long timeOfResponse, byte seq) {
		// Copying first lets a listener add or remove listeners inside its own callback without
		// the ArrayList iterator throwing ConcurrentModificationException. Such changes take
		// effect from the next reply.
		List<HasEnableGyroActivityNotifyResponseListener> iterationCopy = new ArrayList<HasEnableGyroActivityNotifyResponseListener>(_enableGyroActivityNotifyResponseListeners);		
		for(HasEnableGyroActivityNotifyResponseListener listener : iterationCopy) {
			listener.enableGyroActivityNotifyResponse(new ResponseStatus(seq));
		}
	}
	
	@Override
	public void addEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener) {
		if(!_enableGyroActivityNotifyResponseListeners.contains(listener)) {
			_enableGyroActivityNotifyResponseListeners.add(listener);
		}
	}
	
	@Override
	public void removeEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener) {
		_enableGyroActivityNotifyResponseListeners.remove(listener);
	}
	
	@Override
	public void enableGyroActivityNotify(boolean enable, byte sequenceNumber) {

		List<Byte> tmpParamList;
		
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		_toy.sendApiCommand((byte) 24, (byte) 28, tmpParameterList, sequenceNumber);
	}
	
	@Override
	public void enableGyroActivityNotify(boolean enable) {
		
		List<Byte> tmpParamList;
		
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		// Same payload as the overload above, but 0xFF is passed where that overload passes the
		// caller's sequence number.
		_toy.sendApiCommand((byte) 24, (byte) 28, tmpParameterList, (byte)0xFF);
	}
	
	public static List<Byte> toByteList(boolean val_enable) {
		List<Byte> output = new ArrayList<Byte>();
	
		// true becomes [0x01] and false becomes [0x00], so the payload is always exactly one byte.
		output.add(val_enable    ? (byte)0x01 : (byte)0x00);
		return output;
	}
	@Override
	public void handleResponse(byte[] messageBody, long timeOfResponse, byte nonSyncSeqNum) {
		this.handleEnableGyroActivityNotifyResponse(messageBody, timeOfResponse, nonSyncSeqNum);
	}
	
	@Override
	public void handleFailure(byte errorCodeId, String errrMessage, byte seqId) {
		List<HasEnableGyroActivityNotifyResponseListener> iterationCopy = new ArrayList<HasEnableGyroActivityNotifyResponseListener>(_enableGyroActivityNotifyResponseListeners);	
		for(HasEnableGyroActivityNotifyResponseListener listener : iterationCopy) {
			// Each listener receives its own new ResponseStatus carrying false plus the error
			// code, message and seqId exactly as received.
			listener.enableGyroActivityNotifyResponse(new ResponseStatus(false, errorCodeId, errrMessage, seqId));
		}
	}
	
}
