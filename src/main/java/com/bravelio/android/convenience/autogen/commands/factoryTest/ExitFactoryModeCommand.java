/*
 * Sends an empty request to the toy and forwards the outcome to registered listeners. The
 * constructor registers the object under (31, 21), the pair both exitFactoryMode overloads send
 * on. The toy reports back through handleResponse or handleFailure, and each of these notifies
 * every listener in the shared list.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasExitFactoryModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ExitFactoryModeCommand implements HasExitFactoryModeCommand, HasExitFactoryModeWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;
	private List<HasExitFactoryModeResponseListener> _exitFactoryModeResponseListeners;

	@Override
	public void exitFactoryMode(byte targets)
	{
		// null is passed as the payload, and no data bytes are built for this request.
		_toy.sendApiCommand((byte) 31, (byte) 21, null, targets);
	}

	public ExitFactoryModeCommand(Toy toy)
	{
		_exitFactoryModeResponseListeners = new ArrayList<HasExitFactoryModeResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte) 31, (byte) 21, this);
	}
	
	/**
	 * data and the checksum are ignored, so a reply of any length reaches listeners as a status
	 * built from responseCode.
	 */
	private void handleExitFactoryModeResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		for (HasExitFactoryModeResponseListener listener : new ArrayList<HasExitFactoryModeResponseListener>(_exitFactoryModeResponseListeners))
		{
			listener.exitFactoryModeResponse(new ResponseStatus(responseCode));
		}
	}

	@Override
	public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener)
	{
		// Duplicate registrations are skipped by an equals check; remove drops the first equal
		// entry or does nothing.
		if(!_exitFactoryModeResponseListeners.contains(listener)){
			_exitFactoryModeResponseListeners.add(listener);
		}
	}

//*This command exits factory test mode. */
	@Override
	public void exitFactoryMode()
	{
		_toy.sendApiCommand((byte) 31, (byte) 21, null, (byte) -1);
	}

	@Override
	public void handleFailure(byte responseCode, String funcName , byte target)
	{
		for (HasExitFactoryModeResponseListener listener : new ArrayList<HasExitFactoryModeResponseListener>(_exitFactoryModeResponseListeners))
		{
			// Listeners get the same callback for failures, told apart by the ResponseStatus built
			// with false.
			listener.exitFactoryModeResponse(new ResponseStatus(false, responseCode, funcName, target));
		}
	}

	@Override
	public void handleResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		handleExitFactoryModeResponse(data, encounteredChecksum, responseCode);
	}

	@Override
	public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener)
	{
		_exitFactoryModeResponseListeners.remove(listener);
	}

}
