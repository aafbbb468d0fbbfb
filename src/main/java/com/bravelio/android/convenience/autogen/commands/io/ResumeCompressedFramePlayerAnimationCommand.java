/*
 * Sends a command with no argument bytes under the byte pair 26/55 and reports the result to
 * listeners that subscribed on this object. Construction registers the object with the Toy for
 * that pair. Replies come in through handleResponse, and errors through handleFailure. Both loop
 * over a copy of the listener list and deliver a ResponseStatus. Successful replies carry only the
 * response code, and their payload is not parsed.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasResumeCompressedFramePlayerAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResumeCompressedFramePlayerAnimationCommand implements 
	HasResumeCompressedFramePlayerAnimationCommand,
	HasResumeCompressedFramePlayerAnimationWithTargetsCommand,
	HasCommandListenerHandler 
{
	/**
	 * Each listener appears at most once, because the add method checks contains before appending.
	 */
	private List<HasResumeCompressedFramePlayerAnimationResponseListener> _resumeCompressedFramePlayerAnimationResponseListeners = new ArrayList<HasResumeCompressedFramePlayerAnimationResponseListener>();

	private Toy _toy;
	
	public ResumeCompressedFramePlayerAnimationCommand(Toy toy)
	{
		_toy = toy;
		// Registering here ties this instance to the same pair used by both send overloads;
		// editing one pair without the other would leave them naming different commands.
		_toy.registerApiCommand((byte) 26, (byte) 55, this);
	}

	private void handleResumeCompressedFramePlayerAnimationResponse(byte[] clonedData, long processingTime, byte responseCode)
	{
		// The copy keeps callbacks that change the subscription list from disturbing this loop;
		// listeners added during delivery are first called on the next reply.
		ArrayList<HasResumeCompressedFramePlayerAnimationResponseListener> listenerList = new ArrayList<HasResumeCompressedFramePlayerAnimationResponseListener>(_resumeCompressedFramePlayerAnimationResponseListeners);
		Iterator<HasResumeCompressedFramePlayerAnimationResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasResumeCompressedFramePlayerAnimationResponseListener curListener = listenerListItr.next();
			curListener.resumeCompressedFramePlayerAnimationResponse(new ResponseStatus(responseCode) );
		}
	}
	
	@Override
	public void addResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listener) {
		if( !_resumeCompressedFramePlayerAnimationResponseListeners.contains(listener) )
		{
			_resumeCompressedFramePlayerAnimationResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte failureCode, String failureMessage, byte responseCode) {
		ArrayList<HasResumeCompressedFramePlayerAnimationResponseListener> listenerList = new ArrayList<HasResumeCompressedFramePlayerAnimationResponseListener>(_resumeCompressedFramePlayerAnimationResponseListeners);
		Iterator<HasResumeCompressedFramePlayerAnimationResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasResumeCompressedFramePlayerAnimationResponseListener curListener = listenerListItr.next();
			// Each listener receives a ResponseStatus built with false, the failure code and
			// message, and the original response code.
			curListener.resumeCompressedFramePlayerAnimationResponse(new ResponseStatus(false, failureCode, failureMessage, responseCode) );
		}
	}

	@Override
	public void handleResponse(byte[] clonedData, long processingTime, byte responseCode) {
		this.handleResumeCompressedFramePlayerAnimationResponse(clonedData, processingTime, responseCode);
	}

	@Override
	public void removeResumeCompressedFramePlayerAnimationResponseListener(
			HasResumeCompressedFramePlayerAnimationResponseListener listener) 
	{
		// Uses List.remove(Object), so equality decides which entry goes, and removing an absent
		// listener does nothing.
		_resumeCompressedFramePlayerAnimationResponseListeners.remove(listener);
	}

	@Override
	public void resumeCompressedFramePlayerAnimation() {
		// 0xFF is the device id whenever the caller names none; the overload below is identical
		// except that it forwards deviceId.
		_toy.sendApiCommand((byte) 26, (byte) 55, null, (byte)0xFF);
	}

	@Override
	public void resumeCompressedFramePlayerAnimation(byte deviceId) 
	{
		_toy.sendApiCommand((byte) 26, (byte) 55, null, deviceId);
	}
}
