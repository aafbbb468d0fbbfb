/*
 * Sends a leg-position request to a Toy and passes each reply on to registered listeners. The
 * constructor registers this object with the toy under the byte pair (0x17, 0x16). Both send
 * methods pass that same pair. Replies come back in through handleResponse, and failures through
 * handleFailure. A good reply is turned into a float from its first four bytes. On failure,
 * listeners get a status built from the error code and text, with null args.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.GetLegPositionResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegPositionResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasGetLegPositionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*This class and others like it in the package are meant to encapsulate commands
and payloads for convenience*/
public class GetLegPositionCommand implements HasGetLegPositionCommand,HasGetLegPositionWithTargetsCommand,HasCommandListenerHandler
{
	/**
	 * Listener registry. The add method skips a listener that is already present, so each one is
	 * called at most once per reply.
	 */
	private List<HasGetLegPositionResponseListener> _getLegPositionResponseListeners = new ArrayList<HasGetLegPositionResponseListener>();
	private Toy _toy;

	/**
	 * Sends with no payload to the given target byte. The no-argument overload uses target 0xFF
	 * instead.
	 */
	public void getLegPosition(byte target)
	{
		_toy.sendApiCommand((byte)0x17,(byte)0x16, null, target);
	}
	public GetLegPositionCommand(Toy toy)
	{
		this._toy = toy;
		toy.registerApiCommand((byte)0x17, (byte)0x16, this);
	}

	//response list
	private void handleGetLegPositionResponse(byte[] data, long commandId, byte success)
	{
		// A reply with null data, a zero commandId or fewer than four bytes is dropped, and no
		// listener is told. Any bytes after the fourth are ignored: an 8-byte payload decodes only
		// bytes 0 to 3.
		if(data != null && commandId != 0 && data.length >= 4)
		{
			byte[] _positionByte = Arrays.copyOfRange(data, 0, 4);
			float _position = PrivateUtilities.toFloat(_positionByte);
			int _count = _positionByte.length;
			// Looping over a copy lets a listener add or remove listeners during its callback
			// without a ConcurrentModificationException on the live list.
			List<HasGetLegPositionResponseListener> list = new ArrayList<HasGetLegPositionResponseListener>(_getLegPositionResponseListeners);
			for(HasGetLegPositionResponseListener listener: list)
			{
				listener.getLegPositionResponse(new ResponseStatus(success), new GetLegPositionResponseListenerArgs(_position));
			}
		}
	}
	public void addGetLegPositionResponseListener(
			HasGetLegPositionResponseListener listener)
	{
		if(!this._getLegPositionResponseListeners.contains(listener))
		{
			this._getLegPositionResponseListeners.add(listener);
		}
	}

	public void getLegPosition() {
		_toy.sendApiCommand((byte)0x17,(byte)0x16, null, (byte)0xFF);
	}

	public void handleFailure(byte errorCode, String errorText, byte success)
	{
		List<HasGetLegPositionResponseListener> list = new ArrayList<HasGetLegPositionResponseListener>(_getLegPositionResponseListeners);
		for(HasGetLegPositionResponseListener listener: list)
		{
			// On the failure path the args are null, so listeners must check the status before
			// reading them.
			listener.getLegPositionResponse(new ResponseStatus(false, errorCode,errorText,success), null);
		}
	}

	public void handleResponse(byte[] data, long commandId, byte success)
	{
		handleGetLegPositionResponse(data, commandId, success);
	}
	public void removeGetLegPositionResponseListener(HasGetLegPositionResponseListener listener)
	{
		this._getLegPositionResponseListeners.remove(listener);
	}
}
