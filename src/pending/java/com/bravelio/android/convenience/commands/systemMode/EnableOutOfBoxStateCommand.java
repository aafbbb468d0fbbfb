/*
 * Sends an on/off request for the out of box state to a Toy as a single byte, and passes each
 * result to the registered listeners. The constructor binds the toy and registers this instance
 * with it under bytes 18 and 44, offering itself as the handler for replies and failures. A send
 * encodes the flag with toByteList, flattens it with PrivateUtilities.unwrapByteList and hands the
 * array to sendApiCommand with the same pair. Replies reach listeners through handleResponse and
 * failures through handleFailure, and both read one shared listener list.
 */
package com.bravelio.android.convenience.commands.systemMode;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemMode.HasEnableOutOfBoxStateResponseListener;
import com.bravelio.android.convenience.targets.systemMode.HasEnableOutOfBoxStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

//<summary>
//Enable out of box system mode
//</summary>
//<group>systemMode</group>
//<serialMessageId>44</serialMessageId>
public class EnableOutOfBoxStateCommand 
implements 
	HasEnableOutOfBoxStateCommand,
	HasEnableOutOfBoxStateWithTargetsCommand,
	HasCommandListenerHandler
{

	public Toy _toy;
	public List<HasEnableOutOfBoxStateResponseListener> _enableOutOfBoxStateResponseListeners = new ArrayList<HasEnableOutOfBoxStateResponseListener>();

	public EnableOutOfBoxStateCommand(Toy toy)
	{
		_toy = toy;
		// Keep 18 and 44 identical to the pair used in both enableOutOfBoxState overloads.
		_toy.registerApiCommand((byte)18, (byte)44, this);
	}

	private void handleEnableOutOfBoxStateResponse(byte[] payload, long seqNum, byte rspCode)
	{
		// Iterating a snapshot lets a listener unregister itself during its own callback without
		// breaking the loop; the payload and seqNum arguments are ignored.
		for(HasEnableOutOfBoxStateResponseListener l : new ArrayList<HasEnableOutOfBoxStateResponseListener>(_enableOutOfBoxStateResponseListeners))
		{
			l.enableOutOfBoxStateResponse(new ResponseStatus(rspCode));
		}
	}

	///<summary>
	///Enable out of box system mode
	///</summary>
	public void addEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener enableOutOfBoxStateResponseListener)
	{
		if(!_enableOutOfBoxStateResponseListeners.contains(enableOutOfBoxStateResponseListener))
		{
			_enableOutOfBoxStateResponseListeners.add(enableOutOfBoxStateResponseListener);
		}
	}

	///<summary>
	///Enable out of box system mode
	///</summary>
	public void enableOutOfBoxState(boolean enable)
	{
		List<Byte> payloadList = EnableOutOfBoxStateCommand.toByteList(enable);
		byte[] payload = PrivateUtilities.unwrapByteList(payloadList);
		_toy.sendApiCommand((byte)18, (byte)44, payload, (byte)255);
	}

	/**
	 * Every listener gets a ResponseStatus marked as failed, built from the sequence number, error
	 * class and error code.
	 */
	public void handleFailure(byte seqNum, String errorClass, byte errorCode)
	{
		for(HasEnableOutOfBoxStateResponseListener l : new ArrayList<HasEnableOutOfBoxStateResponseListener>(_enableOutOfBoxStateResponseListeners))
		{
			l.enableOutOfBoxStateResponse(new ResponseStatus(false, seqNum, errorClass, errorCode));
		}
	}

	public void handleResponse(byte[] payload, long seqNum, byte rspCode)
	{
		handleEnableOutOfBoxStateResponse(payload, seqNum, rspCode);
	}

	///<summary>
	///Enable out of box system mode
	///</summary>
	public void removeEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener enableOutOfBoxStateResponseListener)
	{
		_enableOutOfBoxStateResponseListeners.remove(enableOutOfBoxStateResponseListener);
	}

	public static List<Byte> toByteList(boolean enable)
	{
		List<Byte> lst = new ArrayList<Byte>();
		// Example: enable true gives the list [1]; false gives [0].
		lst.add((byte)(enable ? 1 : 0));
		return lst;
	}

	///<summary>
	///Enable out of box system mode
	///</summary>
	public void enableOutOfBoxState(boolean enable, byte deviceMask)
	{
		List<Byte> payloadList = EnableOutOfBoxStateCommand.toByteList(enable);
		byte[] payload = PrivateUtilities.unwrapByteList(payloadList);
		_toy.sendApiCommand((byte)18, (byte)44, payload, deviceMask);
	}

}
