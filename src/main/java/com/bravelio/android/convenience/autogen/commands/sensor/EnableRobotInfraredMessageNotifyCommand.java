/*
 * Turns a toy notification on or off with one flag byte sent under the pair (24, 62), and passes
 * each reply to listeners as a ResponseStatus. Constructing the object registers it with the toy
 * under the same pair. Replies then arrive through handleResponse or handleFailure, which both
 * notify every listener in a snapshot of the shared list. toByteList is static and public, so it
 * can encode the flag without an instance.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableRobotInfraredMessageNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasEnableRobotInfraredMessageNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableRobotInfraredMessageNotifyCommand 
		implements HasEnableRobotInfraredMessageNotifyCommand, 
					HasEnableRobotInfraredMessageNotifyWithTargetsCommand, 
					HasCommandListenerHandler {

	/**
	 * Each listener is registered at most once, and all of them share this list with both
	 * notification loops.
	 */
	private List<HasEnableRobotInfraredMessageNotifyResponseListener> _enableRobotInfraredMessageNotifyResponseListeners = new ArrayList<HasEnableRobotInfraredMessageNotifyResponseListener>();
	private Toy _toy;
	
	public EnableRobotInfraredMessageNotifyCommand(Toy toy)	{
		_toy = toy;
		// Registration happens inside the constructor, so every instance becomes the toy's handler
		// for this pair as soon as it is created. Keep the pair equal to the one in both send
		// overloads.
		_toy.registerApiCommand((byte) 24, (byte) 62, this);
	}
	
	private void handleEnableRobotInfraredMessageNotifyResponse(byte[] messageBody, long timeOfResponse, byte seq) {
		// Listeners added or removed while this loop runs affect only later replies, because the
		// loop walks this copy.
		List<HasEnableRobotInfraredMessageNotifyResponseListener> iterationCopy = new ArrayList<HasEnableRobotInfraredMessageNotifyResponseListener>(_enableRobotInfraredMessageNotifyResponseListeners);		
		for(HasEnableRobotInfraredMessageNotifyResponseListener listener : iterationCopy) {
			listener.enableRobotInfraredMessageNotifyResponse(new ResponseStatus(seq));
		}
	}
	
	@Override
	public void addEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener) {
		// The contains check uses equals, which keeps double registration from producing double
		// callbacks.
		if(!_enableRobotInfraredMessageNotifyResponseListeners.contains(listener)) {
			_enableRobotInfraredMessageNotifyResponseListeners.add(listener);
		}
	}
	
	@Override
	public void removeEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener) {
		_enableRobotInfraredMessageNotifyResponseListeners.remove(listener);
	}
	
	@Override
	public void enableRobotInfraredMessageNotify(boolean enable, byte sequenceNumber) {

		List<Byte> tmpParamList;
		
		// For enable = true the list is [0x01], and sendApiCommand receives a one-byte array
		// holding 0x01.
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		_toy.sendApiCommand((byte) 24, (byte) 62, tmpParameterList, sequenceNumber);
	}
	
	@Override
	public void enableRobotInfraredMessageNotify(boolean enable) {
		
		List<Byte> tmpParamList;
		
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		// 0xFF is supplied as the sequence byte in place of a caller value. The payload is the
		// same as in the two-argument overload.
		_toy.sendApiCommand((byte) 24, (byte) 62, tmpParameterList, (byte)0xFF);
	}
	
	public static List<Byte> toByteList(boolean val_enable) {
		List<Byte> output = new ArrayList<Byte>();
	
		// The ternary guarantees the only possible payload values are 0x01 and 0x00.
		output.add(val_enable    ? (byte)0x01 : (byte)0x00);
		return output;
	}
	@Override
	public void handleResponse(byte[] messageBody, long timeOfResponse, byte nonSyncSeqNum) {
		// Forwards to the private handler, which builds the success status from nonSyncSeqNum
		// alone.
		this.handleEnableRobotInfraredMessageNotifyResponse(messageBody, timeOfResponse, nonSyncSeqNum);
	}
	
	@Override
	public void handleFailure(byte errorCodeId, String errrMessage, byte seqId) {
		List<HasEnableRobotInfraredMessageNotifyResponseListener> iterationCopy = new ArrayList<HasEnableRobotInfraredMessageNotifyResponseListener>(_enableRobotInfraredMessageNotifyResponseListeners);	
		for(HasEnableRobotInfraredMessageNotifyResponseListener listener : iterationCopy) {
			// A new failure ResponseStatus is created for each listener, carrying false, the error
			// code, message and seqId.
			listener.enableRobotInfraredMessageNotifyResponse(new ResponseStatus(false, errorCodeId, errrMessage, seqId));
		}
	}
	
}
