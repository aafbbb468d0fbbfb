/*
 * Sends an on or off setting for motor stall notification and tells listeners when the toy
 * answers. The constructor registers this object under 0x16/0x25, matching the pair both send
 * overloads use, so replies return through handleResponse or handleFailure. The request is one
 * byte, 1 or 0. The reply body is never parsed; a success carries only the id, a failure also
 * carries type and message.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasEnableMotorStallNotifyResponseListener;
import com.bravelio.android.convenience.targets.drive.HasEnableMotorStallNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableMotorStallNotifyCommand
		implements HasEnableMotorStallNotifyCommand,
		HasEnableMotorStallNotifyWithTargetsCommand,
		HasCommandListenerHandler
{
	public EnableMotorStallNotifyCommand(Toy toy)
	{
		_toy = toy;

		// register command listener with api processor
		_toy.registerApiCommand((byte)0x16, (byte)0x25, this);
	}
	
	public Toy _toy;

	/**
	 * Kept free of duplicates by the contains check when a listener is added.
	 */
	public List<HasEnableMotorStallNotifyResponseListener> _enableMotorStallNotifyResponseListeners = new ArrayList<HasEnableMotorStallNotifyResponseListener>();
	
	private void handleEnableMotorStallNotifyResponse(byte[] rawValue, long responseParsedFlags, byte id)
	{
		// A snapshot of the list is iterated so callbacks that change the list do not throw
		// ConcurrentModificationException; only id is used from the reply.
		for (Object item : new ArrayList<Object>(_enableMotorStallNotifyResponseListeners))
		{
			HasEnableMotorStallNotifyResponseListener listener = (HasEnableMotorStallNotifyResponseListener)item;

			listener.enableMotorStallNotifyResponse(new ResponseStatus(id));
		}
	}

	/**
	 * Produces a one-byte payload, 1 for true and 0 for false.
	 */
	public static List<Byte> toByteList(boolean enable)
	{
		List<Byte> returnValue = new ArrayList<Byte>();

		returnValue.add(enable ? (byte)1 : (byte)0);

		return returnValue;
	}
	
	public void addEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener)
	{
		if (!_enableMotorStallNotifyResponseListeners.contains(listener))
		{
		    _enableMotorStallNotifyResponseListeners.add(listener);
		}
	}

	/**
	 * Targets 0xFF; the overload below takes an explicit target byte.
	 */
	public void enableMotorStallNotify(boolean enable)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(enable));
                        
		_toy.sendApiCommand((byte)0x16, (byte)0x25, data, (byte)0xFF);
	}

	public void enableMotorStallNotify(boolean enable, byte targetId)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(enable));

		_toy.sendApiCommand((byte)0x16, (byte)0x25, data, targetId);
	}
	
	/**
	 * Every listener gets a status marked false with the failure type, message and id.
	 */
	public void handleFailure(byte type, String message, byte id)
	{
		for (Object item : new ArrayList<Object>(_enableMotorStallNotifyResponseListeners))
		{
			HasEnableMotorStallNotifyResponseListener listener = (HasEnableMotorStallNotifyResponseListener)item;

			listener.enableMotorStallNotifyResponse(new ResponseStatus(false, type, message, id));
		}
	}
	
	public void handleResponse(byte[] rawValue, long responseParsedFlags, byte id)
	{
		handleEnableMotorStallNotifyResponse(rawValue, responseParsedFlags, id);
	}
	
	/**
	 * Removing an absent listener does nothing.
	 */
	public void removeEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener)
	{
		_enableMotorStallNotifyResponseListeners.remove(listener);
	}
}
