/*
 * Requests a two-byte value from a toy with API command pair 0x1F/0x27 and decodes the reply into
 * an int for the listeners. The constructor registers the instance with the Toy under that pair,
 * so replies come back through handleResponse and errors through handleFailure. On success, each
 * listener receives a status plus a GetChassisIdResponseListenerArgs holding the decoded value. On
 * failure, each listener receives a failed status and null arguments.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.factoryTest.GetChassisIdResponseListenerArgs;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.targets.factoryTest.HasGetChassisIdWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetChassisIdCommand implements HasGetChassisIdCommand, HasGetChassisIdWithTargetsCommand, HasCommandListenerHandler {
	public GetChassisIdCommand(Toy toy) {
		this._toy = toy;
		toy.registerApiCommand((byte)0x1F, (byte)0x27, this);
	}
	public List<HasGetChassisIdResponseListener> _getChassisIdResponseListeners = new ArrayList<HasGetChassisIdResponseListener>();
	public Toy _toy;
	public void handleFailure(byte responseCode, String command, byte commandNum) {
		for(HasGetChassisIdResponseListener listener : new ArrayList<HasGetChassisIdResponseListener>(_getChassisIdResponseListeners)) {
			// Arguments are null on failure, so a listener must check the status before reading
			// them.
			listener.getChassisIdResponse(new ResponseStatus(false, responseCode, command, commandNum), null);
		}
	}
	 public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener) {
		 // Duplicate listeners are skipped, so each one receives a single callback per reply.
		 if (!_getChassisIdResponseListeners.contains(listener)) {
			 _getChassisIdResponseListeners.add(listener);
		 }
	 }
	 
	 
	 private void handleGetChassisIdResponse(byte[] rawArguments, long targets, byte simpleResponseCode) {
		// A reply with null arguments or a targets value of zero is dropped, and no listener is
		// called.
		if (rawArguments == null || targets == 0) return;
		 // copyOfRange takes bytes 0 and 1. If the array holds fewer than two bytes, the missing
		 // positions are filled with zeros, so a one-byte reply [7] becomes [7, 0].
		 byte[] chassisIdBytes = Arrays.copyOfRange(rawArguments, 0, 2);
		 
		 // The byte order used to build the int is decided by PrivateUtilities.toInt.
		 int chassisId = PrivateUtilities.toInt(chassisIdBytes);
		 int bytesRead = chassisIdBytes.length;
		 for(HasGetChassisIdResponseListener listener : new ArrayList<HasGetChassisIdResponseListener>(_getChassisIdResponseListeners)) {
			 listener.getChassisIdResponse(new ResponseStatus(simpleResponseCode), new GetChassisIdResponseListenerArgs( chassisId));
		 }
	 } 
	 public void getChassisId() {

		// A null payload is sent because the request takes no arguments, and 0xFF is used as the
		// targets byte.
		_toy.sendApiCommand((byte)0x1F, (byte)0x27, null, (byte)0xFF);
	}
	
	
	public void handleResponse(byte[] arguments, long targets, byte simpleResponseCode)
	 {
		 handleGetChassisIdResponse(arguments, targets, simpleResponseCode);
	 }
	 
	 public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener) {
		 _getChassisIdResponseListeners.remove(listener);
	 }
	 public void getChassisId( byte targets) {

		_toy.sendApiCommand((byte)0x1F, (byte)0x27, null, targets);
	}
}
