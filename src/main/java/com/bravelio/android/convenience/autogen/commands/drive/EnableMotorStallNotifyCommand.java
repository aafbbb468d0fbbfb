/*
 * Sends a request that toggles motor stall notification on a Toy and passes replies on to
 * listeners. Construction registers this object under 0x16/0x25, the pair both
 * enableMotorStallNotify overloads send with. The payload is a single byte taken from the boolean
 * argument. handleResponse and handleFailure each notify every registered listener from a copy of
 * the shared list.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorStallNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasEnableMotorStallNotifyWithTargetsCommand;

public class EnableMotorStallNotifyCommand
implements
HasEnableMotorStallNotifyCommand, HasEnableMotorStallNotifyWithTargetsCommand, com.bravelio.android.convenience.HasCommandListenerHandler
{
private Toy _toy;
private java.util.List<HasEnableMotorStallNotifyResponseListener> _enableMotorStallNotifyResponseListeners = new java.util.ArrayList<HasEnableMotorStallNotifyResponseListener>();
	public void addEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener)
	{
		// Duplicate check by equals; a listener already present is not added again.
		if(!_enableMotorStallNotifyResponseListeners.contains(listener))
		{
			_enableMotorStallNotifyResponseListeners.add(listener);
		}
	}	
	public void removeEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener)
	{
		// No effect if the listener is absent; otherwise the first equal entry is removed.
		_enableMotorStallNotifyResponseListeners.remove(listener);
	}
	private void handleEnableMotorStallNotifyResponse(byte[] payload, long result, byte errorCode)
	{
        // The copy keeps the loop from failing if a listener changes the list while being
        // notified.
        HasEnableMotorStallNotifyResponseListener[] listeners = new java.util.ArrayList<HasEnableMotorStallNotifyResponseListener>(_enableMotorStallNotifyResponseListeners).toArray(new HasEnableMotorStallNotifyResponseListener[0]);
        for(HasEnableMotorStallNotifyResponseListener listener:listeners)
        {
            listener.enableMotorStallNotifyResponse(new ResponseStatus(errorCode));
        }		
	}
	public static java.util.List<Byte> toByteList(boolean noStallNotification)
	{
	   java.util.List<Byte> byteList = new java.util.ArrayList<Byte>();
	   // One byte only: noStallNotification true becomes 1, false becomes 0.
	   byteList.add((byte) (noStallNotification ? 1 : 0));
	   return byteList;
	}
	
	public void enableMotorStallNotify(boolean noStallNotification)
	{
		// Default target (byte) 255, stored by Java as -1.
		byte targetId = (byte) 255;
		java.util.List<Byte> byteList = toByteList(noStallNotification);
		byte[] payload = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 0x16, (byte) 0x25, payload, targetId);
	}
	public void enableMotorStallNotify(boolean noStallNotification, byte targetId)
	{
		java.util.List<Byte> byteList = toByteList(noStallNotification);
		byte[] payload = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 0x16, (byte) 0x25, payload, targetId);
	}

	public void handleResponse(byte[] payload, long result, byte errorCode)
	{ 	
		handleEnableMotorStallNotifyResponse(payload, result, errorCode);
	}
	public void handleFailure(byte errorCode, String errorString, byte payload)
	{
		// Failure status carries false with the error code, text and payload byte; every listener
		// in the snapshot is called.
		HasEnableMotorStallNotifyResponseListener[] listeners = new java.util.ArrayList<HasEnableMotorStallNotifyResponseListener>(_enableMotorStallNotifyResponseListeners).toArray(new HasEnableMotorStallNotifyResponseListener[0]);
        for(HasEnableMotorStallNotifyResponseListener listener:listeners)
        {
            listener.enableMotorStallNotifyResponse(new ResponseStatus(false, errorCode, errorString, payload));
        }		 
	}
	public EnableMotorStallNotifyCommand(Toy toy)
	{
	   super();
		_toy = toy;
		// 0x25 & 0xFF is 37, so the cast leaves the command byte unchanged.
		_toy.registerApiCommand(((byte)((byte)0x16 & 0xFF)), ((byte)((byte)0x25 & 0xFF)), this);
	}	
}
