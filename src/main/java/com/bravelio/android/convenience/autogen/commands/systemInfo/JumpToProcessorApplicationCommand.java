/*
 * Sends a jump-to-processor-application request through a Toy and fans the reply out to registered
 * listeners. The constructor registers this object with the Toy under the id pair 0x11, 73, and
 * both send overloads reuse that pair, so the Toy can route replies here through handleResponse or
 * handleFailure. The request payload is the single byte that toByteList builds from the
 * application index.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasJumpToProcessorApplicationResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasJumpToProcessorApplicationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class JumpToProcessorApplicationCommand implements HasJumpToProcessorApplicationCommand, HasJumpToProcessorApplicationWithTargetsCommand, HasCommandListenerHandler
{	
	private Toy _toy;
	/**
	 * Listeners are kept in registration order; add stores each listener at most once, so a single
	 * remove call always unsubscribes it fully.
	 */
	private List<HasJumpToProcessorApplicationResponseListener> _jumpToProcessorApplicationResponseListeners = new ArrayList<HasJumpToProcessorApplicationResponseListener>();
	
	public JumpToProcessorApplicationCommand(Toy toy)
	{
		_toy = toy;
		// Registering in the constructor lets replies reach this handler as soon as it exists; toy
		// must be non-null, or this line throws.
		_toy.registerApiCommand((byte) 0x11, (byte) 73, this);
	}
	
	public void jumpToProcessorApplication(SystemInfoEnums.ApplicationIndexes applicationIndex)
	{
		_toy.sendApiCommand((byte) 0x11, (byte) 73, PrivateUtilities.unwrapByteList(toByteList(applicationIndex)), (byte) -1);
	}
	
	/**
	 * Sends the same payload as the one-argument overload, but passes the caller's target byte
	 * where that overload passes -1.
	 */
	public void jumpToProcessorApplication(SystemInfoEnums.ApplicationIndexes applicationIndex, byte target)
	{
		_toy.sendApiCommand((byte) 0x11, (byte) 73, PrivateUtilities.unwrapByteList(toByteList(applicationIndex)), target);
	}
	
	
	public void addJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener listener)
	{
		if (!_jumpToProcessorApplicationResponseListeners.contains(listener))
			_jumpToProcessorApplicationResponseListeners.add(listener);
	}
	
	public void removeJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener listener)
	{
		_jumpToProcessorApplicationResponseListeners.remove(listener);
	}	

	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte responseTarget)
	{
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (HasJumpToProcessorApplicationResponseListener listener : new ArrayList<HasJumpToProcessorApplicationResponseListener>(_jumpToProcessorApplicationResponseListeners))
		{
			listener.jumpToProcessorApplicationResponse(new ResponseStatus(false, errorCode, errorMessage, responseTarget));
		}
	}


	@Override
	public void handleResponse(byte[] data, long sequence, byte responseTarget)
	{
		handleJumpToProcessorApplicationResponse(data, sequence, responseTarget);		
	}
	
	private void handleJumpToProcessorApplicationResponse(byte[] data, long sequence, byte responseTarget)
	{
		for (HasJumpToProcessorApplicationResponseListener listener : new ArrayList<HasJumpToProcessorApplicationResponseListener>(_jumpToProcessorApplicationResponseListeners))
		{
			listener.jumpToProcessorApplicationResponse(new ResponseStatus(responseTarget));
		}
	}
	
	//Convert helper
	public static List<Byte> toByteList(SystemInfoEnums.ApplicationIndexes applicationIndex)
	{
		List<Byte> bytes = new ArrayList<Byte>();
		// The int from getIndex is cast to byte, which keeps only its low 8 bits: index 2 gives 2,
		// while 300 would give 44.
		bytes.addAll(PrivateUtilities.toByteList((byte) applicationIndex.getIndex()));
		return bytes;
	}
	
	

}
