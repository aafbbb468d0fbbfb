/*
 * Sends a data streaming setup command to a toy and passes each reply to registered listeners.
 * Five numeric arguments are packed in a fixed order into one payload by toByteList, unwrapped to
 * a byte array and sent with codes 2 and 17. The command goes out either untargeted or to a target
 * the caller gives. The constructor registers the object with the toy under the same codes, and
 * handleResponse or handleFailure later wrap the outcome in a ResponseStatus for each listener.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasSetDataStreamingResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasSetDataStreamingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetDataStreamingCommand implements HasSetDataStreamingCommand, HasSetDataStreamingWithTargetsCommand, HasCommandListenerHandler {
	public List<HasSetDataStreamingResponseListener> _setDataStreamingResponseListeners;
	public Toy _toy;

	public SetDataStreamingCommand(Toy toy) {
		_setDataStreamingResponseListeners = new ArrayList<HasSetDataStreamingResponseListener>();
		_toy = toy;
		// These registration codes must match the ones both setDataStreaming overloads send with.
		_toy.registerApiCommand((byte) 2, (byte) 17, this);
	}
	
	private void handleSetDataStreamingResponse(byte[] data, long seqNum, byte errCode) {
		// A copy of the list is iterated, so a listener may remove itself while being notified.
		for (HasSetDataStreamingResponseListener listener : new ArrayList<HasSetDataStreamingResponseListener>(_setDataStreamingResponseListeners)) {
			listener.setDataStreamingResponse(new ResponseStatus(errCode));
		}
	}
	
	/**
	 * Payload order is n, m, mask, PCNT, mask2, and each value is narrowed by its own converter
	 * before being appended. Reordering these lines changes the bytes sent even when the arguments
	 * are the same.
	 */
	public static List<Byte> toByteList(int n, int m, long mask, short PCNT, long mask2) {
		ArrayList<Byte> result = new ArrayList<Byte>();
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(n)));
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(m)));
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(mask)));
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(PCNT)));
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(mask2)));
		return result;
	}
	
	@Override
	public void addSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener) {
		if (!_setDataStreamingResponseListeners.contains(listener)) {
			_setDataStreamingResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte mrspErrorCode, String mrspErrorString, byte seqNum) {
		for (HasSetDataStreamingResponseListener listener : new ArrayList<HasSetDataStreamingResponseListener>(_setDataStreamingResponseListeners)) {
			listener.setDataStreamingResponse(new ResponseStatus(false, mrspErrorCode, mrspErrorString, seqNum));
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte errCode) {
		handleSetDataStreamingResponse(data, seqNum, errCode);
	}

	@Override
	public void removeSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener) {
		_setDataStreamingResponseListeners.remove(listener);
	}

	@Override
	public void setDataStreaming(int n, int m, long mask, short PCNT, long mask2) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(n, m, mask, PCNT, mask2));
		// The untargeted overload passes -1 where the other overload passes the caller's target;
		// both encode the payload the same way.
		_toy.sendApiCommand((byte) 2, (byte) 17, data, (byte) -1);
	}
	
	@Override
	public void setDataStreaming(int n, int m, long mask, short PCNT, long mask2, byte target) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(n, m, mask, PCNT, mask2));
		_toy.sendApiCommand((byte) 2, (byte) 17, data, target);
	}

}
