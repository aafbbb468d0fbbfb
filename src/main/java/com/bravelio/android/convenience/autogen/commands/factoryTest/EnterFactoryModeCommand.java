/*
 * Sends a numeric command value to the toy and reports each reply or failure to registered
 * listeners. Construction registers the object with the toy under (31, 20), matching the pair in
 * both enterFactoryMode overloads, so the toy can call handleResponse and handleFailure. Replies
 * carry only a status, and the reply payload is never read.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasEnterFactoryModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnterFactoryModeCommand implements HasEnterFactoryModeCommand, HasEnterFactoryModeWithTargetsCommand, HasCommandListenerHandler
{
	private Toy _toy;
	private List<HasEnterFactoryModeResponseListener> _enterFactoryModeResponseListeners;

	@Override
	public void enterFactoryMode(long command, byte targets)
	{
		List<Byte> data = new ArrayList<Byte>();
		data.addAll(EnterFactoryModeCommand.toByteList(command));
		_toy.sendApiCommand((byte) 31, (byte) 20, PrivateUtilities.unwrapByteList(data), targets);
	}

	public EnterFactoryModeCommand(Toy toy)
	{
		_enterFactoryModeResponseListeners = new ArrayList<HasEnterFactoryModeResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte) 31, (byte) 20, this);
	}
	
	private void handleEnterFactoryModeResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		// A copy of the list is walked so listeners may register or unregister from inside the
		// callback.
		for (HasEnterFactoryModeResponseListener listener : new ArrayList<HasEnterFactoryModeResponseListener>(_enterFactoryModeResponseListeners))
		{
			listener.enterFactoryModeResponse(new ResponseStatus(responseCode));
		}
	}

	/**
	 * Narrows the long through PrivateUtilities.convertLongToInt and appends the bytes
	 * PrivateUtilities.toByteList produces for that int. Both send overloads build their payload
	 * here, so a change to this encoding affects both.
	 */
	public static List<Byte> toByteList(long command)
	{
		List<Byte> data = new ArrayList<Byte>();
		int code = PrivateUtilities.convertLongToInt(command);
		data.addAll(PrivateUtilities.toByteList(code));
		return data;
	}

	@Override
	public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener)
	{
		// contains uses equals, so a second add of an equal listener is ignored.
		if(!_enterFactoryModeResponseListeners.contains(listener)){
			_enterFactoryModeResponseListeners.add(listener);
		}
	}

//*Sends the 32 bit command value that puts the toy into factory test mode. */
	@Override
	public void enterFactoryMode(long command)
	{
		List<Byte> data = new ArrayList<Byte>();
		data.addAll(EnterFactoryModeCommand.toByteList(command));
		// Passes (byte) -1 where the other overload passes the caller's targets byte.
		_toy.sendApiCommand((byte) 31, (byte) 20, PrivateUtilities.unwrapByteList(data), (byte) -1);
	}

	@Override
	public void handleFailure(byte responseCode, String funcName , byte target)
	{
		for (HasEnterFactoryModeResponseListener listener : new ArrayList<HasEnterFactoryModeResponseListener>(_enterFactoryModeResponseListeners))
		{
			// The failure status is built with false plus the code, function name and target the
			// toy reported.
			listener.enterFactoryModeResponse(new ResponseStatus(false, responseCode, funcName, target));
		}
	}

	@Override
	public void handleResponse(byte[] data, long encounteredChecksum, byte responseCode)
	{
		handleEnterFactoryModeResponse(data, encounteredChecksum, responseCode);
	}

	@Override
	public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener)
	{
		_enterFactoryModeResponseListeners.remove(listener);
	}

}
