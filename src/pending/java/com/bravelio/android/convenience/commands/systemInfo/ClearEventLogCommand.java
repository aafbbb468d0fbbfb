/*
 * Sends a command with no payload to a toy and passes each reply or failure on to the registered
 * listeners. The constructor registers the object with the toy under the same two codes that both
 * send methods use. The toy then routes replies back through handleResponse or handleFailure. A
 * reply becomes a ResponseStatus built from one byte, and no reply bytes are read.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.HasClearEventLogResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasClearEventLogWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ClearEventLogCommand implements HasClearEventLogCommand, HasClearEventLogWithTargetsCommand, HasCommandListenerHandler
{

	public Toy _toy;
	/**
	 * Every listener in this list is called on each reply. The add method rejects a listener
	 * already present by equals, so each one is called once per reply, in the order added.
	 */
	public List<HasClearEventLogResponseListener> _clearEventLogResponseListeners;

	public ClearEventLogCommand(Toy toy)
	{
		_clearEventLogResponseListeners = new ArrayList<>();
		_toy = toy;
		// The list is created before this call, so the handler is complete before the toy holds a
		// reference to it.
		toy.registerApiCommand((byte)17, (byte)60, this);
	}

	

	private void handleClearEventLogResponse(byte[] message, long sequence, byte error)
	{
		List<HasClearEventLogResponseListener> listenerList = null;

		// The loop runs over a copy so that a listener can add or remove listeners inside its
		// callback without disturbing the live list while it is being iterated.
		listenerList = new ArrayList<>(_clearEventLogResponseListeners);

		for (HasClearEventLogResponseListener listener : listenerList )
		{
			listener.clearEventLogResponse(new ResponseStatus(error));
		}

	}
	 @Override
	public void addClearEventLogResponseListener(HasClearEventLogResponseListener listener)
	{
		if (!this._clearEventLogResponseListeners.contains(listener))
		{
			this._clearEventLogResponseListeners.add(listener);
		}
	}
	 @Override
	public void clearEventLog()
	{
		// This form passes -1 as the target, while the overload at the end passes the caller's
		// toyID.
		_toy.sendApiCommand((byte)17, (byte)60, null, (byte)-1);
	}
	 @Override
	public void handleFailure(byte error, String errorMessage, byte errorDetails)
	{
		 List<HasClearEventLogResponseListener> clearEventLogResponseListenersClone = null;

			clearEventLogResponseListenersClone = new ArrayList<>(_clearEventLogResponseListeners);

			for (HasClearEventLogResponseListener listener : clearEventLogResponseListenersClone)
			{
				// Failures reach listeners as a status built with false plus the error, message
				// and details.
				listener.clearEventLogResponse(new ResponseStatus(false, error, errorMessage, errorDetails));
			}
	}
	 @Override
	public void handleResponse(byte[] data, long sequenceNumber, byte commandCode)
	{
		 // The third argument is passed on as the error byte that the reply status is built from.
		 this.handleClearEventLogResponse(data, sequenceNumber, commandCode);
	}

	 @Override
	public void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener) 
	{
		// Removing a listener that was never added leaves the list unchanged.
		this._clearEventLogResponseListeners.remove(listener);
	}
	/**
	 * @param toyID ID of the device to send the command to.
	 */
	@Override
	public void clearEventLog(byte toyID)
	{
		_toy.sendApiCommand((byte)17, (byte)60, null, toyID);
	}
}
