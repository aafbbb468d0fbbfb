/*
 * Sends a list of processor ids to the toy under the command byte pair (0x1D, 0x26) and tells
 * registered listeners how the toy answered. The constructor registers the object with the Toy
 * under the same pair that both send methods use. handleResponse and handleFailure are the entry
 * points for replies, and each notifies a snapshot of the listener list. The success path passes
 * on only the device code, so any reply payload is ignored.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasClearPendingUpdateProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.targets.firmware.HasClearPendingUpdateProcessorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ClearPendingUpdateProcessorsCommand implements HasClearPendingUpdateProcessorsCommand, HasClearPendingUpdateProcessorsWithTargetsCommand, HasCommandListenerHandler {

	private Toy _toy;

	public ClearPendingUpdateProcessorsCommand(Toy toy)
	{

		_toy = toy;

		// Registering in the constructor lets an instance handle replies as soon as it exists;
		// this byte pair must stay identical to the one in both send methods.
		toy.registerApiCommand((byte)0x1D, (byte)0x26, this);
	}

	public void clearPendingUpdateProcessors(short[] processorIds, byte targetId)
	{
		// The ids are flattened into one byte payload: each short is converted on its own and the
		// results are joined in array order.
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(processorIds));
		_toy.sendApiCommand((byte)0x1D, (byte)0x26, data,targetId);
	}

	public void clearPendingUpdateProcessors(short[] processorIds) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(processorIds));
		// Same as the targeted overload, but it passes -1 as the target id instead of a value
		// chosen by the caller.
		_toy.sendApiCommand((byte)0x1D, (byte)0x26, data,(byte) -1);
	}

	private void handleClearPendingUpdateProcessorsResponse(byte[] data, long seqNum, byte deviceCode)
	{
		// Listeners are called from a copy, so a listener that adds or removes a listener during
		// its callback does not disturb the loop over the live list.
		ArrayList<HasClearPendingUpdateProcessorsResponseListener> copy = new ArrayList<HasClearPendingUpdateProcessorsResponseListener>(_clearPendingUpdateProcessorsResponseListeners);

		for(HasClearPendingUpdateProcessorsResponseListener l : copy)
			l.clearPendingUpdateProcessorsResponse(new ResponseStatus(deviceCode));
	}

	public static List<Byte> toByteList(short[] shortList) {
		ArrayList<Byte> list = new ArrayList<Byte>();
		// A null array yields an empty list, so sending with null ids builds an empty list here
		// rather than failing in this loop.
		if(shortList != null) {
			for(int i = 0; i < shortList.length; i++)
				list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(shortList[i])));
		}
		return list;
	}

	private List<HasClearPendingUpdateProcessorsResponseListener> _clearPendingUpdateProcessorsResponseListeners = new ArrayList<HasClearPendingUpdateProcessorsResponseListener>();
	public void addClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener) {
		// The contains check keeps each listener in the list at most once, so registering it twice
		// still gives a single callback per reply.
		if(!_clearPendingUpdateProcessorsResponseListeners.contains(listener))
			_clearPendingUpdateProcessorsResponseListeners.add(listener);
	}

	public void removeClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener) {
		_clearPendingUpdateProcessorsResponseListeners.remove(listener);
	}

	public void handleResponse(byte[] data, long seqNum, byte deviceCode) {
		handleClearPendingUpdateProcessorsResponse(data, seqNum, deviceCode);
	}

	public void handleFailure(byte internalErrorCode, String message, byte deviceCode) {
		// Failures reach the same callback as successes; the two are told apart by a status built
		// from false, the internal error code, the message and the device code.
		ArrayList<HasClearPendingUpdateProcessorsResponseListener> copy = new ArrayList<HasClearPendingUpdateProcessorsResponseListener>(_clearPendingUpdateProcessorsResponseListeners);

		for(HasClearPendingUpdateProcessorsResponseListener l : copy)
			l.clearPendingUpdateProcessorsResponse(new ResponseStatus(false, internalErrorCode, message, deviceCode));
	}
}
