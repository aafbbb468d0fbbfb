/*
 * Reads the current display mode from a toy and passes it to listeners as a
 * DisplayEnums.DisplayModes value. The constructor registers this object under 0x15/0x01, matching
 * both request methods, and the toy's replies come back through handleResponse or handleFailure.
 * The first reply byte is converted by PrivateUtilities.toShort and then mapped through the enum's
 * valueOf. Listeners are kept free of duplicates and notified from a copy of the list.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.GetDisplayModeResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayModeResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasGetDisplayModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetDisplayModeCommand implements HasGetDisplayModeCommand, HasGetDisplayModeWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Registered listeners; changed only by add and remove.
	 */
	private  List<HasGetDisplayModeResponseListener> _getDisplayModeResponseListeners;
	private Toy _toy;

	/**
	 * Sends the mode query to the given toy id with no payload; the answer arrives through
	 * listeners.
	 */
	public void getDisplayMode(byte toyId)
	{
		_toy.sendApiCommand((byte)0x15, (byte)0x01, null, toyId);
	}

	////////////////////////    Get Display Mode------------------------------------------------------------    
	public GetDisplayModeCommand(Toy toy) {
		_getDisplayModeResponseListeners = new ArrayList<HasGetDisplayModeResponseListener>();
		_toy = toy;
		// Registers with the same two bytes the send calls use, once the fields are set.
		toy.registerApiCommand((byte)0x15, (byte)0x01, this);
	}

	/**
	 * Gets the current display mode.
	 */
	public void addGetDisplayModeResponseListener(HasGetDisplayModeResponseListener getDisplayModeListener) {
		// An equal listener already in the list is not added twice.
		if (!_getDisplayModeResponseListeners.contains(getDisplayModeListener)) {
			_getDisplayModeResponseListeners.add(getDisplayModeListener);
		}
	}

	/**
	 * Gets the current display mode.
	 */
	public void getDisplayMode()
	{
    	// Same request with the fixed target byte 255.
    	_toy.sendApiCommand((byte)0x15, (byte)0x01, null, (byte)255);
	}

	/**
	 * Gets the current display mode.
	 */
	private void handleGetDisplayModeResponse(byte[] data, long mrsp, byte sourceId) {
		// Requires at least one byte; null data, a zero mrsp or an empty reply notifies no one,
		// and extra bytes are ignored.
		if ((data != null) && (mrsp != 0) && (data.length >= 1)) {
			int offset;
			byte[] temp = Arrays.copyOfRange(data, offset = 0, 1);
			// How a byte maps to a mode, including bytes with no matching mode, is decided by
			// DisplayEnums.DisplayModes.valueOf.
			DisplayEnums.DisplayModes mode = DisplayEnums.DisplayModes.valueOf(PrivateUtilities.toShort(temp));
			offset = offset + temp.length;
			// Iterating a copy lets listeners change the list during their callbacks.
			ArrayList<HasGetDisplayModeResponseListener> responseListeners = new ArrayList<HasGetDisplayModeResponseListener>(_getDisplayModeResponseListeners);
			for (HasGetDisplayModeResponseListener listener : responseListeners) {
				listener.getDisplayModeResponse(new ResponseStatus(sourceId), new GetDisplayModeResponseListenerArgs(mode));
			}
		}
	}

	/**
	 * Forwards replies to the private parser, where all checks are made.
	 */
	public void handleResponse(byte[] data, long mrsp, byte sourceId) {
		handleGetDisplayModeResponse(data, mrsp, sourceId);
	}

	/**
	 * Gets the current display mode.
	 */
	public void removeGetDisplayModeResponseListener(HasGetDisplayModeResponseListener getDisplayModeListener) {
		_getDisplayModeResponseListeners.remove(getDisplayModeListener);
	}

	/**
	 * Gets the current display mode.
	 */
	public void handleFailure(byte errorCode, String errorText, byte sourceId) {
		ArrayList<HasGetDisplayModeResponseListener> responseListeners = new ArrayList<HasGetDisplayModeResponseListener>(_getDisplayModeResponseListeners);
		for (HasGetDisplayModeResponseListener listener : responseListeners) {
			// Failure callbacks carry null args alongside a failing status.
			listener.getDisplayModeResponse(new ResponseStatus(false, errorCode, errorText, sourceId), null);
		}
	}


}
