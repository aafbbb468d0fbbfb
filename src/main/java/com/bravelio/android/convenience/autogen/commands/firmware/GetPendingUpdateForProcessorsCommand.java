/*
 * Asks which processors have a pending update, under (0x1D, 0x1B) with no payload, and parses the
 * reply into an array of one-byte processor ids for listeners. The constructor registers with the
 * Toy under the same pair the send methods use. handleResponse parses the ids and notifies a
 * snapshot of the listener list, while handleFailure notifies the same listeners with a failed
 * status and null args.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.firmware.GetPendingUpdateForProcessorsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.targets.firmware.HasGetPendingUpdateForProcessorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetPendingUpdateForProcessorsCommand implements HasGetPendingUpdateForProcessorsCommand, HasGetPendingUpdateForProcessorsWithTargetsCommand, HasCommandListenerHandler {

	private Toy _toy;

	public GetPendingUpdateForProcessorsCommand(Toy toy)
	{

		_toy = toy;

		toy.registerApiCommand((byte)0x1D, (byte)0x1B, this);
	}

	public void getPendingUpdateForProcessors(byte targetId)
	{
		byte[] data = null;
		_toy.sendApiCommand((byte)0x1D, (byte)0x1B, data,targetId);
	}

	public void getPendingUpdateForProcessors() {
		byte[] data = null;
		_toy.sendApiCommand((byte)0x1D, (byte)0x1B, data,(byte) -1);
	}

	private void handleGetPendingUpdateForProcessorsResponse(byte[] data, long seqNum, byte deviceCode)
	{
		// Only null data or a zero sequence number is dropped here. An empty payload still reaches
		// listeners, as an empty id array.
		if(data == null || seqNum == 0)
			 return;
		// one byte per processor id, at most 255 ids
		int x = 0;
		// Sizing the array from the payload caps the result at 255 entries. A 3-byte reply gives 3
		// ids; a 300-byte reply gives 255, and the trailing 45 bytes are ignored.
		short[] processorIds = new short[Math.min(data.length, 255)];
		for(int i = 0; i < processorIds.length; i++) {
			if(data.length - x < 1)
				return;
			// Each id is the single byte at offset x, and x then moves on by the copied length,
			// one byte.
			byte[] processorIdsArray = Arrays.copyOfRange(data, x, x + 1);
			// The byte is widened to a short through PrivateUtilities before it is stored.
			processorIds[i] = PrivateUtilities.toShort(processorIdsArray);
			x += processorIdsArray.length;
		}

		ArrayList<HasGetPendingUpdateForProcessorsResponseListener> copy = new ArrayList<HasGetPendingUpdateForProcessorsResponseListener>(_getPendingUpdateForProcessorsResponseListeners);

		for(HasGetPendingUpdateForProcessorsResponseListener l : copy)
			l.getPendingUpdateForProcessorsResponse(new ResponseStatus(deviceCode),new GetPendingUpdateForProcessorsResponseListenerArgs(processorIds));
	}

	private List<HasGetPendingUpdateForProcessorsResponseListener> _getPendingUpdateForProcessorsResponseListeners = new ArrayList<HasGetPendingUpdateForProcessorsResponseListener>();
	public void addGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener) {
		if(!_getPendingUpdateForProcessorsResponseListeners.contains(listener))
			_getPendingUpdateForProcessorsResponseListeners.add(listener);
	}

	public void removeGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener) {
		_getPendingUpdateForProcessorsResponseListeners.remove(listener);
	}

	public void handleResponse(byte[] data, long seqNum, byte deviceCode) {
		handleGetPendingUpdateForProcessorsResponse(data, seqNum, deviceCode);
	}

	public void handleFailure(byte internalErrorCode, String message, byte deviceCode) {
		// Failure callbacks pass null args in place of the id array, so listeners must check the
		// status first.
		ArrayList<HasGetPendingUpdateForProcessorsResponseListener> copy = new ArrayList<HasGetPendingUpdateForProcessorsResponseListener>(_getPendingUpdateForProcessorsResponseListeners);

		for(HasGetPendingUpdateForProcessorsResponseListener l : copy)
			l.getPendingUpdateForProcessorsResponse(new ResponseStatus(false, internalErrorCode, message, deviceCode), null);
	}
}
