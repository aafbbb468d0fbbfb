/*
 * Queries a toy for a frame-info type and delivers it to listeners as an IoEnums.FrameInfoTypes
 * value. The constructor registers this object under the command bytes that both request overloads
 * send with an empty payload. A reply is decoded only when data exists, its sequence number is
 * non-zero and it holds at least one byte; only that first byte is used. Failures skip decoding
 * and give listeners a failure status with null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.GetCompressedFramePlayerFrameInfoTypeResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerFrameInfoTypeResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasGetCompressedFramePlayerFrameInfoTypeWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetCompressedFramePlayerFrameInfoTypeCommand implements HasGetCompressedFramePlayerFrameInfoTypeCommand,
				HasGetCompressedFramePlayerFrameInfoTypeWithTargetsCommand,
				HasCommandListenerHandler {
	private List<HasGetCompressedFramePlayerFrameInfoTypeResponseListener> _getCompressedFramePlayerFrameInfoTypeResponseListeners = new ArrayList<HasGetCompressedFramePlayerFrameInfoTypeResponseListener>();
	private Toy _toy;
	
	@Override
	public void getCompressedFramePlayerFrameInfoType(byte targetId) {
		// No parameters are sent, so the payload is null.
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x4c, null, targetId);
	}

	public GetCompressedFramePlayerFrameInfoTypeCommand(Toy toy) {
		_toy = toy;
		_toy.registerApiCommand((byte) 0x1a, (byte) 0x4c, this);
	}
	
	private void handleGetCompressedFramePlayerFrameInfoTypeResponse(byte[] data, long sequencen, byte deviceID) {
		
			// A reply failing any of these checks is dropped without a word: no listener is
			// called, not even with a failure status.
			if(data != null && sequencen != 0 && data.length >= 1) {
	
					int index = 0;
					// get byte[] of enumValue
					byte[] enumValueEncodedBytes = Arrays.copyOfRange(data, index, index + 1);
					// The first byte is turned into a short, then mapped through
					// IoEnums.FrameInfoTypes.valueOf(short); the result goes to listeners as
					// returned.
					IoEnums.FrameInfoTypes enumValue = IoEnums.FrameInfoTypes.valueOf(PrivateUtilities.toShort(enumValueEncodedBytes));
					index += enumValueEncodedBytes.length;
					
	
				// Dispatching over a copy lets a callback add or remove listeners without
				// disturbing this loop.
				List<HasGetCompressedFramePlayerFrameInfoTypeResponseListener> listeners = new ArrayList<HasGetCompressedFramePlayerFrameInfoTypeResponseListener>(_getCompressedFramePlayerFrameInfoTypeResponseListeners);
				for (HasGetCompressedFramePlayerFrameInfoTypeResponseListener l : listeners) {
					l.getCompressedFramePlayerFrameInfoTypeResponse(new ResponseStatus(deviceID), new GetCompressedFramePlayerFrameInfoTypeResponseListenerArgs(enumValue));
				}
			}
	}

	@Override
	public void addGetCompressedFramePlayerFrameInfoTypeResponseListener(
			HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener) {
		// A listener already present is not added again, so it hears each reply once.
		if(!_getCompressedFramePlayerFrameInfoTypeResponseListeners.contains(listener)) {
			_getCompressedFramePlayerFrameInfoTypeResponseListeners.add(listener);
		}
	}

	@Override
	public void getCompressedFramePlayerFrameInfoType() {
		// The untargeted request uses the fixed target byte 255.
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x4c, null, (byte) 255);
	}

	@Override
	public void handleResponse(byte[] data, long sequencen, byte deviceID) {
		handleGetCompressedFramePlayerFrameInfoTypeResponse(data, sequencen, deviceID);
	}

	@Override
	public void handleFailure(byte command, String messageoptional, byte originalSOPCode) {
		List<HasGetCompressedFramePlayerFrameInfoTypeResponseListener> listeners = new ArrayList<HasGetCompressedFramePlayerFrameInfoTypeResponseListener>(_getCompressedFramePlayerFrameInfoTypeResponseListeners);
				for (HasGetCompressedFramePlayerFrameInfoTypeResponseListener l : listeners) {
					// The failure status carries the command byte, optional message and
					// originalSOPCode, with null arguments beside it.
					l.getCompressedFramePlayerFrameInfoTypeResponse(new ResponseStatus(false, command, messageoptional, originalSOPCode), null);
				}
	}

	@Override
	public void removeGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener) {
		// Removing a listener that was never added changes nothing.
		_getCompressedFramePlayerFrameInfoTypeResponseListeners.remove(listener);
	}
}
