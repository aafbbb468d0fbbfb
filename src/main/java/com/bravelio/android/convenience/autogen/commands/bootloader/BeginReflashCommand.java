/*
 * Wraps one toy API request, keyed by the byte pair 0x01/0x02, as an object that both sends the
 * request and listens for its outcome. The constructor passes itself to the toy with that pair,
 * and both beginReflash overloads send the request with no payload. handleResponse and
 * handleFailure turn each outcome into a ResponseStatus and hand it to every registered listener.
 */
package com.bravelio.android.convenience.autogen.commands.bootloader;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bootloader.HasBeginReflashResponseListener;
import com.bravelio.android.convenience.autogen.targets.bootloader.HasBeginReflashWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/** 
* Sends the bootloader's begin-reflash command.
*/
public class BeginReflashCommand implements HasBeginReflashCommand, HasCommandListenerHandler, HasBeginReflashWithTargetsCommand
{
	/**
	 * Set once by the constructor and used by every send; the constructor dereferences it, so a
	 * null toy throws NullPointerException right away.
	 */
	private Toy _toy;
	public @Override void beginReflash(byte targets)
	{
		_toy.sendApiCommand((byte)0x01, (byte)0x02, null, targets);
	}
	
	public BeginReflashCommand(Toy toy)
	{
		_toy = toy;
		// Uses the same byte pair as the send methods; change both together or they stop agreeing.
		_toy.registerApiCommand((byte)0x01, (byte)0x02, this);
	}
	
	private List<HasBeginReflashResponseListener> _beginReflashResponseListeners = new ArrayList<HasBeginReflashResponseListener>();
	
	private void handleBeginReflashResponse(byte[] response, long idCode, byte errorCode)
	{
		// Iterates over a copy, so a listener that adds or removes listeners inside its callback
		// cannot cause ConcurrentModificationException on the live list.
		ArrayList<HasBeginReflashResponseListener> listeners = new ArrayList<HasBeginReflashResponseListener>(_beginReflashResponseListeners);
		for (HasBeginReflashResponseListener listener : listeners)
		{
			listener.beginReflashResponse(
				new ResponseStatus(
					errorCode));
		}
	}
	
	@Override public void addBeginReflashResponseListener(HasBeginReflashResponseListener listener)
	{
		// The contains check, which uses equals, keeps each listener in the list at most once, so
		// it gets one callback per outcome.
		if (!_beginReflashResponseListeners.contains(listener))
		{
			_beginReflashResponseListeners.add(listener);
		}
	}
	
	@Override 
	public void beginReflash()
	{
		// Same request as the targets overload, with the targets byte fixed at 0xFF.
		_toy.sendApiCommand((byte)0x01, (byte)0x02, null, (byte)0xFF);
	}
	
	@Override 
	public void handleFailure(byte idCode, String errorCode, byte type)
	{
		ArrayList<HasBeginReflashResponseListener> listeners = new ArrayList<HasBeginReflashResponseListener>(_beginReflashResponseListeners);
		for (HasBeginReflashResponseListener listener : listeners)
		{
			listener.beginReflashResponse(
				new ResponseStatus(false, idCode, errorCode, type));
		}
	}
	
	@Override 	
	public void handleResponse(byte[] response, long idCode, byte errorCode)
	{
		handleBeginReflashResponse(response, idCode, errorCode);
	}
	
	
	@Override public void removeBeginReflashResponseListener(HasBeginReflashResponseListener listener)
	{
		_beginReflashResponseListeners.remove(listener);
	}
}
