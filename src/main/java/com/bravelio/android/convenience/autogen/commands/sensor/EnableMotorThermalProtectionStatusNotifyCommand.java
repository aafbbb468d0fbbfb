/*
 * Sends a single enable/disable byte to the toy under the pair (24, 76), and reports the outcome
 * to registered listeners through one callback method. The constructor binds the instance to the
 * toy under that same pair. The toy's replies enter through handleResponse, which builds a success
 * ResponseStatus from the sequence byte, or through handleFailure, which builds one from the error
 * code, message and sequence byte. Both loop over a copy of the shared listener list, which the
 * add and remove methods edit.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorThermalProtectionStatusNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasEnableMotorThermalProtectionStatusNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableMotorThermalProtectionStatusNotifyCommand 
		implements HasEnableMotorThermalProtectionStatusNotifyCommand, 
					HasEnableMotorThermalProtectionStatusNotifyWithTargetsCommand, 
					HasCommandListenerHandler {

	/**
	 * Shared by both delivery paths and by add and remove. Entries are unique by equals, and order
	 * follows the first add of each listener.
	 */
	private List<HasEnableMotorThermalProtectionStatusNotifyResponseListener> _enableMotorThermalProtectionStatusNotifyResponseListeners = new ArrayList<HasEnableMotorThermalProtectionStatusNotifyResponseListener>();
	private Toy _toy;
	
	public EnableMotorThermalProtectionStatusNotifyCommand(Toy toy)	{
		_toy = toy;
		// The pair passed here must stay equal to the one in both
		// enableMotorThermalProtectionStatusNotify overloads. Nothing else in this class links the
		// registration to the sends.
		_toy.registerApiCommand((byte) 24, (byte) 76, this);
	}
	
	private void handleEnableMotorThermalProtectionStatusNotifyResponse(byte[] messageBody, long timeOfResponse, byte seq) {
		// Iterating a copy avoids ConcurrentModificationException if a listener changes the list
		// from inside enableMotorThermalProtectionStatusNotifyResponse. An empty list makes the
		// reply a no-op.
		List<HasEnableMotorThermalProtectionStatusNotifyResponseListener> iterationCopy = new ArrayList<HasEnableMotorThermalProtectionStatusNotifyResponseListener>(_enableMotorThermalProtectionStatusNotifyResponseListeners);		
		for(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener : iterationCopy) {
			listener.enableMotorThermalProtectionStatusNotifyResponse(new ResponseStatus(seq));
		}
	}
	
	@Override
	public void addEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener) {
		// Adding an already registered listener does nothing, so it is still called only once per
		// reply.
		if(!_enableMotorThermalProtectionStatusNotifyResponseListeners.contains(listener)) {
			_enableMotorThermalProtectionStatusNotifyResponseListeners.add(listener);
		}
	}
	
	@Override
	public void removeEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener) {
		// A listener that is not registered is ignored, since ArrayList.remove returns false and
		// changes nothing.
		_enableMotorThermalProtectionStatusNotifyResponseListeners.remove(listener);
	}
	
	@Override
	public void enableMotorThermalProtectionStatusNotify(boolean enable, byte sequenceNumber) {

		List<Byte> tmpParamList;
		
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		// The caller's sequenceNumber is sent as given. The toy then reports replies to this
		// object through handleResponse or handleFailure.
		_toy.sendApiCommand((byte) 24, (byte) 76, tmpParameterList, sequenceNumber);
	}
	
	@Override
	public void enableMotorThermalProtectionStatusNotify(boolean enable) {
		
		List<Byte> tmpParamList;
		
		tmpParamList = toByteList(enable	);
		
		
		byte tmpParameterList[] = PrivateUtilities.unwrapByteList(tmpParamList);
		
		// Identical to the overload above except that the sequence byte is fixed at 0xFF.
		_toy.sendApiCommand((byte) 24, (byte) 76, tmpParameterList, (byte)0xFF);
	}
	
	public static List<Byte> toByteList(boolean val_enable) {
		List<Byte> output = new ArrayList<Byte>();
	
		// Maps the flag to exactly one byte: true to 0x01 and false to 0x00.
		output.add(val_enable    ? (byte)0x01 : (byte)0x00);
		return output;
	}
	@Override
	public void handleResponse(byte[] messageBody, long timeOfResponse, byte nonSyncSeqNum) {
		this.handleEnableMotorThermalProtectionStatusNotifyResponse(messageBody, timeOfResponse, nonSyncSeqNum);
	}
	
	@Override
	public void handleFailure(byte errorCodeId, String errrMessage, byte seqId) {
		List<HasEnableMotorThermalProtectionStatusNotifyResponseListener> iterationCopy = new ArrayList<HasEnableMotorThermalProtectionStatusNotifyResponseListener>(_enableMotorThermalProtectionStatusNotifyResponseListeners);	
		for(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener : iterationCopy) {
			// Every listener present when the failure arrives receives its own failure
			// ResponseStatus, with false and the error details copied as received.
			listener.enableMotorThermalProtectionStatusNotifyResponse(new ResponseStatus(false, errorCodeId, errrMessage, seqId));
		}
	}
	
}
