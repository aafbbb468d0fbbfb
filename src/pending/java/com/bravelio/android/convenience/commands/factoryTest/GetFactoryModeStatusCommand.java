/*
 * Asks a toy for a one-byte state with API command pair 0x1F/0x34 and reports it to the listeners
 * as a boolean. The constructor registers the instance with the Toy under that pair, so replies
 * come back through handleResponse and errors through handleFailure. A successful reply is reduced
 * to a flag and wrapped in GetFactoryModeStatusResponseListenerArgs. A failure gives listeners a
 * failed ResponseStatus with null arguments.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.factoryTest.GetFactoryModeStatusResponseListenerArgs;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.targets.factoryTest.HasGetFactoryModeStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetFactoryModeStatusCommand implements HasGetFactoryModeStatusCommand, HasGetFactoryModeStatusWithTargetsCommand, HasCommandListenerHandler {
	public GetFactoryModeStatusCommand(Toy toy) {
		this._toy = toy;
		toy.registerApiCommand((byte)0x1F, (byte)0x34, this);
	}
	public List<HasGetFactoryModeStatusResponseListener> _getFactoryModeStatusResponseListeners = new ArrayList<HasGetFactoryModeStatusResponseListener>();
	public Toy _toy;
	public void handleFailure(byte responseCode, String command, byte commandNum) {
		for(HasGetFactoryModeStatusResponseListener listener : new ArrayList<HasGetFactoryModeStatusResponseListener>(_getFactoryModeStatusResponseListeners)) {
			// Arguments are null on this path, so listeners have to check the status first.
			listener.getFactoryModeStatusResponse(new ResponseStatus(false, responseCode, command, commandNum), null);
		}
	}
	 public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener) {
		 // A listener that is already registered is not added again.
		 if (!_getFactoryModeStatusResponseListeners.contains(listener)) {
			 _getFactoryModeStatusResponseListeners.add(listener);
		 }
	 }
	 
	 
	 private void handleGetFactoryModeStatusResponse(byte[] rawArguments, long targets, byte simpleResponseCode) {
		// Null arguments or a targets value of zero end the call, and no listener is notified.
		if (rawArguments == null || targets == 0) return;
		 boolean isActive = false;
		 // Java bytes are signed, so values 1 to 127 give true, while 0 and 0x80 to 0xFF (which
		 // read as -128 to -1) give false.
		 if ((int)rawArguments[0] > 0) {
			 isActive = true;
		 }
		 // Iterating over a copy keeps the loop valid even if a listener changes the list inside
		 // its callback.
		 for(HasGetFactoryModeStatusResponseListener listener : new ArrayList<HasGetFactoryModeStatusResponseListener>(_getFactoryModeStatusResponseListeners)) {
			 listener.getFactoryModeStatusResponse(new ResponseStatus(simpleResponseCode), new GetFactoryModeStatusResponseListenerArgs( isActive));
		 }
	 } 
	 public void getFactoryModeStatus() {

		// Sends the request with no payload and a targets byte of 0xFF.
		_toy.sendApiCommand((byte)0x1F, (byte)0x34, null, (byte)0xFF);
	}
	
	
	public void handleResponse(byte[] arguments, long targets, byte simpleResponseCode)
	 {
		 handleGetFactoryModeStatusResponse(arguments, targets, simpleResponseCode);
	 }
	 
	 public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener) {
		 _getFactoryModeStatusResponseListeners.remove(listener);
	 }
	 public void getFactoryModeStatus( byte targets) {

		_toy.sendApiCommand((byte)0x1F, (byte)0x34, null, targets);
	}
}
