/*
 * Asks a Toy whether trophy mode is enabled and reports the answer as a boolean to registered
 * listeners. The constructor registers under (0x17, 0x2E), which is the pair both send methods
 * use. Replies return through handleResponse and failures through handleFailure. A good reply is
 * read from its first byte only. On failure, listeners get an error status and null args.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.GetTrophyModeEnabledResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetTrophyModeEnabledResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasGetTrophyModeEnabledWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/*This class and others like it in the package are meant to encapsulate commands
and payloads for convenience*/
public class GetTrophyModeEnabledCommand implements HasGetTrophyModeEnabledCommand,HasGetTrophyModeEnabledWithTargetsCommand,HasCommandListenerHandler
{
	private List<HasGetTrophyModeEnabledResponseListener> _getTrophyModeEnabledResponseListeners = new ArrayList<HasGetTrophyModeEnabledResponseListener>();
	private Toy _toy;

	/**
	 * Sends to the given target byte. The no-argument overload sends to 0xFF.
	 */
	public void getTrophyModeEnabled(byte target)
	{
		_toy.sendApiCommand((byte)0x17,(byte)0x2E, null, target);
	}
	public GetTrophyModeEnabledCommand(Toy toy)
	{
		this._toy = toy;
		toy.registerApiCommand((byte)0x17, (byte)0x2E, this);
	}

	//response list
	private void handleGetTrophyModeEnabledResponse(byte[] data, long commandId, byte success)
	{
		// Only null data or a zero commandId are filtered here; there is no length check. An empty
		// non-null array reaches data[0] and throws ArrayIndexOutOfBoundsException.
		if(data != null && commandId != 0)
		{
			// Java bytes are signed, so only 0x01 to 0x7F read as true. 0x00 reads as false, and
			// so does 0x80, which is -128.
			boolean _data = data[0] > 0;
			// A copy is iterated so listeners can change the registry from inside the callback.
			List<HasGetTrophyModeEnabledResponseListener> list = new ArrayList<HasGetTrophyModeEnabledResponseListener>(_getTrophyModeEnabledResponseListeners);
			for(HasGetTrophyModeEnabledResponseListener listener: list)
			{
				listener.getTrophyModeEnabledResponse(new ResponseStatus(success), new GetTrophyModeEnabledResponseListenerArgs(_data));
			}
		}
	}
	public void addGetTrophyModeEnabledResponseListener(
			HasGetTrophyModeEnabledResponseListener listener)
	{
		if(!this._getTrophyModeEnabledResponseListeners.contains(listener))
		{
			this._getTrophyModeEnabledResponseListeners.add(listener);
		}
	}

	public void getTrophyModeEnabled() {
		_toy.sendApiCommand((byte)0x17,(byte)0x2E, null, (byte)0xFF);
	}

	public void handleFailure(byte errorCode, String errorText, byte success)
	{
		List<HasGetTrophyModeEnabledResponseListener> list = new ArrayList<HasGetTrophyModeEnabledResponseListener>(_getTrophyModeEnabledResponseListeners);
		for(HasGetTrophyModeEnabledResponseListener listener: list)
		{
			// The failure status carries the error code and text, and the args are null.
			listener.getTrophyModeEnabledResponse(new ResponseStatus(false, errorCode,errorText,success), null);
		}
	}

	public void handleResponse(byte[] data, long commandId, byte success)
	{
		handleGetTrophyModeEnabledResponse(data, commandId, success);
	}
	public void removeGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener)
	{
		this._getTrophyModeEnabledResponseListeners.remove(listener);
	}
}
