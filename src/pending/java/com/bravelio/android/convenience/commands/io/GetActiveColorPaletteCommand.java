/*
 * Requests the active color palette from a Toy and hands the parsed values to registered
 * listeners. The constructor registers the object under the byte pair (26, 68), and both request
 * overloads send that pair with a null payload. Replies pass through handleResponse into a parser
 * that turns each payload byte into one short, up to 48 of them. It then notifies a snapshot of
 * the listener list. Failures reach listeners with a null argument object.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.GetActiveColorPaletteResponseListenerArgs;
import com.bravelio.android.convenience.listeners.io.HasGetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.targets.io.HasGetActiveColorPaletteWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetActiveColorPaletteCommand implements
                                         HasGetActiveColorPaletteCommand, HasGetActiveColorPaletteWithTargetsCommand,
                                         HasCommandListenerHandler {
	
	public Toy _toy;
	public List<HasGetActiveColorPaletteResponseListener> _getActiveColorPaletteResponseListeners = new ArrayList<HasGetActiveColorPaletteResponseListener>();
	
	public GetActiveColorPaletteCommand(Toy toy) {
		this._toy = toy;
		this._toy.registerApiCommand((byte) 26, (byte) 68, this);
	}
	
	@Override
	public void addGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener) {
		if (!_getActiveColorPaletteResponseListeners.contains(listener)) {
			_getActiveColorPaletteResponseListeners.add(listener);
		}
	}
	
	@Override
	public void getActiveColorPalette() {
		// A null data array means the request carries no parameters; -1 is the target byte used
		// when no tid is supplied.
		this._toy.sendApiCommand((byte) 26, (byte) 68, null,
		                         (byte) -1);
		
	}
	
	@Override
	public void handleFailure(byte code, String message, byte rawCode) {
		List<HasGetActiveColorPaletteResponseListener> listeners = new ArrayList<HasGetActiveColorPaletteResponseListener>(this._getActiveColorPaletteResponseListeners);
		for (HasGetActiveColorPaletteResponseListener listener : listeners) {
			// Failure callbacks get null instead of an args object, so listeners must check the
			// status before reading palette values.
			listener.getActiveColorPaletteResponse(new ResponseStatus(false, code, message, rawCode), null);
		}
	}
	
	@Override
	public void handleResponse(byte[] payloadBytes, long rawResultCode, byte rawResponse) {
		this.handleGetActiveColorPaletteResponse(payloadBytes, rawResultCode, rawResponse);
	}
	
	private void handleGetActiveColorPaletteResponse(byte[] payloadBytes, long rawResultCode, byte rawResponse) {
		// Replies with a null payload or a zero rawResultCode are dropped without notifying any
		// listener.
		if ((payloadBytes != null) && (rawResultCode != 0l)) {
			GetActiveColorPaletteResponseListenerArgs args = null;
			int parsedBytesCount = 0;
			// u8[] - ColorPixels
			short[] colorPixels = new short[Math.min((payloadBytes.length - 0) / 1, 48)];
			for (int i = 0; i < colorPixels.length; i++) {
				
				// parsedBytesCount equals i, and the array is never longer than the payload, so
				// this one-byte range always lies inside payloadBytes.
				byte[] bytesToConvert = Arrays.copyOfRange(payloadBytes, parsedBytesCount, parsedBytesCount + 1);
				colorPixels[i] = PrivateUtilities.toShort(bytesToConvert);
				
				parsedBytesCount += bytesToConvert.length;
			}
			
			args = new GetActiveColorPaletteResponseListenerArgs(colorPixels);
			List<HasGetActiveColorPaletteResponseListener> listeners = new ArrayList<HasGetActiveColorPaletteResponseListener>(this._getActiveColorPaletteResponseListeners);
			for (HasGetActiveColorPaletteResponseListener listener : listeners) {
				// Each listener gets its own ResponseStatus but all of them share the same args
				// instance.
				listener.getActiveColorPaletteResponse(new ResponseStatus(rawResponse), args);
			}
		}
	}
	
	@Override
	public void removeGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener) {
		this._getActiveColorPaletteResponseListeners.remove(listener);
	}
	
	@Override
	public void getActiveColorPalette(byte tid) {
		this._toy.sendApiCommand((byte) 26, (byte) 68, null, tid);
		
	}
}
