/*
 * Switches a toy-side notification on or off by sending a single flag byte under the pair (24,
 * 15), and relays the toy's acknowledgement to listeners. Construction registers the instance with
 * the toy under the same pair. After that, handleResponse and handleFailure deliver a success or
 * failure ResponseStatus to every listener present at the time of the call. The listener list is
 * the only mutable state, and the add, remove and both delivery paths all share it.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasEnableGyroMaxNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableGyroMaxNotifyCommand 
		implements HasEnableGyroMaxNotifyCommand, 
					HasEnableGyroMaxNotifyWithTargetsCommand, 
					HasCommandListenerHandler {

	private List<HasEnableGyroMaxNotifyResponseListener> _enableGyroMaxNotifyResponseListeners = new ArrayList<HasEnableGyroMaxNotifyResponseListener>();
	private Toy _toy;
	
	public EnableGyroMaxNotifyCommand(Toy toy)	{
		_toy = toy;
		// Keep this pair identical to the one in both enableGyroMaxNotify overloads. The
		// registration and the sends are linked only by repeating these literals.
		_toy.registerApiCommand((byte) 24, (byte) 15, this);
	}
	
	private void handleEnableGyroMaxNotifyResponse(byte[] messageBody, long timeOfResponse, byte seq) {
		// With no listeners registered the copy is empty, and the reply is dropped without effect.
		// Iterating the copy keeps add or remove calls made from a callback from disturbing this
		// loop.
		List<HasEnableGyroMaxNotifyResponseListener> iterationCopy = new ArrayList<HasEnableGyroMaxNotifyResponseListener>(_enableGyroMaxNotifyResponseListeners);		
		for(HasEnableGyroMaxNotifyResponseListener listener : iterationCopy) {
			listener.enableGyroMaxNotifyResponse(new ResponseStatus(seq));
		}
	}
	
	@Override
	public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener) {
		// contains compares with equals, so two distinct but equal listener objects count as one
		// registration.
		if(!_enableGyroMaxNotifyResponseListeners.contains(listener)) {
			_enableGyroMaxNotifyResponseListeners.add(listener);
		}
	}
	
	@Override
	public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener) {
		// ArrayList.remove drops the first equal entry. Removing a listener that was never added
		// leaves the list unchanged.
		_enableGyroMaxNotifyResponseListeners.remove(listener);
	}
	
	@Override
	public void enableGyroMaxNotify(boolean enable, byte sequenceNumber) {

		List<Byte> tmpParamList;
		
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		_toy.sendApiCommand((byte) 24, (byte) 15, tmpParameterList, sequenceNumber);
	}
	
	@Override
	public void enableGyroMaxNotify(boolean enable) {
		
		List<Byte> tmpParamList;
		
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		// 0xFF stands where the other overload passes the caller's sequence number. The payload is
		// built the same way.
		_toy.sendApiCommand((byte) 24, (byte) 15, tmpParameterList, (byte)0xFF);
	}
	
	public static List<Byte> toByteList(boolean val_enable) {
		List<Byte> output = new ArrayList<Byte>();
	
		// For example, enable = false yields the list [0x00], which unwrapByteList then turns into
		// the array sent above.
		output.add(val_enable    ? (byte)0x01 : (byte)0x00);
		return output;
	}
	@Override
	public void handleResponse(byte[] messageBody, long timeOfResponse, byte nonSyncSeqNum) {
		this.handleEnableGyroMaxNotifyResponse(messageBody, timeOfResponse, nonSyncSeqNum);
	}
	
	@Override
	public void handleFailure(byte errorCodeId, String errrMessage, byte seqId) {
		List<HasEnableGyroMaxNotifyResponseListener> iterationCopy = new ArrayList<HasEnableGyroMaxNotifyResponseListener>(_enableGyroMaxNotifyResponseListeners);	
		for(HasEnableGyroMaxNotifyResponseListener listener : iterationCopy) {
			listener.enableGyroMaxNotifyResponse(new ResponseStatus(false, errorCodeId, errrMessage, seqId));
		}
	}
	
}
