/*
 * Queries a toy for whether an animation has finished playing and passes the one-flag answer to
 * registered listeners. The constructor registers this object with the toy under the byte pair
 * 0x15/0x11, and both request methods send under that same pair, so replies come back through
 * handleResponse or handleFailure. A successful reply becomes a boolean wrapped in listener args.
 * A failure reaches every listener with a failing status and null args. The listener list is the
 * only mutable state, and each dispatch works on a copy of it.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.GetAnimationCompleteStatusResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasGetAnimationCompleteStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetAnimationCompleteStatusCommand implements HasGetAnimationCompleteStatusCommand, HasGetAnimationCompleteStatusWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Holds listeners in the order they were added, with duplicates kept out by the add method;
	 * dispatch reads only copies of it.
	 */
	private  List<HasGetAnimationCompleteStatusResponseListener> _getAnimationCompleteStatusResponseListeners;
	private Toy _toy;

	/**
	 * Sends the query with no payload to the caller-chosen toy id; the answer never comes back as
	 * a return value, only later through the listeners.
	 */
	public void getAnimationCompleteStatus(byte toyId)
	{
		_toy.sendApiCommand((byte)0x15, (byte)0x11, null, toyId);
	}

	////////////////////////    Get Animation Complete Status------------------------------------------------------------    
	public GetAnimationCompleteStatusCommand(Toy toy) {
		_getAnimationCompleteStatusResponseListeners = new ArrayList<HasGetAnimationCompleteStatusResponseListener>();
		_toy = toy;
		// Registers under the same two bytes the send calls use; both fields are assigned before
		// this is handed to the toy, so anything reaching the object through the toy sees them
		// set.
		toy.registerApiCommand((byte)0x15, (byte)0x11, this);
	}

	/**
	 * Retrieves whether or not the animation has played completely.
	 */
	public void addGetAnimationCompleteStatusResponseListener(HasGetAnimationCompleteStatusResponseListener getAnimationCompleteStatusListener) {
		// A listener already present (by equals) is not added again, so each listener gets at most
		// one callback per reply.
		if (!_getAnimationCompleteStatusResponseListeners.contains(getAnimationCompleteStatusListener)) {
			_getAnimationCompleteStatusResponseListeners.add(getAnimationCompleteStatusListener);
		}
	}

	/**
	 * Retrieves whether or not the animation has played completely.
	 */
	public void getAnimationCompleteStatus()
	{
    	// Same request as the toy-id overload but with the fixed target byte 255, which Java
    	// stores as -1.
    	_toy.sendApiCommand((byte)0x15, (byte)0x11, null, (byte)255);
	}

	/**
	 * Retrieves whether or not the animation has played completely.
	 */
	private void handleGetAnimationCompleteStatusResponse(byte[] data, long mrsp, byte sourceId) {
		// A reply with null data or a zero mrsp is dropped without notifying anyone.
		if ((data != null) && (mrsp != 0)) {
			boolean complete;
			// Java bytes are signed, so only 1 through 127 count as complete: 0x01 gives true,
			// while 0x00 and 0x80 to 0xFF give false.
			complete = (data[0] > 0);
			// Iterating a copy lets a listener add or remove listeners from inside its callback
			// without a ConcurrentModificationException on the live list.
			ArrayList<HasGetAnimationCompleteStatusResponseListener> responseListeners = new ArrayList<HasGetAnimationCompleteStatusResponseListener>(_getAnimationCompleteStatusResponseListeners);
			for (HasGetAnimationCompleteStatusResponseListener listener : responseListeners) {
				listener.getAnimationCompleteStatusResponse(new ResponseStatus(sourceId), new GetAnimationCompleteStatusResponseListenerArgs(complete));
			}
		}
	}

	/**
	 * Public entry point from HasCommandListenerHandler; it only forwards to the private parser,
	 * which holds all the checks.
	 */
	public void handleResponse(byte[] data, long mrsp, byte sourceId) {
		handleGetAnimationCompleteStatusResponse(data, mrsp, sourceId);
	}

	/**
	 * Retrieves whether or not the animation has played completely.
	 */
	public void removeGetAnimationCompleteStatusResponseListener(HasGetAnimationCompleteStatusResponseListener getAnimationCompleteStatusListener) {
		// Removing a listener that was never added leaves the list unchanged.
		_getAnimationCompleteStatusResponseListeners.remove(getAnimationCompleteStatusListener);
	}

	/**
	 * Retrieves whether or not the animation has played completely.
	 */
	public void handleFailure(byte errorCode, String errorText, byte sourceId) {
		ArrayList<HasGetAnimationCompleteStatusResponseListener> responseListeners = new ArrayList<HasGetAnimationCompleteStatusResponseListener>(_getAnimationCompleteStatusResponseListeners);
		for (HasGetAnimationCompleteStatusResponseListener listener : responseListeners) {
			// Failure callbacks carry null args, so a listener has to check the status before
			// reading them.
			listener.getAnimationCompleteStatusResponse(new ResponseStatus(false, errorCode, errorText, sourceId), null);
		}
	}


}
