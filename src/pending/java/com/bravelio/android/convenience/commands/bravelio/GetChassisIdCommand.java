/*
 * Requests a chassis identifier from a Toy and decodes the reply into an int for listeners. The
 * request carries no payload. The constructor's registration under 0x02/0x07 routes replies into
 * handleResponse, which parses them in handleGetChassisIdResponse, and routes errors into
 * handleFailure. Listeners receive getChassisIdResponse with parsed args on success and with null
 * args on failure.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.GetChassisIdResponseListenerArgs;
import com.bravelio.android.convenience.listeners.bravelio.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasGetChassisIdWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetChassisIdCommand implements HasGetChassisIdCommand, HasGetChassisIdWithTargetsCommand, HasCommandListenerHandler{
	public List<HasGetChassisIdResponseListener> _getChassisIdResponseListeners;
	public Toy _toy;

	public GetChassisIdCommand(Toy toy)
	{
		_getChassisIdResponseListeners = new ArrayList<HasGetChassisIdResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte)0x02, (byte)0x07, this);
	}
	
	private void handleGetChassisIdResponse(byte[] commandData, long flags, byte id)
	{
		// handleResponse passes its seqNum in as flags, so a null payload or a sequence number of
		// 0 ends the call and no listener is notified.
		if (commandData == null || flags == 0)
		{
			return;
		}
		int offset;
		int bytesCount;
	
		// idCode
		offset = 0;
		bytesCount = 2;
		// Only the first two bytes are read; Arrays.copyOfRange pads with zeros if the payload is
		// shorter, and anything past the second byte is ignored.
		byte[] idCodeData = Arrays.copyOfRange(commandData, offset, offset+bytesCount);
		offset += idCodeData.length;
	
		int idCodeValue = PrivateUtilities.toInt(idCodeData);
		
		ArrayList<HasGetChassisIdResponseListener> tempListeners = new ArrayList<HasGetChassisIdResponseListener>(_getChassisIdResponseListeners);
		for (HasGetChassisIdResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(id);
			// A new args object is built for each listener, so every listener gets its own
			// instance holding the same value.
			GetChassisIdResponseListenerArgs args = new GetChassisIdResponseListenerArgs(idCodeValue);
			listener.getChassisIdResponse(status, args);
		}
	}
	
	@Override
	public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener obj) {
		if (!_getChassisIdResponseListeners.contains(obj))
		{
			_getChassisIdResponseListeners.add(obj);
		}
	}

	@Override
	public void getChassisId() {
		_toy.sendApiCommand((byte)0x02, (byte)0x07, null, (byte)0xFF);
	}

	@Override
	public void handleFailure(byte errorCode, String errorText, byte id) {
		ArrayList<HasGetChassisIdResponseListener> tempListeners = new ArrayList<HasGetChassisIdResponseListener>(_getChassisIdResponseListeners);
		for (HasGetChassisIdResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(false, errorCode, errorText, id);
			// Failure replies pass null args, so a listener must check the status before reading
			// args.
			GetChassisIdResponseListenerArgs args = null;
			listener.getChassisIdResponse(status, args);
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte id) {
		handleGetChassisIdResponse(data, seqNum, id);
	}
	
	@Override
	public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener obj) {
		_getChassisIdResponseListeners.remove(obj);
		
	}
	
	@Override
	public void getChassisId(byte target) {
		_toy.sendApiCommand((byte)0x02, (byte)0x07, null, target);
	}
	
}
