/*
 * Sends a command with no payload to a toy and reports each outcome to the registered listeners.
 * The constructor registers this handler with the toy under the same code pair that
 * clearSosMessage and its targeted overload send with. The toy returns replies through
 * handleResponse and failures through handleFailure. Each path turns them into a ResponseStatus
 * for every listener, and the reply bytes themselves are ignored.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.HasClearSosMessageResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasClearSosMessageWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ClearSosMessageCommand implements HasClearSosMessageCommand, HasClearSosMessageWithTargetsCommand, HasCommandListenerHandler
{

	public Toy _toy;
	/**
	 * Holds listeners in insertion order. Duplicates are refused by add, and remove deletes one
	 * match or nothing.
	 */
	public List<HasClearSosMessageResponseListener> _clearSosMessageResponseListeners;

	public ClearSosMessageCommand(Toy toy)
	{
		_clearSosMessageResponseListeners = new ArrayList<>();
		_toy = toy;
		// The listener list already exists when this runs, so a reply routed here right after
		// registration finds it ready.
		toy.registerApiCommand((byte)17, (byte)68, this);
	}

	

	private void handleClearSosMessageResponse(byte[] message, long sequence, byte error)
	{
		List<HasClearSosMessageResponseListener> listenerList = null;

		// A snapshot is taken so that callbacks which change the listener set cannot break this
		// loop.
		listenerList = new ArrayList<>(_clearSosMessageResponseListeners);

		for (HasClearSosMessageResponseListener listener : listenerList )
		{
			listener.clearSosMessageResponse(new ResponseStatus(error));
		}

	}
	 @Override
	public void addClearSosMessageResponseListener(HasClearSosMessageResponseListener listener)
	{
		if (!this._clearSosMessageResponseListeners.contains(listener))
		{
			this._clearSosMessageResponseListeners.add(listener);
		}
	}
	 @Override
	public void clearSosMessage()
	{
		// The untargeted form sends -1 as the target byte, and the overload below substitutes
		// toyID.
		_toy.sendApiCommand((byte)17, (byte)68, null, (byte)-1);
	}
	 @Override
	public void handleFailure(byte error, String errorMessage, byte errorDetails)
	{
		 List<HasClearSosMessageResponseListener> clearSosMessageResponseListenersClone = null;

			clearSosMessageResponseListenersClone = new ArrayList<>(_clearSosMessageResponseListeners);

			for (HasClearSosMessageResponseListener listener : clearSosMessageResponseListenersClone)
			{
				// Every failure notifies all listeners with false and the three failure details.
				listener.clearSosMessageResponse(new ResponseStatus(false, error, errorMessage, errorDetails));
			}
	}
	 @Override
	public void handleResponse(byte[] data, long sequenceNumber, byte commandCode)
	{
		 // The byte named commandCode becomes the error value of the status each listener
		 // receives.
		 this.handleClearSosMessageResponse(data, sequenceNumber, commandCode);
	}

	 @Override
	public void removeClearSosMessageResponseListener(HasClearSosMessageResponseListener listener) 
	{
		this._clearSosMessageResponseListeners.remove(listener);
	}
	/**
	 * @param toyID ID of the device to send the command to.
	 */
	@Override
	public void clearSosMessage(byte toyID)
	{
		_toy.sendApiCommand((byte)17, (byte)68, null, toyID);
	}
}
