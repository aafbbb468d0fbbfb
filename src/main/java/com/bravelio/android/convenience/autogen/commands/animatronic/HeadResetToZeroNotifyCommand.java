/*
 * Forwards head-reset-to-zero messages from a Toy to registered listeners; the class has no send
 * method. The constructor registers under (0x17, 0x3A), so messages arrive through handleResponse
 * and failures through handleFailure. Listeners receive only a ResponseStatus, because no payload
 * is decoded.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasHeadResetToZeroNotifyListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasHeadResetToZeroNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/*This class and others like it in the package are meant to encapsulate commands
and payloads for convenience*/
public class HeadResetToZeroNotifyCommand implements HasHeadResetToZeroNotifyCommand,HasHeadResetToZeroNotifyWithTargetsCommand,HasCommandListenerHandler
{
	private List<HasHeadResetToZeroNotifyListener> _headResetToZeroNotifyListeners = new ArrayList<HasHeadResetToZeroNotifyListener>();
	private Toy _toy;

	public HeadResetToZeroNotifyCommand(Toy toy)
	{
		this._toy = toy;
		toy.registerApiCommand((byte)0x17, (byte)0x3A, this);
	}

	//response list
	private void handleHeadResetToZeroNotify(byte[] data, long commandId, byte success)
	{
		// The data and commandId are never read, so every call reaches every listener, even with
		// null data. The loop runs over a copy so a callback can change the registry.
		List<HasHeadResetToZeroNotifyListener> list = new ArrayList<HasHeadResetToZeroNotifyListener>(_headResetToZeroNotifyListeners);
		for(HasHeadResetToZeroNotifyListener listener: list)
		{
			listener.headResetToZeroNotify(new ResponseStatus(success));
		}
	}
	public void addHeadResetToZeroNotifyListener(
			HasHeadResetToZeroNotifyListener listener)
	{
		// The duplicate check keeps each listener to one call per message.
		if(!this._headResetToZeroNotifyListeners.contains(listener))
		{
			this._headResetToZeroNotifyListeners.add(listener);
		}
	}

	public void handleFailure(byte errorCode, String errorText, byte success)
	{
		List<HasHeadResetToZeroNotifyListener> list = new ArrayList<HasHeadResetToZeroNotifyListener>(_headResetToZeroNotifyListeners);
		for(HasHeadResetToZeroNotifyListener listener: list)
		{
			// On failure, the status is built from the error code and text instead of the plain
			// success byte.
			listener.headResetToZeroNotify(new ResponseStatus(false, errorCode,errorText,success));
		}
	}

	public void handleResponse(byte[] data, long commandId, byte success)
	{
		handleHeadResetToZeroNotify(data, commandId, success);
	}
	public void removeHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener listener)
	{
		this._headResetToZeroNotifyListeners.remove(listener);
	}

}
