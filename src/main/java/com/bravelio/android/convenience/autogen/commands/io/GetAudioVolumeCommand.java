/*
 * Asks a toy for its audio volume with an empty payload and hands the decoded one-byte amount to
 * registered listeners. Construction registers this object under the command bytes that both
 * request overloads send, and the overloads differ only in the target byte. Replies with null
 * data, a zero sequence number or no bytes are dropped without notifying anyone. Failures notify
 * listeners with a failure status and null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.GetAudioVolumeResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetAudioVolumeResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasGetAudioVolumeWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetAudioVolumeCommand implements HasGetAudioVolumeCommand,
				HasGetAudioVolumeWithTargetsCommand,
				HasCommandListenerHandler {
	private List<HasGetAudioVolumeResponseListener> _getAudioVolumeResponseListeners = new ArrayList<HasGetAudioVolumeResponseListener>();
	private Toy _toy;
	
	@Override
	public void getAudioVolume(byte targetId) {
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x09, null, targetId);
	}

	public GetAudioVolumeCommand(Toy toy) {
		_toy = toy;
		_toy.registerApiCommand((byte) 0x1a, (byte) 0x09, this);
	}
	
	private void handleGetAudioVolumeResponse(byte[] data, long sequencen, byte deviceID) {
		
			// The length check keeps the one-byte slice below inside data; for example, an empty
			// array is dropped here rather than read.
			if(data != null && sequencen != 0 && data.length >= 1) {
	
					int index = 0;
					// get byte[] of amount
					byte[] amountEncodedBytes = Arrays.copyOfRange(data, index, index + 1);
					// Only the first byte is converted, so any further bytes in a longer reply are
					// ignored.
					short amount = PrivateUtilities.toShort(amountEncodedBytes);
					index += amountEncodedBytes.length;
					
	
				// Dispatching over a copy lets callbacks register or unregister listeners during
				// the loop.
				List<HasGetAudioVolumeResponseListener> listeners = new ArrayList<HasGetAudioVolumeResponseListener>(_getAudioVolumeResponseListeners);
				for (HasGetAudioVolumeResponseListener l : listeners) {
					l.getAudioVolumeResponse(new ResponseStatus(deviceID), new GetAudioVolumeResponseListenerArgs(amount));
				}
			}
	}

	@Override
	public void addGetAudioVolumeResponseListener(
			HasGetAudioVolumeResponseListener listener) {
		// Duplicate registrations are skipped, so each listener hears a reply once.
		if(!_getAudioVolumeResponseListeners.contains(listener)) {
			_getAudioVolumeResponseListeners.add(listener);
		}
	}

	@Override
	public void getAudioVolume() {
		// The fixed target byte 255 takes the place of a caller-supplied id.
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x09, null, (byte) 255);
	}

	@Override
	public void handleResponse(byte[] data, long sequencen, byte deviceID) {
		handleGetAudioVolumeResponse(data, sequencen, deviceID);
	}

	@Override
	public void handleFailure(byte command, String messageoptional, byte originalSOPCode) {
		List<HasGetAudioVolumeResponseListener> listeners = new ArrayList<HasGetAudioVolumeResponseListener>(_getAudioVolumeResponseListeners);
				for (HasGetAudioVolumeResponseListener l : listeners) {
					l.getAudioVolumeResponse(new ResponseStatus(false, command, messageoptional, originalSOPCode), null);
				}
	}

	@Override
	public void removeGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener listener) {
		_getAudioVolumeResponseListeners.remove(listener);
	}
}
