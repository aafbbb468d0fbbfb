/*
 * Asks a toy for its queued animation id and hands the decoded value to registered listeners. The
 * constructor registers this object with the toy under 0x15/0x05, the same pair both request
 * methods send, and results return through handleResponse or handleFailure. A successful reply is
 * read as a four-byte field converted to a long. A failure reaches each listener with a failing
 * status and null args.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.GetAnimationIdResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationIdResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasGetAnimationIdWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetAnimationIdCommand implements HasGetAnimationIdCommand, HasGetAnimationIdWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Listener list kept free of duplicates by the add method and copied before every dispatch.
	 */
	private  List<HasGetAnimationIdResponseListener> _getAnimationIdResponseListeners;
	private Toy _toy;

	/**
	 * Requests the id from the caller-chosen toy; the value arrives only through the listeners.
	 */
	public void getAnimationId(byte toyId)
	{
		_toy.sendApiCommand((byte)0x15, (byte)0x05, null, toyId);
	}

	////////////////////////    Get Animation ID>------------------------------------------------------------    
	public GetAnimationIdCommand(Toy toy) {
		_getAnimationIdResponseListeners = new ArrayList<HasGetAnimationIdResponseListener>();
		_toy = toy;
		// Uses the same two bytes as the send calls, after both fields are set.
		toy.registerApiCommand((byte)0x15, (byte)0x05, this);
	}

	/**
	 * Retrieves the queued animation ID.
	 */
	public void addGetAnimationIdResponseListener(HasGetAnimationIdResponseListener getAnimationIdListener) {
		// Adding a listener that is already present (by equals) does nothing, so no listener is
		// called twice for one reply.
		if (!_getAnimationIdResponseListeners.contains(getAnimationIdListener)) {
			_getAnimationIdResponseListeners.add(getAnimationIdListener);
		}
	}

	/**
	 * Retrieves the queued animation ID.
	 */
	public void getAnimationId()
	{
    	// Same request with the fixed target byte 255 in place of a caller-chosen id.
    	_toy.sendApiCommand((byte)0x15, (byte)0x05, null, (byte)255);
	}

	/**
	 * Retrieves the queued animation ID.
	 */
	private void handleGetAnimationIdResponse(byte[] data, long mrsp, byte sourceId) {
		// At least four bytes are required; a shorter reply, null data or a zero mrsp notifies no
		// one, and bytes past the fourth are ignored.
		if ((data != null) && (mrsp != 0) && (data.length >= 4)) {
			int offset;
			byte[] temp = Arrays.copyOfRange(data, offset = 0, 4);
			// The conversion is left to PrivateUtilities.toLong, so byte order is whatever that
			// helper applies; a long has room for any four-byte value.
			long id = PrivateUtilities.toLong(temp);
			offset = offset + temp.length;
			// Dispatching from a copy keeps the loop valid even if a listener changes the list
			// during its callback.
			ArrayList<HasGetAnimationIdResponseListener> responseListeners = new ArrayList<HasGetAnimationIdResponseListener>(_getAnimationIdResponseListeners);
			for (HasGetAnimationIdResponseListener listener : responseListeners) {
				listener.getAnimationIdResponse(new ResponseStatus(sourceId), new GetAnimationIdResponseListenerArgs(id));
			}
		}
	}

	/**
	 * Forwards every reply for the registered pair to the private parser.
	 */
	public void handleResponse(byte[] data, long mrsp, byte sourceId) {
		handleGetAnimationIdResponse(data, mrsp, sourceId);
	}

	/**
	 * Retrieves the queued animation ID.
	 */
	public void removeGetAnimationIdResponseListener(HasGetAnimationIdResponseListener getAnimationIdListener) {
		_getAnimationIdResponseListeners.remove(getAnimationIdListener);
	}

	/**
	 * Retrieves the queued animation ID.
	 */
	public void handleFailure(byte errorCode, String errorText, byte sourceId) {
		ArrayList<HasGetAnimationIdResponseListener> responseListeners = new ArrayList<HasGetAnimationIdResponseListener>(_getAnimationIdResponseListeners);
		for (HasGetAnimationIdResponseListener listener : responseListeners) {
			// Args are null on failure, so listeners must test the status first.
			listener.getAnimationIdResponse(new ResponseStatus(false, errorCode, errorText, sourceId), null);
		}
	}


}
