/*
 * Sends a one-byte on/off flag to a toy under a fixed command pair and passes each reply or
 * failure on to registered listeners as a status. Construction registers the object with the toy
 * under the same command bytes, and both send overloads build the payload through toByteList,
 * differing only in the target byte. Replies carry no decoded data, so listeners learn only which
 * device answered or, on failure, the failure details.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasEnableColorTapNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasEnableColorTapNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableColorTapNotifyCommand implements HasEnableColorTapNotifyCommand,
				HasEnableColorTapNotifyWithTargetsCommand,
				HasCommandListenerHandler {
	/**
	 * Registration list; duplicates are skipped on add, so a listener is called once per reply.
	 */
	private List<HasEnableColorTapNotifyResponseListener> _enableColorTapNotifyResponseListeners = new ArrayList<HasEnableColorTapNotifyResponseListener>();
	private Toy _toy;
	
	@Override
	public void enableColorTapNotify(boolean enable, byte targetId) {
		List<Byte> payload = toByteList(enable);
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x1d, PrivateUtilities.unwrapByteList(payload), targetId);
	}

	public EnableColorTapNotifyCommand(Toy toy) {
		_toy = toy;
		_toy.registerApiCommand((byte) 0x1a, (byte) 0x1d, this);
	}
	
	/**
	 * Data and sequence number are ignored; each reply becomes a status carrying only the device
	 * id.
	 */
	private void handleEnableColorTapNotifyResponse(byte[] data, long sequencen, byte deviceID) {
		
		// Dispatching over a copy lets callbacks change the registration list mid-dispatch without
		// a ConcurrentModificationException.
		List<HasEnableColorTapNotifyResponseListener> listeners = new ArrayList<HasEnableColorTapNotifyResponseListener>(_enableColorTapNotifyResponseListeners);
		for (HasEnableColorTapNotifyResponseListener l : listeners) {
			l.enableColorTapNotifyResponse(new ResponseStatus(deviceID));
		}
	}
	
	/**
	 * Encodes the flag as a single byte, 1 for true and 0 for false, so the payload is always
	 * exactly one byte long.
	 */
	public static List<Byte> toByteList(boolean enable) {
		List<Byte> list = new ArrayList<Byte>();
		
		list.add((byte) (enable ? 1 : 0));

		return list;
	}

	@Override
	public void addEnableColorTapNotifyResponseListener(
			HasEnableColorTapNotifyResponseListener listener) {
		if(!_enableColorTapNotifyResponseListeners.contains(listener)) {
			_enableColorTapNotifyResponseListeners.add(listener);
		}
	}

	@Override
	public void enableColorTapNotify(boolean enable) {
		List<Byte> payload = toByteList(enable);
		// Same one-byte payload as the targeted overload, sent with the fixed target byte 255.
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x1d, PrivateUtilities.unwrapByteList(payload), (byte) 255);
	}

	@Override
	public void handleResponse(byte[] data, long sequencen, byte deviceID) {
		handleEnableColorTapNotifyResponse(data, sequencen, deviceID);
	}

	@Override
	public void handleFailure(byte command, String messageoptional, byte originalSOPCode) {
		// The failure status carries the command byte, the optional message and originalSOPCode,
		// and no device id.
		List<HasEnableColorTapNotifyResponseListener> listeners = new ArrayList<HasEnableColorTapNotifyResponseListener>(_enableColorTapNotifyResponseListeners);
				for (HasEnableColorTapNotifyResponseListener l : listeners) {
					l.enableColorTapNotifyResponse(new ResponseStatus(false, command, messageoptional, originalSOPCode));
				}
	}

	@Override
	public void removeEnableColorTapNotifyResponseListener(HasEnableColorTapNotifyResponseListener listener) {
		_enableColorTapNotifyResponseListeners.remove(listener);
	}
}
