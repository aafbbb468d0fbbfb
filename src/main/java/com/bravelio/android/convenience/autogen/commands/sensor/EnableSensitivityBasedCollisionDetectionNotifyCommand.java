/*
 * Sends an enable flag as one byte to the toy under the pair (24, 72), and reports each
 * acknowledgement or failure to listeners. The constructor registers the instance with the toy
 * using that pair, and handleResponse and handleFailure are the two entry points for replies. Both
 * turn a reply into a ResponseStatus and deliver it through a single listener method, iterating a
 * copy of the shared list. Listeners register through add, which ignores duplicates, and leave
 * through remove.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableSensitivityBasedCollisionDetectionNotifyCommand 
		implements HasEnableSensitivityBasedCollisionDetectionNotifyCommand, 
					HasEnableSensitivityBasedCollisionDetectionNotifyWithTargetsCommand, 
					HasCommandListenerHandler {

	/**
	 * Shared by add, remove and both reply paths. No listener is stored twice, and notification
	 * order follows registration order.
	 */
	private List<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener> _enableSensitivityBasedCollisionDetectionNotifyResponseListeners = new ArrayList<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener>();
	private Toy _toy;
	
	public EnableSensitivityBasedCollisionDetectionNotifyCommand(Toy toy)	{
		_toy = toy;
		// These two literals reappear in both send overloads. The registration and the sends are
		// linked only by that repetition, so any change must touch all three.
		_toy.registerApiCommand((byte) 24, (byte) 72, this);
	}
	
	private void handleEnableSensitivityBasedCollisionDetectionNotifyResponse(byte[] messageBody, long timeOfResponse, byte seq) {
		// The copy lets a callback add or remove listeners safely for the ArrayList. With an empty
		// list nothing happens and the reply is discarded.
		List<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener> iterationCopy = new ArrayList<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener>(_enableSensitivityBasedCollisionDetectionNotifyResponseListeners);		
		for(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener : iterationCopy) {
			listener.enableSensitivityBasedCollisionDetectionNotifyResponse(new ResponseStatus(seq));
		}
	}
	
	@Override
	public void addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener) {
		// Re-adding a listener already present, or an equal one, leaves the list as it was.
		if(!_enableSensitivityBasedCollisionDetectionNotifyResponseListeners.contains(listener)) {
			_enableSensitivityBasedCollisionDetectionNotifyResponseListeners.add(listener);
		}
	}
	
	@Override
	public void removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener) {
		// Removal is by equals and affects only the first match. A listener that was never added
		// causes no change.
		_enableSensitivityBasedCollisionDetectionNotifyResponseListeners.remove(listener);
	}
	
	@Override
	public void enableSensitivityBasedCollisionDetectionNotify(boolean enable, byte sequenceNumber) {

		List<Byte> tmpParamList;
		
		// toByteList returns a one-element list, 0x01 when enable is true and 0x00 when it is
		// false, which is then converted to the array sent below.
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		_toy.sendApiCommand((byte) 24, (byte) 72, tmpParameterList, sequenceNumber);
	}
	
	@Override
	public void enableSensitivityBasedCollisionDetectionNotify(boolean enable) {
		
		List<Byte> tmpParamList;
		
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		// This overload sends 0xFF as the sequence byte, where the two-argument overload sends the
		// caller's value.
		_toy.sendApiCommand((byte) 24, (byte) 72, tmpParameterList, (byte)0xFF);
	}
	
	public static List<Byte> toByteList(boolean val_enable) {
		List<Byte> output = new ArrayList<Byte>();
	
		// Exactly one byte is produced, so the sent payload is never empty and never longer than
		// one byte.
		output.add(val_enable    ? (byte)0x01 : (byte)0x00);
		return output;
	}
	@Override
	public void handleResponse(byte[] messageBody, long timeOfResponse, byte nonSyncSeqNum) {
		// Successful replies reach listeners as ResponseStatus(nonSyncSeqNum), built in the
		// private handler above.
		this.handleEnableSensitivityBasedCollisionDetectionNotifyResponse(messageBody, timeOfResponse, nonSyncSeqNum);
	}
	
	@Override
	public void handleFailure(byte errorCodeId, String errrMessage, byte seqId) {
		List<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener> iterationCopy = new ArrayList<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener>(_enableSensitivityBasedCollisionDetectionNotifyResponseListeners);	
		for(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener : iterationCopy) {
			// Failure and success share one listener method, so each listener distinguishes them
			// only by the ResponseStatus built here with false, the error code, message and seqId.
			listener.enableSensitivityBasedCollisionDetectionNotifyResponse(new ResponseStatus(false, errorCodeId, errrMessage, seqId));
		}
	}
	
}
