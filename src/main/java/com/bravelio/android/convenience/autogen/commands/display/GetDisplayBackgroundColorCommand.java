/*
 * Fetches the display background color from a toy and delivers it to listeners as separate red,
 * green and blue values. The constructor registration and both request methods use the pair
 * 0x15/0x09, and replies come back through handleResponse or handleFailure. The reply is parsed as
 * three consecutive one-byte fields, each converted to a short by PrivateUtilities.toShort, with a
 * length check before each read. Listeners are stored without duplicates and notified from a copy
 * of the list.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.GetDisplayBackgroundColorResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayBackgroundColorResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasGetDisplayBackgroundColorWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetDisplayBackgroundColorCommand implements HasGetDisplayBackgroundColorCommand, HasGetDisplayBackgroundColorWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Registered listeners; only add and remove change it, and dispatch iterates copies.
	 */
	private  List<HasGetDisplayBackgroundColorResponseListener> _getDisplayBackgroundColorResponseListeners;
	private Toy _toy;

	/**
	 * Sends the color query with no payload to the caller-chosen toy id; the color is reported
	 * later through the listeners.
	 */
	public void getDisplayBackgroundColor(byte toyId)
	{
		_toy.sendApiCommand((byte)0x15, (byte)0x09, null, toyId);
	}

	////////////////////////    Get Display Background Color------------------------------------------------------------    
	public GetDisplayBackgroundColorCommand(Toy toy) {
		_getDisplayBackgroundColorResponseListeners = new ArrayList<HasGetDisplayBackgroundColorResponseListener>();
		_toy = toy;
		// Registers under the same pair the send methods use, after both fields are initialised.
		toy.registerApiCommand((byte)0x15, (byte)0x09, this);
	}

	/**
	 * Retrieves the current background color of the display.
	 */
	public void addGetDisplayBackgroundColorResponseListener(HasGetDisplayBackgroundColorResponseListener getDisplayBackgroundColorListener) {
		// Duplicates by equals are skipped, giving each listener one callback per reply.
		if (!_getDisplayBackgroundColorResponseListeners.contains(getDisplayBackgroundColorListener)) {
			_getDisplayBackgroundColorResponseListeners.add(getDisplayBackgroundColorListener);
		}
	}

	/**
	 * Retrieves the current background color of the display.
	 */
	public void getDisplayBackgroundColor()
	{
    	// Same request but aimed at the fixed target byte 255.
    	_toy.sendApiCommand((byte)0x15, (byte)0x09, null, (byte)255);
	}

	/**
	 * Retrieves the current background color of the display.
	 */
	private void handleGetDisplayBackgroundColorResponse(byte[] data, long mrsp, byte sourceId) {
		// Null data, a zero mrsp or an empty reply stops parsing before any read.
		if ((data != null) && (mrsp != 0) && (data.length >= 1)) {
			int offset;
			// offset counts the bytes consumed: 1 after red, 2 after green, 3 after blue.
			byte[] temp = Arrays.copyOfRange(data, offset = 0, 1);
			short red = PrivateUtilities.toShort(temp);
			offset = offset + temp.length;
			// Each nested check needs one more byte. A two-byte reply such as {10, 20} parses red
			// and green but calls no listener, and a five-byte reply uses only its first three
			// bytes.
			if (data.length - offset >= 1) {
				byte[] temp2 = Arrays.copyOfRange(data, offset, offset + 1);
				short green = PrivateUtilities.toShort(temp2);
				offset = offset + temp2.length;
				if (data.length - offset >= 1) {
					byte[] temp3 = Arrays.copyOfRange(data, offset, offset + 1);
					short blue = PrivateUtilities.toShort(temp3);
					offset = offset + temp3.length;
					// Listeners run from a copy, so one may unregister itself mid-dispatch without
					// a ConcurrentModificationException.
					ArrayList<HasGetDisplayBackgroundColorResponseListener> responseListeners = new ArrayList<HasGetDisplayBackgroundColorResponseListener>(_getDisplayBackgroundColorResponseListeners);
					for (HasGetDisplayBackgroundColorResponseListener listener : responseListeners) {
						// New status and args objects are built for each listener, so no two
						// listeners share an instance.
						listener.getDisplayBackgroundColorResponse(new ResponseStatus(sourceId), new GetDisplayBackgroundColorResponseListenerArgs(red,green,blue));
					}
				}
			}
		}
	}

	public void handleResponse(byte[] data, long mrsp, byte sourceId) {
		handleGetDisplayBackgroundColorResponse(data, mrsp, sourceId);
	}

	/**
	 * Retrieves the current background color of the display.
	 */
	public void removeGetDisplayBackgroundColorResponseListener(HasGetDisplayBackgroundColorResponseListener getDisplayBackgroundColorListener) {
		// Removing a listener that is not registered is a no-op.
		_getDisplayBackgroundColorResponseListeners.remove(getDisplayBackgroundColorListener);
	}

	/**
	 * Retrieves the current background color of the display.
	 */
	public void handleFailure(byte errorCode, String errorText, byte sourceId) {
		ArrayList<HasGetDisplayBackgroundColorResponseListener> responseListeners = new ArrayList<HasGetDisplayBackgroundColorResponseListener>(_getDisplayBackgroundColorResponseListeners);
		for (HasGetDisplayBackgroundColorResponseListener listener : responseListeners) {
			// On failure the args are null and only the status carries the error code and text.
			listener.getDisplayBackgroundColorResponse(new ResponseStatus(false, errorCode, errorText, sourceId), null);
		}
	}


}
