/*
 * Turns the toy's battery-state change notifications on or off and reports the toy's
 * acknowledgement to response listeners. The enable methods encode the flag as a single byte and
 * send it through the Toy under device 0x13 and command 0x05. They send it either with -1 in the
 * target slot or with a target the caller gives. Replies come back through handleResponse or
 * handleFailure, which are registered in the constructor, and reach a snapshot of the listener
 * list. The static toByteList builds the same payload without sending it.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.targets.power.HasEnableBatteryStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableBatteryStateChangedNotifyCommand implements HasEnableBatteryStateChangedNotifyCommand,HasEnableBatteryStateChangedNotifyWithTargetsCommand,HasCommandListenerHandler{

	public List<HasEnableBatteryStateChangedNotifyResponseListener> _enableBatteryStateChangedNotifyResponseListeners;
	public Toy _toy;
	
	public EnableBatteryStateChangedNotifyCommand(Toy toy){
		_enableBatteryStateChangedNotifyResponseListeners = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>();
		_toy = toy;
		// The id initializers run before this body, so the Toy is given 0x13 and 0x05 here.
		_toy.registerApiCommand(DeviceId, APICommandId, this);		
	}
	
	private void handleEnableBatteryStateChangedNotifyResponse(byte[] data, long sequenceNumber, byte errorCode){
		
		List<HasEnableBatteryStateChangedNotifyResponseListener> listeners = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>(_enableBatteryStateChangedNotifyResponseListeners);
		for(HasEnableBatteryStateChangedNotifyResponseListener listener : listeners){
			ResponseStatus status = new ResponseStatus(errorCode);
			// Only errorCode matters for the acknowledgement; the reply bytes and sequence number
			// go unread.
			listener.enableBatteryStateChangedNotifyResponse(status);	
		}

	}
	
	public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener){	
		if(!_enableBatteryStateChangedNotifyResponseListeners.contains(listener))
			_enableBatteryStateChangedNotifyResponseListeners.add(listener);
	}	
	
	public void enableBatteryStateChangedNotify(boolean Enable) {
		java.util.List<java.lang.Byte> params = new java.util.ArrayList<java.lang.Byte>();
	 // The payload is one byte: true becomes {1} and false becomes {0}.
	 params.add((byte)(Enable ? 1 : 0));

		// Sent with -1 in the target slot, unlike the overload that takes a target.
		_toy.sendApiCommand(DeviceId,APICommandId,PrivateUtilities.unwrapByteList(params), (byte)-1);
	}

	public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener){
		_enableBatteryStateChangedNotifyResponseListeners.remove(listener);
	}	
	
	public void handleResponse(byte[] data, long sequenceNumber, byte errorCode){
		handleEnableBatteryStateChangedNotifyResponse(data, sequenceNumber, errorCode);
	}

	public void handleFailure(byte deviceId, java.lang.String errorCode, byte commandId){
		List<HasEnableBatteryStateChangedNotifyResponseListener> listeners = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>(_enableBatteryStateChangedNotifyResponseListeners);
		for(HasEnableBatteryStateChangedNotifyResponseListener listener : listeners)
			listener.enableBatteryStateChangedNotifyResponse(new ResponseStatus(false,deviceId,errorCode, commandId));		
	}	

	/**
	 * Builds the same one-element list as the send methods but sends nothing; for example, Enable
	 * false gives [0].
	 */
	public static java.util.List<java.lang.Byte> toByteList(boolean Enable){
		java.util.List<java.lang.Byte> params = new java.util.ArrayList<java.lang.Byte>();
		params.add((byte)(Enable ? 1 : 0));
		return params;
	}
	
	@Override
	public void enableBatteryStateChangedNotify(boolean Enable, byte target) {
		java.util.List<java.lang.Byte> params = new java.util.ArrayList<java.lang.Byte>();
	 params.add((byte)(Enable ? 1 : 0));

		// Same payload as the untargeted method; only the last argument differs.
		_toy.sendApiCommand(DeviceId,APICommandId,PrivateUtilities.unwrapByteList(params), target);	
	}
	
	private byte DeviceId = 0x13;
	private byte APICommandId = 0x05;
}
