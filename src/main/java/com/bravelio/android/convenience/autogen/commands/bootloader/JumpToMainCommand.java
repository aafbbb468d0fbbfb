/*
 * Sends the toy API request keyed by the byte pair 0x01/0x04, with no payload, and passes each
 * outcome on to registered listeners. The constructor registers the object with the toy under that
 * pair. handleResponse wraps the error code in a ResponseStatus. handleFailure builds a
 * ResponseStatus marked false, with the id code, error text and type.
 */
package com.bravelio.android.convenience.autogen.commands.bootloader;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bootloader.HasJumpToMainResponseListener;
import com.bravelio.android.convenience.autogen.targets.bootloader.HasJumpToMainWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class JumpToMainCommand implements HasJumpToMainCommand, HasCommandListenerHandler, HasJumpToMainWithTargetsCommand
{
	/**
	 * Assigned only in the constructor, which dereferences it at once.
	 */
	private Toy _toy;
	public @Override void jumpToMain(byte targets)
	{
		_toy.sendApiCommand((byte)0x01, (byte)0x04, null, targets);
	}
	
	public JumpToMainCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte)0x01, (byte)0x04, this);
	}
	
	private List<HasJumpToMainResponseListener> _jumpToMainResponseListeners = new ArrayList<HasJumpToMainResponseListener>();
	
	private void handleJumpToMainResponse(byte[] response, long idCode, byte errorCode)
	{
		// A copy lets listeners add or remove themselves during the callback without
		// ConcurrentModificationException.
		ArrayList<HasJumpToMainResponseListener> listeners = new ArrayList<HasJumpToMainResponseListener>(_jumpToMainResponseListeners);
		for (HasJumpToMainResponseListener listener : listeners)
		{
			listener.jumpToMainResponse(
				new ResponseStatus(
					errorCode));
		}
	}
	
	@Override public void addJumpToMainResponseListener(HasJumpToMainResponseListener listener)
	{
		// Skips a listener that is already present (by equals), so nobody is notified twice.
		if (!_jumpToMainResponseListeners.contains(listener))
		{
			_jumpToMainResponseListeners.add(listener);
		}
	}
	
	@Override 
	public void handleFailure(byte idCode, String errorCode, byte type)
	{
		ArrayList<HasJumpToMainResponseListener> listeners = new ArrayList<HasJumpToMainResponseListener>(_jumpToMainResponseListeners);
		for (HasJumpToMainResponseListener listener : listeners)
		{
			listener.jumpToMainResponse(
				new ResponseStatus(false, idCode, errorCode, type));
		}
	}
	
	@Override 	
	public void handleResponse(byte[] response, long idCode, byte errorCode)
	{
		handleJumpToMainResponse(response, idCode, errorCode);
	}
	
	
	@Override 
	public void jumpToMain()
	{
		// Fixed targets byte 0xFF; otherwise the same as jumpToMain(byte).
		_toy.sendApiCommand((byte)0x01, (byte)0x04, null, (byte)0xFF);
	}
	
	
	@Override public void removeJumpToMainResponseListener(HasJumpToMainResponseListener listener)
	{
		// List.remove drops the first equal entry and does nothing if the listener was never
		// added.
		_jumpToMainResponseListeners.remove(listener);
	}
}
