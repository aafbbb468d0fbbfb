/*
 * Queries a toy for its display power-protection status and reports the decoded
 * DisplayEnums.ProtectionStatuses value to registered listeners. The constructor registers this
 * object under 0x15/0x0c, the pair both request methods send, so results come back through
 * handleResponse or handleFailure. A success reply's first byte is converted by
 * PrivateUtilities.toShort and mapped through the enum's valueOf. A failure goes to each listener
 * with a failing status and null args. The listener list is the only mutable state and is copied
 * before each dispatch.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.GetDisplayProtectionStatusResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayProtectionStatusResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasGetDisplayProtectionStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetDisplayProtectionStatusCommand implements HasGetDisplayProtectionStatusCommand, HasGetDisplayProtectionStatusWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Listeners in the order added, with duplicates kept out by the add method.
	 */
	private  List<HasGetDisplayProtectionStatusResponseListener> _getDisplayProtectionStatusResponseListeners;
	private Toy _toy;

	/**
	 * Sends the protection-status query to the caller-chosen toy; the value is reported later
	 * through listeners.
	 */
	public void getDisplayProtectionStatus(byte toyId)
	{
		_toy.sendApiCommand((byte)0x15, (byte)0x0c, null, toyId);
	}

	////////////////////////    Get Display Power Protection Status------------------------------------------------------------    
	public GetDisplayProtectionStatusCommand(Toy toy) {
		_getDisplayProtectionStatusResponseListeners = new ArrayList<HasGetDisplayProtectionStatusResponseListener>();
		_toy = toy;
		// Registers under the same two bytes the send calls use, after both fields are assigned.
		toy.registerApiCommand((byte)0x15, (byte)0x0c, this);
	}

	/**
	 * The current value of the device's power protection system.
	 */
	public void addGetDisplayProtectionStatusResponseListener(HasGetDisplayProtectionStatusResponseListener getDisplayProtectionStatusListener) {
		// An already-registered equal listener is skipped, so each listener is called once per
		// reply.
		if (!_getDisplayProtectionStatusResponseListeners.contains(getDisplayProtectionStatusListener)) {
			_getDisplayProtectionStatusResponseListeners.add(getDisplayProtectionStatusListener);
		}
	}

	/**
	 * The current value of the device's power protection system.
	 */
	public void getDisplayProtectionStatus()
	{
    	// Same query with the fixed target byte 255 instead of a caller-chosen id.
    	_toy.sendApiCommand((byte)0x15, (byte)0x0c, null, (byte)255);
	}

	/**
	 * The current value of the device's power protection system.
	 */
	private void handleGetDisplayProtectionStatusResponse(byte[] data, long mrsp, byte sourceId) {
		// Needs at least one byte; null data, a zero mrsp or an empty reply ends without any
		// callback, and bytes after the first are ignored.
		if ((data != null) && (mrsp != 0) && (data.length >= 1)) {
			int offset;
			byte[] temp = Arrays.copyOfRange(data, offset = 0, 1);
			// Despite its name, mode holds a ProtectionStatuses value; how each byte maps, and
			// what happens for a byte with no match, is up to that enum's valueOf.
			DisplayEnums.ProtectionStatuses mode = DisplayEnums.ProtectionStatuses.valueOf(PrivateUtilities.toShort(temp));
			offset = offset + temp.length;
			// Dispatching from a copy keeps iteration valid if a listener registers or unregisters
			// during its callback.
			ArrayList<HasGetDisplayProtectionStatusResponseListener> responseListeners = new ArrayList<HasGetDisplayProtectionStatusResponseListener>(_getDisplayProtectionStatusResponseListeners);
			for (HasGetDisplayProtectionStatusResponseListener listener : responseListeners) {
				// Each listener gets its own new status and args objects.
				listener.getDisplayProtectionStatusResponse(new ResponseStatus(sourceId), new GetDisplayProtectionStatusResponseListenerArgs(mode));
			}
		}
	}

	/**
	 * Public handler entry that only forwards to the private parser.
	 */
	public void handleResponse(byte[] data, long mrsp, byte sourceId) {
		handleGetDisplayProtectionStatusResponse(data, mrsp, sourceId);
	}

	/**
	 * The current value of the device's power protection system.
	 */
	public void removeGetDisplayProtectionStatusResponseListener(HasGetDisplayProtectionStatusResponseListener getDisplayProtectionStatusListener) {
		// Removing an absent listener leaves the list unchanged.
		_getDisplayProtectionStatusResponseListeners.remove(getDisplayProtectionStatusListener);
	}

	/**
	 * The current value of the device's power protection system.
	 */
	public void handleFailure(byte errorCode, String errorText, byte sourceId) {
		ArrayList<HasGetDisplayProtectionStatusResponseListener> responseListeners = new ArrayList<HasGetDisplayProtectionStatusResponseListener>(_getDisplayProtectionStatusResponseListeners);
		for (HasGetDisplayProtectionStatusResponseListener listener : responseListeners) {
			// On failure the args are null; the code and text travel in the status.
			listener.getDisplayProtectionStatusResponse(new ResponseStatus(false, errorCode, errorText, sourceId), null);
		}
	}


}
