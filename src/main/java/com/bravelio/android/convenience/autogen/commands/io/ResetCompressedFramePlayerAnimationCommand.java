/*
 * Sends a command with no argument bytes under the byte pair 26/56 through the shared Toy, and
 * passes its outcome to registered listeners. The constructor registers this object with the Toy
 * for the same pair. handleResponse and handleFailure are the HasCommandListenerHandler entry
 * points. Both build a ResponseStatus and hand it to every listener in a snapshot of the list. The
 * reply bytes and the processing time are never read.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasResetCompressedFramePlayerAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResetCompressedFramePlayerAnimationCommand implements 
	HasResetCompressedFramePlayerAnimationCommand,
	HasResetCompressedFramePlayerAnimationWithTargetsCommand,
	HasCommandListenerHandler 
{
	/**
	 * Holds listeners in the order they were added, with duplicates excluded by equals, because
	 * add checks contains first.
	 */
	private List<HasResetCompressedFramePlayerAnimationResponseListener> _resetCompressedFramePlayerAnimationResponseListeners = new ArrayList<HasResetCompressedFramePlayerAnimationResponseListener>();

	private Toy _toy;
	
	public ResetCompressedFramePlayerAnimationCommand(Toy toy)
	{
		_toy = toy;
		// This pair must equal the one passed to sendApiCommand below, since both name the same
		// command to the Toy.
		_toy.registerApiCommand((byte) 26, (byte) 56, this);
	}

	/**
	 * Only responseCode reaches the listeners; clonedData and processingTime are accepted to fit
	 * the shared handler signature.
	 */
	private void handleResetCompressedFramePlayerAnimationResponse(byte[] clonedData, long processingTime, byte responseCode)
	{
		// Iterating a copy means a listener that adds or removes listeners during its callback
		// cannot cause a ConcurrentModificationException on the live list. Such changes take
		// effect from the next reply.
		ArrayList<HasResetCompressedFramePlayerAnimationResponseListener> listenerList = new ArrayList<HasResetCompressedFramePlayerAnimationResponseListener>(_resetCompressedFramePlayerAnimationResponseListeners);
		Iterator<HasResetCompressedFramePlayerAnimationResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasResetCompressedFramePlayerAnimationResponseListener curListener = listenerListItr.next();
			curListener.resetCompressedFramePlayerAnimationResponse(new ResponseStatus(responseCode) );
		}
	}
	
	@Override
	public void addResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listener) {
		if( !_resetCompressedFramePlayerAnimationResponseListeners.contains(listener) )
		{
			_resetCompressedFramePlayerAnimationResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte failureCode, String failureMessage, byte responseCode) {
		// Failures go to the same listener method as successes, told apart by a ResponseStatus
		// built with false plus the failure code and message.
		ArrayList<HasResetCompressedFramePlayerAnimationResponseListener> listenerList = new ArrayList<HasResetCompressedFramePlayerAnimationResponseListener>(_resetCompressedFramePlayerAnimationResponseListeners);
		Iterator<HasResetCompressedFramePlayerAnimationResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasResetCompressedFramePlayerAnimationResponseListener curListener = listenerListItr.next();
			curListener.resetCompressedFramePlayerAnimationResponse(new ResponseStatus(false, failureCode, failureMessage, responseCode) );
		}
	}

	@Override
	public void handleResponse(byte[] clonedData, long processingTime, byte responseCode) {
		this.handleResetCompressedFramePlayerAnimationResponse(clonedData, processingTime, responseCode);
	}

	@Override
	public void removeResetCompressedFramePlayerAnimationResponseListener(
			HasResetCompressedFramePlayerAnimationResponseListener listener) 
	{
		// Removes the first equal entry, which is the only one since add refuses duplicates; an
		// unknown listener leaves the list unchanged.
		_resetCompressedFramePlayerAnimationResponseListeners.remove(listener);
	}

	@Override
	public void resetCompressedFramePlayerAnimation() {
		// With no target given, 0xFF is passed as the device id, while the overload below forwards
		// the caller's id. The null payload means no argument bytes are sent.
		_toy.sendApiCommand((byte) 26, (byte) 56, null, (byte)0xFF);
	}

	@Override
	public void resetCompressedFramePlayerAnimation(byte deviceId) 
	{
		_toy.sendApiCommand((byte) 26, (byte) 56, null, deviceId);
	}
}
