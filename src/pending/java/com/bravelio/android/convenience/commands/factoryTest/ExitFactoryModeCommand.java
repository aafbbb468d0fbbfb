/*
 * Sends the payload-free API command pair 0x1F/0x15 to a toy and reports each reply to the
 * registered listeners. The constructor registers the instance with the Toy under the same pair,
 * so the Toy can send replies back through handleResponse and errors back through handleFailure.
 * Listeners receive only a ResponseStatus, since the reply carries no parsed data.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.targets.factoryTest.HasExitFactoryModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ExitFactoryModeCommand implements HasExitFactoryModeCommand, HasExitFactoryModeWithTargetsCommand, HasCommandListenerHandler {
	public ExitFactoryModeCommand(Toy toy) {
		this._toy = toy;
		toy.registerApiCommand((byte)0x1F, (byte)0x15, this);
	}
	public List<HasExitFactoryModeResponseListener> _exitFactoryModeResponseListeners = new ArrayList<HasExitFactoryModeResponseListener>();
	public Toy _toy;
	public void handleFailure(byte responseCode, String command, byte commandNum) {
		// The loop runs over a copy, so a listener can remove itself during its callback without a
		// ConcurrentModificationException.
		for(HasExitFactoryModeResponseListener listener : new ArrayList<HasExitFactoryModeResponseListener>(_exitFactoryModeResponseListeners)) {
			listener.exitFactoryModeResponse(new ResponseStatus(false, responseCode, command, commandNum));
		}
	}
	 public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener) {
		 // contains guards against duplicates, so a listener added twice is still notified once.
		 if (!_exitFactoryModeResponseListeners.contains(listener)) {
			 _exitFactoryModeResponseListeners.add(listener);
		 }
	 }
	 
	 
	 private void handleExitFactoryModeResponse(byte[] rawArguments, long targets, byte simpleResponseCode) {
		 for(HasExitFactoryModeResponseListener listener : new ArrayList<HasExitFactoryModeResponseListener>(_exitFactoryModeResponseListeners)) {
			 listener.exitFactoryModeResponse(new ResponseStatus(simpleResponseCode));
		 }
	 } 
	 public void exitFactoryMode() {

		// The command has no arguments, so null is passed as the payload, and 0xFF is passed as
		// the targets byte.
		_toy.sendApiCommand((byte)0x1F, (byte)0x15, null, (byte)0xFF);
	}
	
	
	public void handleResponse(byte[] arguments, long targets, byte simpleResponseCode)
	 {
		 handleExitFactoryModeResponse(arguments, targets, simpleResponseCode);
	 }
	 
	 public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener) {
		 _exitFactoryModeResponseListeners.remove(listener);
	 }
	 public void exitFactoryMode( byte targets) {

		// Identical to the no-argument overload except that the caller supplies the targets byte.
		_toy.sendApiCommand((byte)0x1F, (byte)0x15, null, targets);
	}
}
