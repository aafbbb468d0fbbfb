package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.GetDisplayRotationResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayRotationResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasGetDisplayRotationWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sends the display rotation query and passes each decoded orientation or failure to registered
 * listeners.
 */
public class GetDisplayRotationCommand implements HasGetDisplayRotationCommand, HasGetDisplayRotationWithTargetsCommand, HasCommandListenerHandler
{
	private  List<HasGetDisplayRotationResponseListener> _getDisplayRotationResponseListeners;
	private Toy _toy;

	public void getDisplayRotation(byte toyId)
	{
		// Sends the query with no payload to the given target id.
		_toy.sendApiCommand((byte)0x15, (byte)0x0a, null, toyId);
	}

	////////////////////////    Get Display Rotation Orientation------------------------------------------------------------    
	public GetDisplayRotationCommand(Toy toy) {
		_getDisplayRotationResponseListeners = new ArrayList<HasGetDisplayRotationResponseListener>();
		_toy = toy;
		// Registration uses the same two command bytes as the send calls, so change both together.
		toy.registerApiCommand((byte)0x15, (byte)0x0a, this);
	}

	/**
	 * Retrieved whether the auto-rotation is enabled and which mode the Android display is currently in.
	 */
	public void addGetDisplayRotationResponseListener(HasGetDisplayRotationResponseListener getDisplayRotationListener) {
		// Listeners are compared with equals, so adding one twice keeps a single entry.
		if (!_getDisplayRotationResponseListeners.contains(getDisplayRotationListener)) {
			_getDisplayRotationResponseListeners.add(getDisplayRotationListener);
		}
	}

	/**
	 * Retrieved whether the auto-rotation is enabled and which mode the Android display is currently in.
	 */
	public void getDisplayRotation()
	{
    	// This overload always targets (byte)255.
    	_toy.sendApiCommand((byte)0x15, (byte)0x0a, null, (byte)255);
	}

	/**
	 * Retrieved whether the auto-rotation is enabled and which mode the Android display is currently in.
	 */
	private void handleGetDisplayRotationResponse(byte[] data, long mrsp, byte sourceId) {
		// At least one byte is needed, and only the first is read. An empty reply, a null payload
		// or a zero mrsp calls no listener.
		if ((data != null) && (mrsp != 0) && (data.length >= 1)) {
			int offset;
			byte[] temp = Arrays.copyOfRange(data, offset = 0, 1);
			// The byte is turned into a short and mapped through DisplayRotations.valueOf. Which
			// orientations exist is set by that enum.
			DisplayEnums.DisplayRotations orientation = DisplayEnums.DisplayRotations.valueOf(PrivateUtilities.toShort(temp));
			offset = offset + temp.length;
			// Iterating a copy lets a listener change the list from its callback without a
			// ConcurrentModificationException.
			ArrayList<HasGetDisplayRotationResponseListener> responseListeners = new ArrayList<HasGetDisplayRotationResponseListener>(_getDisplayRotationResponseListeners);
			for (HasGetDisplayRotationResponseListener listener : responseListeners) {
				listener.getDisplayRotationResponse(new ResponseStatus(sourceId), new GetDisplayRotationResponseListenerArgs(orientation));
			}
		}
	}

	public void handleResponse(byte[] data, long mrsp, byte sourceId) {
		handleGetDisplayRotationResponse(data, mrsp, sourceId);
	}

	/**
	 * Retrieved whether the auto-rotation is enabled and which mode the Android display is currently in.
	 */
	public void removeGetDisplayRotationResponseListener(HasGetDisplayRotationResponseListener getDisplayRotationListener) {
		_getDisplayRotationResponseListeners.remove(getDisplayRotationListener);
	}

	/**
	 * Retrieved whether the auto-rotation is enabled and which mode the Android display is currently in.
	 */
	public void handleFailure(byte errorCode, String errorText, byte sourceId) {
		ArrayList<HasGetDisplayRotationResponseListener> responseListeners = new ArrayList<HasGetDisplayRotationResponseListener>(_getDisplayRotationResponseListeners);
		for (HasGetDisplayRotationResponseListener listener : responseListeners) {
			// Failures use the same callback with a failed status and null arguments.
			listener.getDisplayRotationResponse(new ResponseStatus(false, errorCode, errorText, sourceId), null);
		}
	}


}
