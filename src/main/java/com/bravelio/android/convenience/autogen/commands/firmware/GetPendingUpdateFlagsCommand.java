/*
 * Requests the pending update flags under (0x1D, 0x0D) and turns the reply's bitmask into an array
 * of flag names for listeners. The constructor registers with the Toy under the same pair the send
 * methods use. handleResponse decodes the flags and notifies a snapshot of the listeners, while
 * handleFailure notifies them with a failed status and no flags.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.firmware.GetPendingUpdateFlagsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;
import com.bravelio.android.convenience.autogen.targets.firmware.HasGetPendingUpdateFlagsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetPendingUpdateFlagsCommand implements HasGetPendingUpdateFlagsCommand, HasGetPendingUpdateFlagsWithTargetsCommand, HasCommandListenerHandler {

	private Toy _toy;

	public GetPendingUpdateFlagsCommand(Toy toy)
	{

		_toy = toy;

		toy.registerApiCommand((byte)0x1D, (byte)0x0D, this);
	}

	public void getPendingUpdateFlags(byte targetId)
	{
		byte[] data = null;
		_toy.sendApiCommand((byte)0x1D, (byte)0x0D, data,targetId);
	}

	public void getPendingUpdateFlags() {
		byte[] data = null;
		_toy.sendApiCommand((byte)0x1D, (byte)0x0D, data,(byte) -1);
	}

	private void handleGetPendingUpdateFlagsResponse(byte[] data, long seqNum, byte deviceCode)
	{
		// flags arrive as a 4-byte bitmask
		if(data == null || seqNum == 0 || data.length < 4)
			 return;
		// Only the first four bytes are read and any extra bytes are ignored; a shorter payload
		// has already ended the handler with no callback.
		byte[] flagsArray = Arrays.copyOfRange(data, 0, 4);
		ArrayList<String> flagsTmp = new ArrayList<String>();
		// Each mask below is a positive long with a single low bit, so the AND yields either 0 or
		// that bit, and > 0 works as a plain set-bit test.
		long flagsTmpIterator = PrivateUtilities.toLong(flagsArray);

		// Bits are tested from 0 upward in the same order as FirmwareBitmasks.PendingUpdateFlags,
		// so names come out in that order. For example, a decoded value of 35 (bits 0, 1 and 5)
		// yields nordic, st, stBootloader. Bits 6 and above produce no name.
		if((flagsTmpIterator & (1L<<0)) > 0)
			flagsTmp.add("nordic");

		if((flagsTmpIterator & (1L<<1)) > 0)
			flagsTmp.add("st");

		if((flagsTmpIterator & (1L<<2)) > 0)
			flagsTmp.add("esp2886");

		if((flagsTmpIterator & (1L<<3)) > 0)
			flagsTmp.add("audio");

		if((flagsTmpIterator & (1L<<4)) > 0)
			flagsTmp.add("animations");

		if((flagsTmpIterator & (1L<<5)) > 0)
			flagsTmp.add("stBootloader");
		// When no known bit is set, the list stays empty when it is unwrapped.
		String[] flags = PrivateUtilities.unwrapStringList(flagsTmp);

		ArrayList<HasGetPendingUpdateFlagsResponseListener> copy = new ArrayList<HasGetPendingUpdateFlagsResponseListener>(_getPendingUpdateFlagsResponseListeners);

		for(HasGetPendingUpdateFlagsResponseListener l : copy)
			l.getPendingUpdateFlagsResponse(new ResponseStatus(deviceCode),new GetPendingUpdateFlagsResponseListenerArgs(flags));
	}

	private List<HasGetPendingUpdateFlagsResponseListener> _getPendingUpdateFlagsResponseListeners = new ArrayList<HasGetPendingUpdateFlagsResponseListener>();
	public void addGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener) {
		if(!_getPendingUpdateFlagsResponseListeners.contains(listener))
			_getPendingUpdateFlagsResponseListeners.add(listener);
	}

	public void removeGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener) {
		_getPendingUpdateFlagsResponseListeners.remove(listener);
	}

	public void handleResponse(byte[] data, long seqNum, byte deviceCode) {
		handleGetPendingUpdateFlagsResponse(data, seqNum, deviceCode);
	}

	public void handleFailure(byte internalErrorCode, String message, byte deviceCode) {
		// Failure callbacks pass null args in place of the flag array.
		ArrayList<HasGetPendingUpdateFlagsResponseListener> copy = new ArrayList<HasGetPendingUpdateFlagsResponseListener>(_getPendingUpdateFlagsResponseListeners);

		for(HasGetPendingUpdateFlagsResponseListener l : copy)
			l.getPendingUpdateFlagsResponse(new ResponseStatus(false, internalErrorCode, message, deviceCode), null);
	}
}
