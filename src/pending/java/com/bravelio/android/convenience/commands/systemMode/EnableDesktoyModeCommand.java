/*
 * Turns a boolean into a one-byte request sent through a Toy, and passes each reply or failure to
 * the registered listeners. The constructor stores the toy and registers this object with it under
 * the byte pair 18 and 41, as the handler whose handleResponse and handleFailure receive results.
 * Both send overloads build the payload with toByteList and PrivateUtilities.unwrapByteList, then
 * call sendApiCommand with that same pair. Listeners sit in one shared list, which add keeps free
 * of duplicates and both result paths read.
 */
package com.bravelio.android.convenience.commands.systemMode;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemMode.HasEnableDesktoyModeResponseListener;
import com.bravelio.android.convenience.targets.systemMode.HasEnableDesktoyModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

//<summary>
//Enable desktoy system mode
//</summary>
//<group>systemMode</group>
//<serialMessageId>41</serialMessageId>
public class EnableDesktoyModeCommand 
implements 
	HasEnableDesktoyModeCommand,
	HasEnableDesktoyModeWithTargetsCommand,
	HasCommandListenerHandler
{

	public Toy _toy;
	/**
	 * Add checks contains before it adds, so a listener that equals one already present is
	 * notified once per result, not twice.
	 */
	public List<HasEnableDesktoyModeResponseListener> _enableDesktoyModeResponseListeners = new ArrayList<HasEnableDesktoyModeResponseListener>();

	public EnableDesktoyModeCommand(Toy toy)
	{
		_toy = toy;
		// These two byte values must match the ones used by both enableDesktoyMode overloads
		// below.
		_toy.registerApiCommand((byte)18, (byte)41, this);
	}

	private void handleEnableDesktoyModeResponse(byte[] payload, long seqNum, byte rspCode)
	{
		// Loops over a copy, so a callback that adds or removes listeners cannot cause a
		// ConcurrentModificationException here; only rspCode reaches listeners.
		for(HasEnableDesktoyModeResponseListener l : new ArrayList<HasEnableDesktoyModeResponseListener>(_enableDesktoyModeResponseListeners))
		{
			l.enableDesktoyModeResponse(new ResponseStatus(rspCode));
		}
	}

	///<summary>
	///Enable desktoy system mode
	///</summary>
	public void addEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener enableDesktoyModeResponseListener)
	{
		if(!_enableDesktoyModeResponseListeners.contains(enableDesktoyModeResponseListener))
		{
			_enableDesktoyModeResponseListeners.add(enableDesktoyModeResponseListener);
		}
	}

	///<summary>
	///Enable desktoy system mode
	///</summary>
	public void enableDesktoyMode(boolean enable)
	{
		List<Byte> payloadList = EnableDesktoyModeCommand.toByteList(enable);
		byte[] payload = PrivateUtilities.unwrapByteList(payloadList);
		// Passes the fixed value 255 where the other overload passes the caller's deviceMask.
		_toy.sendApiCommand((byte)18, (byte)41, payload, (byte)255);
	}

	public void handleFailure(byte seqNum, String errorClass, byte errorCode)
	{
		for(HasEnableDesktoyModeResponseListener l : new ArrayList<HasEnableDesktoyModeResponseListener>(_enableDesktoyModeResponseListeners))
		{
			l.enableDesktoyModeResponse(new ResponseStatus(false, seqNum, errorClass, errorCode));
		}
	}

	public void handleResponse(byte[] payload, long seqNum, byte rspCode)
	{
		handleEnableDesktoyModeResponse(payload, seqNum, rspCode);
	}

	///<summary>
	///Enable desktoy system mode
	///</summary>
	public void removeEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener enableDesktoyModeResponseListener)
	{
		_enableDesktoyModeResponseListeners.remove(enableDesktoyModeResponseListener);
	}

	public static List<Byte> toByteList(boolean enable)
	{
		List<Byte> lst = new ArrayList<Byte>();
		// True becomes 1 and false becomes 0, so the payload is always exactly one byte.
		lst.add((byte)(enable ? 1 : 0));
		return lst;
	}

	///<summary>
	///Enable desktoy system mode
	///</summary>
	public void enableDesktoyMode(boolean enable, byte deviceMask)
	{
		List<Byte> payloadList = EnableDesktoyModeCommand.toByteList(enable);
		byte[] payload = PrivateUtilities.unwrapByteList(payloadList);
		_toy.sendApiCommand((byte)18, (byte)41, payload, deviceMask);
	}

}
