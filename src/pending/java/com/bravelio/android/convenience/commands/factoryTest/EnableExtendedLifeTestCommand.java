/*
 * Sends a one-byte on/off flag to a toy as API command pair 0x1F/0x31 and passes each reply on to
 * the registered listeners. The constructor registers the instance with the Toy under that same
 * pair, so the Toy can route replies and errors back through handleResponse and handleFailure.
 * Both paths notify every listener in the list with a ResponseStatus. Failures carry the response
 * code, command name and number, and replies carry only the simple response code.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.targets.factoryTest.HasEnableExtendedLifeTestWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableExtendedLifeTestCommand implements HasEnableExtendedLifeTestCommand, HasEnableExtendedLifeTestWithTargetsCommand, HasCommandListenerHandler {
	public EnableExtendedLifeTestCommand(Toy toy) {
		this._toy = toy;
		// The pair registered here matches the pair used by both send overloads, so replies to
		// this object's requests come back to this same object.
		toy.registerApiCommand((byte)0x1F, (byte)0x31, this);
	}
	public List<HasEnableExtendedLifeTestResponseListener> _enableExtendedLifeTestResponseListeners = new ArrayList<HasEnableExtendedLifeTestResponseListener>();
	public Toy _toy;
	public void handleFailure(byte responseCode, String command, byte commandNum) {
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException on the live list.
		for(HasEnableExtendedLifeTestResponseListener listener : new ArrayList<HasEnableExtendedLifeTestResponseListener>(_enableExtendedLifeTestResponseListeners)) {
			listener.enableExtendedLifeTestResponse(new ResponseStatus(false, responseCode, command, commandNum));
		}
	}
	 public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener) {
		 // contains compares with equals, so adding the same listener twice keeps one entry, and
		 // that listener is called once per reply.
		 if (!_enableExtendedLifeTestResponseListeners.contains(listener)) {
			 _enableExtendedLifeTestResponseListeners.add(listener);
		 }
	 }
	 
	 
	 private void handleEnableExtendedLifeTestResponse(byte[] rawArguments, long targets, byte simpleResponseCode) {
		 for(HasEnableExtendedLifeTestResponseListener listener : new ArrayList<HasEnableExtendedLifeTestResponseListener>(_enableExtendedLifeTestResponseListeners)) {
			 // rawArguments and targets are not read here, because this reply carries no data
			 // beyond the simple response code.
			 listener.enableExtendedLifeTestResponse(new ResponseStatus(simpleResponseCode));
		 }
	 } 
	 public void enableExtendedLifeTest(boolean enable) {

		List<Byte> encoded = toByteList(enable);
		byte[] result = PrivateUtilities.unwrapByteList(encoded);
		// This overload always passes 0xFF as the targets byte, while the overload below sends
		// whatever byte the caller gives.
		_toy.sendApiCommand((byte)0x1F, (byte)0x31, result, (byte)0xFF);
	}
	
	public static List<Byte> toByteList(boolean enable)
	{
		List<Byte> bytes = new ArrayList<Byte>();
		// Encodes the flag as a single byte: true becomes [1] and false becomes [0].
		bytes.add((byte)(enable ? 1 : 0));
		return bytes;
	};
	
	public void handleResponse(byte[] arguments, long targets, byte simpleResponseCode)
	 {
		 handleEnableExtendedLifeTestResponse(arguments, targets, simpleResponseCode);
	 }
	 
	 public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener) {
		 _enableExtendedLifeTestResponseListeners.remove(listener);
	 }
	 public void enableExtendedLifeTest(boolean enable, byte targets) {

		List<Byte> encoded = toByteList(enable);
		byte[] result = PrivateUtilities.unwrapByteList(encoded);
		_toy.sendApiCommand((byte)0x1F, (byte)0x31, result, targets);
	}
}
