/*
 * Sends a numeric code to a toy as API command pair 0x1F/0x14 and reports each reply to the
 * registered listeners. The constructor registers the instance with the Toy under that pair, which
 * lets the Toy call handleResponse or handleFailure when a result arrives. The code is encoded by
 * the static toByteList, and the resulting bytes are sent either with a fixed 0xFF targets byte or
 * with one the caller chooses. Listeners receive only a ResponseStatus and no parsed data.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.targets.factoryTest.HasEnterFactoryModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnterFactoryModeCommand implements HasEnterFactoryModeCommand, HasEnterFactoryModeWithTargetsCommand, HasCommandListenerHandler {
	public EnterFactoryModeCommand(Toy toy) {
		this._toy = toy;
		toy.registerApiCommand((byte)0x1F, (byte)0x14, this);
	}
	public List<HasEnterFactoryModeResponseListener> _enterFactoryModeResponseListeners = new ArrayList<HasEnterFactoryModeResponseListener>();
	public Toy _toy;
	public void handleFailure(byte responseCode, String command, byte commandNum) {
		// A copy is iterated so that listeners may unregister themselves inside the callback
		// without breaking the loop.
		for(HasEnterFactoryModeResponseListener listener : new ArrayList<HasEnterFactoryModeResponseListener>(_enterFactoryModeResponseListeners)) {
			listener.enterFactoryModeResponse(new ResponseStatus(false, responseCode, command, commandNum));
		}
	}
	 public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener) {
		 // Duplicate registrations are ignored, so each distinct listener is called once per
		 // reply.
		 if (!_enterFactoryModeResponseListeners.contains(listener)) {
			 _enterFactoryModeResponseListeners.add(listener);
		 }
	 }
	 
	 
	 private void handleEnterFactoryModeResponse(byte[] rawArguments, long targets, byte simpleResponseCode) {
		 for(HasEnterFactoryModeResponseListener listener : new ArrayList<HasEnterFactoryModeResponseListener>(_enterFactoryModeResponseListeners)) {
			 // The reply's argument bytes and targets are ignored, and only the simple response
			 // code reaches listeners.
			 listener.enterFactoryModeResponse(new ResponseStatus(simpleResponseCode));
		 }
	 } 
	 public void enterFactoryMode(long authCode) {

		List<Byte> encoded = toByteList(authCode);
		byte[] result = PrivateUtilities.unwrapByteList(encoded);
		// The targets byte is fixed at 0xFF here, while the two-argument overload takes the
		// caller's value.
		_toy.sendApiCommand((byte)0x1F, (byte)0x14, result, (byte)0xFF);
	}
	
	public static List<Byte> toByteList(long authCode)
	{
		List<Byte> bytes = new ArrayList<Byte>();
		// The long is first narrowed to an int by PrivateUtilities.convertLongToInt, and that int
		// is then expanded into bytes by PrivateUtilities.toByteList.
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(authCode)));
		return bytes;
	};
	
	public void handleResponse(byte[] arguments, long targets, byte simpleResponseCode)
	 {
		 handleEnterFactoryModeResponse(arguments, targets, simpleResponseCode);
	 }
	 
	 public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener) {
		 // remove drops the first equal entry and does nothing if the listener was never added.
		 _enterFactoryModeResponseListeners.remove(listener);
	 }
	 public void enterFactoryMode(long authCode, byte targets) {

		List<Byte> encoded = toByteList(authCode);
		byte[] result = PrivateUtilities.unwrapByteList(encoded);
		_toy.sendApiCommand((byte)0x1F, (byte)0x14, result, targets);
	}
}
