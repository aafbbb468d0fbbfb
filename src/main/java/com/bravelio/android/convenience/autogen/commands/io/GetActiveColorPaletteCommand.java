/*
 * Requests the toy's active palette with an empty payload and decodes the reply into an array of
 * up to 48 shorts for listeners. The constructor registers this object with the toy under the
 * command bytes both request overloads send. A reply is decoded only when data is present and its
 * sequence number is non-zero; otherwise no listener is called. Failures reach listeners with a
 * failure status and null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.GetActiveColorPaletteResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasGetActiveColorPaletteWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetActiveColorPaletteCommand implements HasGetActiveColorPaletteCommand,
				HasGetActiveColorPaletteWithTargetsCommand,
				HasCommandListenerHandler {
	private List<HasGetActiveColorPaletteResponseListener> _getActiveColorPaletteResponseListeners = new ArrayList<HasGetActiveColorPaletteResponseListener>();
	private Toy _toy;
	
	@Override
	public void getActiveColorPalette(byte targetId) {
		// The request has no parameters, so null is passed as payload.
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x44, null, targetId);
	}

	public GetActiveColorPaletteCommand(Toy toy) {
		_toy = toy;
		_toy.registerApiCommand((byte) 0x1a, (byte) 0x44, this);
	}
	
	private void handleGetActiveColorPaletteResponse(byte[] data, long sequencen, byte deviceID) {
		
			if(data != null && sequencen != 0) {
	
				// get colors short[]
				int itemSize = 1;
				int colorsCount = 48;
				// Array length is the smaller of 48 and the reply length, at one byte per entry: a
				// 60-byte reply gives 48 colors and its last 12 bytes go unread, while a 10-byte
				// reply gives 10 colors. An empty reply gives an empty array and listeners are
				// still called.
				colorsCount = Math.min(data.length, colorsCount);
				
	
						short[] colors = new short[colorsCount];
					int index = 0;
					for (int i = 0; i < colorsCount; ++i) {
						// verify there are enough bytes to read for this iteration
						if (data.length - index < itemSize) {
							return;
						}
						
						// copy the required slice from data
						byte[] disps = Arrays.copyOfRange(data, index, index + itemSize);
						// Each one-byte slice becomes one short through PrivateUtilities.toShort,
						// filled in reply order.
						colors[i] = (short)PrivateUtilities.toShort(disps);
						index += disps.length;
					}
					
				
	
				// Listeners run only once the whole array is filled, over a snapshot of the list;
				// every args object is built from the same colors array.
				List<HasGetActiveColorPaletteResponseListener> listeners = new ArrayList<HasGetActiveColorPaletteResponseListener>(_getActiveColorPaletteResponseListeners);
				for (HasGetActiveColorPaletteResponseListener l : listeners) {
					l.getActiveColorPaletteResponse(new ResponseStatus(deviceID), new GetActiveColorPaletteResponseListenerArgs(colors));
				}
			}
	}

	@Override
	public void addGetActiveColorPaletteResponseListener(
			HasGetActiveColorPaletteResponseListener listener) {
		if(!_getActiveColorPaletteResponseListeners.contains(listener)) {
			_getActiveColorPaletteResponseListeners.add(listener);
		}
	}

	@Override
	public void getActiveColorPalette() {
		_toy.sendApiCommand((byte) 0x1a, (byte) 0x44, null, (byte) 255);
	}

	@Override
	public void handleResponse(byte[] data, long sequencen, byte deviceID) {
		handleGetActiveColorPaletteResponse(data, sequencen, deviceID);
	}

	@Override
	public void handleFailure(byte command, String messageoptional, byte originalSOPCode) {
		List<HasGetActiveColorPaletteResponseListener> listeners = new ArrayList<HasGetActiveColorPaletteResponseListener>(_getActiveColorPaletteResponseListeners);
				for (HasGetActiveColorPaletteResponseListener l : listeners) {
					// Arguments are null on failure, so only the status tells listeners what
					// happened.
					l.getActiveColorPaletteResponse(new ResponseStatus(false, command, messageoptional, originalSOPCode), null);
				}
	}

	@Override
	public void removeGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener) {
		_getActiveColorPaletteResponseListeners.remove(listener);
	}
}
