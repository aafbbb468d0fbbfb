/*
 * Asks a Toy for its audio volume and passes the one-byte answer to registered listeners. The
 * constructor registers the object under (26, 9), the same pair that both request overloads send
 * with no payload. handleResponse forwards to a parser that reads the first payload byte as a
 * short volume. It delivers that volume with a status to a copy of the listener list. Failures
 * deliver a null argument object instead.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.GetAudioVolumeResponseListenerArgs;
import com.bravelio.android.convenience.listeners.io.HasGetAudioVolumeResponseListener;
import com.bravelio.android.convenience.targets.io.HasGetAudioVolumeWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetAudioVolumeCommand implements HasGetAudioVolumeCommand,
                                  HasGetAudioVolumeWithTargetsCommand, HasCommandListenerHandler {
	
	public Toy _toy;
	public List<HasGetAudioVolumeResponseListener> _getAudioVolumeResponseListeners = new ArrayList<HasGetAudioVolumeResponseListener>();
	
	public GetAudioVolumeCommand(Toy toy) {
		this._toy = toy;
		this._toy.registerApiCommand((byte) 26, (byte) 9, this);
	}
	
	@Override
	public void addGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener listener) {
		if (!_getAudioVolumeResponseListeners.contains(listener)) {
			_getAudioVolumeResponseListeners.add(listener);
		}
	}
	
	@Override
	public void getAudioVolume() {
		// -1 stands for "no explicit target"; the overload taking tid sends the caller's byte
		// instead.
		this._toy.sendApiCommand((byte) 26, (byte) 9, null,
		                         (byte) -1);
		
	}
	
	@Override
	public void handleFailure(byte code, String message, byte rawCode) {
		List<HasGetAudioVolumeResponseListener> listeners = new ArrayList<HasGetAudioVolumeResponseListener>(this._getAudioVolumeResponseListeners);
		for (HasGetAudioVolumeResponseListener listener : listeners) {
			// Listeners see null args on failure and should test the status before reading the
			// volume.
			listener.getAudioVolumeResponse(new ResponseStatus(false, code, message, rawCode), null);
		}
	}
	
	@Override
	public void handleResponse(byte[] payloadBytes, long rawResultCode, byte rawResponse) {
		this.handleGetAudioVolumeResponse(payloadBytes, rawResultCode, rawResponse);
	}
	
	private void handleGetAudioVolumeResponse(byte[] payloadBytes, long rawResultCode, byte rawResponse) {
		// Nothing is delivered when the payload is null or rawResultCode is zero.
		if ((payloadBytes != null) && (rawResultCode != 0l)) {
			GetAudioVolumeResponseListenerArgs args = null;
			int parsedBytesCount = 0;
			// u8 - volume
			byte[] bytesToConvert = Arrays.copyOfRange(payloadBytes, parsedBytesCount, parsedBytesCount + 1);
			short volume = 0;
			volume = PrivateUtilities.toShort(bytesToConvert);
			parsedBytesCount += bytesToConvert.length;
			
			args = new GetAudioVolumeResponseListenerArgs(volume);
			// The listener list is copied so callbacks may add or remove listeners without
			// disturbing this loop.
			List<HasGetAudioVolumeResponseListener> listeners = new ArrayList<HasGetAudioVolumeResponseListener>(this._getAudioVolumeResponseListeners);
			for (HasGetAudioVolumeResponseListener listener : listeners) {
				listener.getAudioVolumeResponse(new ResponseStatus(rawResponse), args);
			}
		}
	}
	
	@Override
	public void removeGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener listener) {
		this._getAudioVolumeResponseListeners.remove(listener);
	}
	
	@Override
	public void getAudioVolume(byte tid) {
		this._toy.sendApiCommand((byte) 26, (byte) 9, null, tid);
		
	}
}
