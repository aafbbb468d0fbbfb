/*
 * Sends a leg-action command whose payload is built from the chosen R2LegActions index, and
 * reports the acknowledgements to listeners. Both performLegAction overloads build the payload
 * with toByteList and unwrapByteList. They send under (0x17, 0x0D), the pair the constructor
 * registers. Replies carry only a ResponseStatus, and the reply data is not read.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPerformLegActionResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasPerformLegActionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/*This class and others like it in the package are meant to encapsulate commands
and payloads for convenience*/
public class PerformLegActionCommand implements HasPerformLegActionCommand,HasPerformLegActionWithTargetsCommand,HasCommandListenerHandler
{
	private List<HasPerformLegActionResponseListener> _performLegActionResponseListeners = new ArrayList<HasPerformLegActionResponseListener>();
	private Toy _toy;

	/**
	 * Sends to the given target. The one-argument overload sends to 0xFF.
	 */
	public void performLegAction(AnimatronicEnums.R2LegActions action, byte target)
	{
		_toy.sendApiCommand((byte)0x17,(byte)0x0D, PrivateUtilities.unwrapByteList(toByteList(action)), target);
	}
	public PerformLegActionCommand(Toy toy)
	{
		this._toy = toy;
		toy.registerApiCommand((byte)0x17, (byte)0x0D, this);
	}

	//response list
	private void handlePerformLegActionResponse(byte[] data, long commandId, byte success)
	{
		// Unlike the getters, nothing checks data or commandId. Every reply notifies all
		// listeners, and a copy is iterated so callbacks can change the registry.
		List<HasPerformLegActionResponseListener> list = new ArrayList<HasPerformLegActionResponseListener>(_performLegActionResponseListeners);
		for(HasPerformLegActionResponseListener listener: list)
		{
			listener.performLegActionResponse(new ResponseStatus(success));
		}
	}
	/**
	 * Public and static, so a caller can build the payload without an instance. The cast to byte
	 * keeps only the low 8 bits of the index, so an index of 258 would be encoded as 2.
	 */
	public static List<Byte> toByteList(AnimatronicEnums.R2LegActions action)
	{
		List<Byte> byteList = new ArrayList<Byte>();
		byteList.addAll(PrivateUtilities.toByteList((byte)action.getIndex()));
		return byteList;
	}

	public void addPerformLegActionResponseListener(
			HasPerformLegActionResponseListener listener)
	{
		if(!this._performLegActionResponseListeners.contains(listener))
		{
			this._performLegActionResponseListeners.add(listener);
		}
	}

	public void handleFailure(byte errorCode, String errorText, byte success)
	{
		List<HasPerformLegActionResponseListener> list = new ArrayList<HasPerformLegActionResponseListener>(_performLegActionResponseListeners);
		for(HasPerformLegActionResponseListener listener: list)
		{
			// The failure status carries the error code and text.
			listener.performLegActionResponse(new ResponseStatus(false, errorCode,errorText,success));
		}
	}

	public void handleResponse(byte[] data, long commandId, byte success)
	{
		handlePerformLegActionResponse(data, commandId, success);
	}
	/**
	 * Same encoding as the targeted overload, with 0xFF as the target.
	 */
	public void performLegAction(AnimatronicEnums.R2LegActions target) {
		_toy.sendApiCommand((byte)0x17,(byte)0x0D, PrivateUtilities.unwrapByteList(toByteList(target)), (byte)0xFF);
	}

	public void removePerformLegActionResponseListener(HasPerformLegActionResponseListener listener)
	{
		this._performLegActionResponseListeners.remove(listener);
	}

}
