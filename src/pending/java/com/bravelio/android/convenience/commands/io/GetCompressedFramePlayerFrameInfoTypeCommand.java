/*
 * Queries a Toy for its compressed frame player frame info type and delivers the decoded enum
 * value to registered listeners. The constructor registers the object under (26, 76), which both
 * request overloads send with no payload. handleResponse forwards to a parser that reads one byte
 * and converts it to a short. The parser maps that short through IoEnums.FrameInfoTypes.valueOf
 * and then notifies a copy of the listener list. Failures pass null args.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.GetCompressedFramePlayerFrameInfoTypeResponseListenerArgs;
import com.bravelio.android.convenience.listeners.io.HasGetCompressedFramePlayerFrameInfoTypeResponseListener;
import com.bravelio.android.convenience.targets.io.HasGetCompressedFramePlayerFrameInfoTypeWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetCompressedFramePlayerFrameInfoTypeCommand implements
                                                        HasGetCompressedFramePlayerFrameInfoTypeCommand,
                                                        HasGetCompressedFramePlayerFrameInfoTypeWithTargetsCommand, HasCommandListenerHandler {
	
	public Toy _toy;
	public List<HasGetCompressedFramePlayerFrameInfoTypeResponseListener> _getCompressedFramePlayerFrameInfoTypeResponseListeners = new ArrayList<HasGetCompressedFramePlayerFrameInfoTypeResponseListener>();
	
	public GetCompressedFramePlayerFrameInfoTypeCommand(Toy toy) {
		this._toy = toy;
		this._toy.registerApiCommand((byte) 26,
		                             (byte) 76, this);
	}
	
	@Override
	public void addGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener) {
		if (!_getCompressedFramePlayerFrameInfoTypeResponseListeners.contains(listener)) {
			_getCompressedFramePlayerFrameInfoTypeResponseListeners.add(listener);
		}
	}
	
	@Override
	public void getCompressedFramePlayerFrameInfoType() {
		// A null payload sends the request without parameters; -1 is the default target byte.
		this._toy.sendApiCommand((byte) 26,
		                         (byte) 76, null,
		                         (byte) -1);
		
	}
	
	@Override
	public void handleFailure(byte code, String message, byte rawCode) {
		List<HasGetCompressedFramePlayerFrameInfoTypeResponseListener> listeners = new ArrayList<HasGetCompressedFramePlayerFrameInfoTypeResponseListener>(this._getCompressedFramePlayerFrameInfoTypeResponseListeners);
		for (HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener : listeners) {
			// Listeners get null args on failure, so the status must be checked before reading the
			// frame info type.
			listener.getCompressedFramePlayerFrameInfoTypeResponse(new ResponseStatus(false, code, message,
			                                                                          rawCode), null);
		}
	}
	
	@Override
	public void handleResponse(byte[] payloadBytes, long rawResultCode, byte rawResponse) {
		this.handleGetCompressedFramePlayerFrameInfoTypeResponse(payloadBytes, rawResultCode, rawResponse);
	}
	
	private void handleGetCompressedFramePlayerFrameInfoTypeResponse(byte[] payloadBytes, long rawResultCode,
	                                                                 byte rawResponse) {
		// A null payload or zero rawResultCode ends handling with no listener called.
		if ((payloadBytes != null) && (rawResultCode != 0l)) {
			GetCompressedFramePlayerFrameInfoTypeResponseListenerArgs args = null;
			int parsedBytesCount = 0;
			// Enum - FrameInfoTypes
			byte[] bytesToConvert = Arrays.copyOfRange(payloadBytes, parsedBytesCount, parsedBytesCount + 1);
			short frameInfoTypesRawValue = 0;
			frameInfoTypesRawValue = PrivateUtilities.toShort(bytesToConvert);
			// Whatever valueOf returns for the raw value, including for one with no matching
			// constant, is handed to listeners unchanged; no check happens here.
			IoEnums.FrameInfoTypes frameInfoTypes = IoEnums.FrameInfoTypes.valueOf(frameInfoTypesRawValue);
			parsedBytesCount += bytesToConvert.length;
			
			args = new GetCompressedFramePlayerFrameInfoTypeResponseListenerArgs(frameInfoTypes);
			List<HasGetCompressedFramePlayerFrameInfoTypeResponseListener> listeners = new ArrayList<HasGetCompressedFramePlayerFrameInfoTypeResponseListener>(this._getCompressedFramePlayerFrameInfoTypeResponseListeners);
			for (HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener : listeners) {
				// Each listener gets a fresh ResponseStatus but shares the same args instance.
				listener.getCompressedFramePlayerFrameInfoTypeResponse(new ResponseStatus(rawResponse), args);
			}
		}
	}
	
	@Override
	public void removeGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener) {
		this._getCompressedFramePlayerFrameInfoTypeResponseListeners.remove(listener);
	}
	
	@Override
	public void getCompressedFramePlayerFrameInfoType(byte tid) {
		// Identical request to the no-argument overload except that tid replaces -1 as the target.
		this._toy.sendApiCommand((byte) 26,
		                         (byte) 76, null, tid);
		
	}
}
