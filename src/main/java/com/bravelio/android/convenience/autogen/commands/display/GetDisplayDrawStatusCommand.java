/*
 * Asks a toy whether its display is currently drawing and reports the answer to registered
 * listeners as a boolean. The constructor registers this object with the toy under 0x15/0x06, the
 * same pair both request methods send, so replies return through handleResponse or handleFailure.
 * A success reply is reduced to one flag taken from its first byte. A failure goes to every
 * listener with a failing status and null args.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.GetDisplayDrawStatusResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayDrawStatusResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasGetDisplayDrawStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetDisplayDrawStatusCommand implements HasGetDisplayDrawStatusCommand, HasGetDisplayDrawStatusWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Listener list without duplicates, copied before each dispatch so callbacks can modify it.
	 */
	private  List<HasGetDisplayDrawStatusResponseListener> _getDisplayDrawStatusResponseListeners;
	private Toy _toy;

	/**
	 * Sends the drawing-status query to the caller-chosen toy; the result comes back only through
	 * listeners.
	 */
	public void getDisplayDrawStatus(byte toyId)
	{
		_toy.sendApiCommand((byte)0x15, (byte)0x06, null, toyId);
	}

	////////////////////////    Get Robo Phone drawing Status>------------------------------------------------------------    
	public GetDisplayDrawStatusCommand(Toy toy) {
		_getDisplayDrawStatusResponseListeners = new ArrayList<HasGetDisplayDrawStatusResponseListener>();
		_toy = toy;
		// Registration uses the same byte pair as the send calls and happens after both fields are
		// assigned.
		toy.registerApiCommand((byte)0x15, (byte)0x06, this);
	}

	/**
	 * Gets the current drawing status of the device.
	 */
	public void addGetDisplayDrawStatusResponseListener(HasGetDisplayDrawStatusResponseListener getDisplayDrawStatusListener) {
		// Re-adding an equal listener has no effect, so each listener hears a reply once.
		if (!_getDisplayDrawStatusResponseListeners.contains(getDisplayDrawStatusListener)) {
			_getDisplayDrawStatusResponseListeners.add(getDisplayDrawStatusListener);
		}
	}

	/**
	 * Gets the current drawing status of the device.
	 */
	public void getDisplayDrawStatus()
	{
    	// Same query sent to the fixed target byte 255.
    	_toy.sendApiCommand((byte)0x15, (byte)0x06, null, (byte)255);
	}

	/**
	 * Gets the current drawing status of the device.
	 */
	private void handleGetDisplayDrawStatusResponse(byte[] data, long mrsp, byte sourceId) {
		// Null data or a zero mrsp drops the reply silently.
		if ((data != null) && (mrsp != 0)) {
			boolean isDrawing;
			// Because Java bytes are signed, only 1 through 127 mean drawing: 0x05 gives true,
			// while 0x00 and 0x90 give false.
			isDrawing = (data[0] > 0);
			// The copy isolates the loop from listeners that add or remove listeners while being
			// called.
			ArrayList<HasGetDisplayDrawStatusResponseListener> responseListeners = new ArrayList<HasGetDisplayDrawStatusResponseListener>(_getDisplayDrawStatusResponseListeners);
			for (HasGetDisplayDrawStatusResponseListener listener : responseListeners) {
				listener.getDisplayDrawStatusResponse(new ResponseStatus(sourceId), new GetDisplayDrawStatusResponseListenerArgs(isDrawing));
			}
		}
	}

	/**
	 * Entry point for replies to the registered pair; parsing and checks live in the private
	 * method.
	 */
	public void handleResponse(byte[] data, long mrsp, byte sourceId) {
		handleGetDisplayDrawStatusResponse(data, mrsp, sourceId);
	}

	/**
	 * Gets the current drawing status of the device.
	 */
	public void removeGetDisplayDrawStatusResponseListener(HasGetDisplayDrawStatusResponseListener getDisplayDrawStatusListener) {
		_getDisplayDrawStatusResponseListeners.remove(getDisplayDrawStatusListener);
	}

	/**
	 * Gets the current drawing status of the device.
	 */
	public void handleFailure(byte errorCode, String errorText, byte sourceId) {
		ArrayList<HasGetDisplayDrawStatusResponseListener> responseListeners = new ArrayList<HasGetDisplayDrawStatusResponseListener>(_getDisplayDrawStatusResponseListeners);
		for (HasGetDisplayDrawStatusResponseListener listener : responseListeners) {
			// Failure delivers null args, so listeners must check the status before using them.
			listener.getDisplayDrawStatusResponse(new ResponseStatus(false, errorCode, errorText, sourceId), null);
		}
	}


}
