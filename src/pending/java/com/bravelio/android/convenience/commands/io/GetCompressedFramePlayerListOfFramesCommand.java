/*
 * Requests the list of frames from a Toy's compressed frame player and delivers them as an int
 * array to registered listeners. Registration and both request overloads use the pair (26, 52)
 * with no payload, and the overloads differ only in the target byte. handleResponse hands replies
 * to a parser that reads the payload as consecutive two-byte values, up to 1000 of them. The
 * parser then notifies a snapshot of the listener list. Failures pass null args.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.GetCompressedFramePlayerListOfFramesResponseListenerArgs;
import com.bravelio.android.convenience.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;
import com.bravelio.android.convenience.targets.io.HasGetCompressedFramePlayerListOfFramesWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetCompressedFramePlayerListOfFramesCommand implements
                                                        HasGetCompressedFramePlayerListOfFramesCommand,
                                                        HasGetCompressedFramePlayerListOfFramesWithTargetsCommand, HasCommandListenerHandler {
	
	public Toy _toy;
	public List<HasGetCompressedFramePlayerListOfFramesResponseListener> _getCompressedFramePlayerListOfFramesResponseListeners = new ArrayList<HasGetCompressedFramePlayerListOfFramesResponseListener>();
	
	public GetCompressedFramePlayerListOfFramesCommand(Toy toy) {
		this._toy = toy;
		this._toy.registerApiCommand((byte) 26,
		                             (byte) 52, this);
	}
	
	@Override
	public void addGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listener) {
		if (!_getCompressedFramePlayerListOfFramesResponseListeners.contains(listener)) {
			_getCompressedFramePlayerListOfFramesResponseListeners.add(listener);
		}
	}
	
	@Override
	public void getCompressedFramePlayerListOfFrames() {
		// No parameters are sent; -1 is the default target byte.
		this._toy.sendApiCommand((byte) 26,
		                         (byte) 52, null,
		                         (byte) -1);
		
	}
	
	@Override
	public void handleFailure(byte code, String message, byte rawCode) {
		List<HasGetCompressedFramePlayerListOfFramesResponseListener> listeners = new ArrayList<HasGetCompressedFramePlayerListOfFramesResponseListener>(this._getCompressedFramePlayerListOfFramesResponseListeners);
		for (HasGetCompressedFramePlayerListOfFramesResponseListener listener : listeners) {
			// On failure listeners receive null args, so the frame array exists only on successful
			// replies.
			listener.getCompressedFramePlayerListOfFramesResponse(new ResponseStatus(false, code, message,
			                                                                         rawCode), null);
		}
	}
	
	@Override
	public void handleResponse(byte[] payloadBytes, long rawResultCode, byte rawResponse) {
		this.handleGetCompressedFramePlayerListOfFramesResponse(payloadBytes, rawResultCode, rawResponse);
	}
	
	private void handleGetCompressedFramePlayerListOfFramesResponse(byte[] payloadBytes, long rawResultCode,
	                                                                byte rawResponse) {
		// A null payload or zero rawResultCode means no listener is notified at all.
		if ((payloadBytes != null) && (rawResultCode != 0l)) {
			GetCompressedFramePlayerListOfFramesResponseListenerArgs args = null;
			int parsedBytesCount = 0;
			// u16[] - Frames
			int[] frames = new int[Math.min((payloadBytes.length - 0) / 2, 1000)];
			for (int i = 0; i < frames.length; i++) {
				
				// Frame i reads bytes 2i and 2i+1, so the third frame reads bytes 4 and 5. Since
				// frames.length is at most payload length / 2, the range never runs past the
				// payload.
				byte[] bytesToConvert = Arrays.copyOfRange(payloadBytes, parsedBytesCount, parsedBytesCount + 2);
				// Stored in an int, which is wide enough for any 16-bit unsigned value; the byte
				// order comes from PrivateUtilities.toInt.
				frames[i] = PrivateUtilities.toInt(bytesToConvert);
				
				parsedBytesCount += bytesToConvert.length;
			}
			
			args = new GetCompressedFramePlayerListOfFramesResponseListenerArgs(frames);
			List<HasGetCompressedFramePlayerListOfFramesResponseListener> listeners = new ArrayList<HasGetCompressedFramePlayerListOfFramesResponseListener>(this._getCompressedFramePlayerListOfFramesResponseListeners);
			for (HasGetCompressedFramePlayerListOfFramesResponseListener listener : listeners) {
				listener.getCompressedFramePlayerListOfFramesResponse(new ResponseStatus(rawResponse), args);
			}
		}
	}
	
	@Override
	public void removeGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listener) {
		this._getCompressedFramePlayerListOfFramesResponseListeners.remove(listener);
	}
	
	@Override
	public void getCompressedFramePlayerListOfFrames(byte tid) {
		this._toy.sendApiCommand((byte) 26,
		                         (byte) 52, null, tid);
		
	}
}
