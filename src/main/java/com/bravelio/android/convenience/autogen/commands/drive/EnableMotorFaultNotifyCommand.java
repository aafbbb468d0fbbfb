/*
 * Sends a request that toggles motor fault notification on a Toy and passes replies on to
 * listeners. The constructor registers this object with the Toy under 0x16/0x27, the pair both
 * enableMotorFaultNotify overloads also send. The only payload is one byte taken from the boolean
 * argument. Replies go to every registered listener through handleResponse or handleFailure.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorFaultNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasEnableMotorFaultNotifyWithTargetsCommand;

public class EnableMotorFaultNotifyCommand
implements
HasEnableMotorFaultNotifyCommand, HasEnableMotorFaultNotifyWithTargetsCommand, com.bravelio.android.convenience.HasCommandListenerHandler
{
private Toy _toy;
private java.util.List<HasEnableMotorFaultNotifyResponseListener> _enableMotorFaultNotifyResponseListeners = new java.util.ArrayList<HasEnableMotorFaultNotifyResponseListener>();
	public void addEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener)
	{
		// Membership test by equals prevents the same listener from being registered and notified
		// twice.
		if(!_enableMotorFaultNotifyResponseListeners.contains(listener))
		{
			_enableMotorFaultNotifyResponseListeners.add(listener);
		}
	}	
	public void removeEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener)
	{
		_enableMotorFaultNotifyResponseListeners.remove(listener);
	}
	private void handleEnableMotorFaultNotifyResponse(byte[] payload, long result, byte errorCode)
	{
        // Iterates over a copy so that listener changes made during a callback do not affect this
        // round of notifications.
        HasEnableMotorFaultNotifyResponseListener[] listeners = new java.util.ArrayList<HasEnableMotorFaultNotifyResponseListener>(_enableMotorFaultNotifyResponseListeners).toArray(new HasEnableMotorFaultNotifyResponseListener[0]);
        for(HasEnableMotorFaultNotifyResponseListener listener:listeners)
        {
            listener.enableMotorFaultNotifyResponse(new ResponseStatus(errorCode));
        }		
	}
	public static java.util.List<Byte> toByteList(boolean noFaultNotification)
	{
	   java.util.List<Byte> byteList = new java.util.ArrayList<Byte>();
	   // Payload is always exactly one byte: noFaultNotification true gives {1}, false gives {0}.
	   byteList.add((byte) (noFaultNotification ? 1 : 0));
	   return byteList;
	}
	
	public void enableMotorFaultNotify(boolean noFaultNotification)
	{
		// Overload without a target sends to (byte) 255, which is -1 as a signed byte.
		byte targetId = (byte) 255;
		java.util.List<Byte> byteList = toByteList(noFaultNotification);
		byte[] payload = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 0x16, (byte) 0x27, payload, targetId);
	}
	public void enableMotorFaultNotify(boolean noFaultNotification, byte targetId)
	{
		java.util.List<Byte> byteList = toByteList(noFaultNotification);
		byte[] payload = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 0x16, (byte) 0x27, payload, targetId);
	}

	public void handleResponse(byte[] payload, long result, byte errorCode)
	{ 	
		handleEnableMotorFaultNotifyResponse(payload, result, errorCode);
	}
	public void handleFailure(byte errorCode, String errorString, byte payload)
	{
		// Each listener receives a status made from false, the error code, its text and the single
		// payload byte, again over a snapshot of the list.
		HasEnableMotorFaultNotifyResponseListener[] listeners = new java.util.ArrayList<HasEnableMotorFaultNotifyResponseListener>(_enableMotorFaultNotifyResponseListeners).toArray(new HasEnableMotorFaultNotifyResponseListener[0]);
        for(HasEnableMotorFaultNotifyResponseListener listener:listeners)
        {
            listener.enableMotorFaultNotifyResponse(new ResponseStatus(false, errorCode, errorString, payload));
        }		 
	}
	public EnableMotorFaultNotifyCommand(Toy toy)
	{
	   super();
		_toy = toy;
		// 0x27 & 0xFF is 39, below 128, so the registered command byte equals the one sent.
		_toy.registerApiCommand(((byte)((byte)0x16 & 0xFF)), ((byte)((byte)0x27 & 0xFF)), this);
	}	
}
