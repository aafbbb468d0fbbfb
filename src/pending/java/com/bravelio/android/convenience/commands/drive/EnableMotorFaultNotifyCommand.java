/*
 * Sends an on or off setting for motor fault notification to the toy and passes each
 * acknowledgment to registered listeners. Registering under 0x16/0x27 in the constructor links
 * replies for that pair to handleResponse and handleFailure. The request payload is a single byte.
 * Neither reply path reads the reply body, so listeners get only a ResponseStatus with the id.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasEnableMotorFaultNotifyResponseListener;
import com.bravelio.android.convenience.targets.drive.HasEnableMotorFaultNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableMotorFaultNotifyCommand
		implements HasEnableMotorFaultNotifyCommand,
		HasEnableMotorFaultNotifyWithTargetsCommand,
		HasCommandListenerHandler
{
	public EnableMotorFaultNotifyCommand(Toy toy)
	{
		_toy = toy;

		// register command listener with api processor
		_toy.registerApiCommand((byte)0x16, (byte)0x27, this);

	}
	
	public Toy _toy;
	
	/**
	 * Duplicates are kept out by the contains check in the add method.
	 */
	public List<HasEnableMotorFaultNotifyResponseListener> _enableMotorFaultNotifyResponseListeners = new ArrayList<HasEnableMotorFaultNotifyResponseListener>();
	
	private void handleEnableMotorFaultNotifyResponse(byte[] rawValue, long responseParsedFlags, byte id)
	{
		// Iterates a copy so listeners may register or unregister during the callback without
		// breaking the loop; rawValue and responseParsedFlags go unused.
		for (Object item : new ArrayList<Object>(_enableMotorFaultNotifyResponseListeners))
		{
			HasEnableMotorFaultNotifyResponseListener listener = (HasEnableMotorFaultNotifyResponseListener)item;

			listener.enableMotorFaultNotifyResponse(new ResponseStatus(id));
		}
	}
	
	/**
	 * Payload is exactly one byte: enable=true gives [1], false gives [0].
	 */
	public static List<Byte> toByteList(boolean enable)
	{
		List<Byte> returnValue = new ArrayList<Byte>();

		returnValue.add(enable ? (byte)1 : (byte)0);

		return returnValue;
	}
	
	public void addEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener)
	{
		if (!_enableMotorFaultNotifyResponseListeners.contains(listener))
		{
		    _enableMotorFaultNotifyResponseListeners.add(listener);
		}
	}

	/**
	 * Sends with target byte 0xFF; the overload below lets the caller choose.
	 */
	public void enableMotorFaultNotify(boolean enable)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(enable));

		_toy.sendApiCommand((byte)0x16, (byte)0x27, data, (byte)0xFF);
	}

	public void enableMotorFaultNotify(boolean enable, byte targetId)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(enable));

		_toy.sendApiCommand((byte)0x16, (byte)0x27, data, targetId);
	}
	
	/**
	 * Listeners see the failure as a status built from false with the given type, message and id.
	 */
	public void handleFailure(byte type, String message, byte id)
	{
		for (Object item : new ArrayList<Object>(_enableMotorFaultNotifyResponseListeners))
		{
			HasEnableMotorFaultNotifyResponseListener listener = (HasEnableMotorFaultNotifyResponseListener)item;

			listener.enableMotorFaultNotifyResponse(new ResponseStatus(false, type, message, id));
		}
	}
	
	public void handleResponse(byte[] rawValue, long responseParsedFlags, byte id)
	{
		handleEnableMotorFaultNotifyResponse(rawValue, responseParsedFlags, id);
	}
	
	/**
	 * No effect if the listener is not in the list.
	 */
	public void removeEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener)
	{
		_enableMotorFaultNotifyResponseListeners.remove(listener);
	}
}
