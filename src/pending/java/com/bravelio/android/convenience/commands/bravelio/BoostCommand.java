/*
 * Builds a two-field command, sends it to a Toy and passes each reply on to registered listeners.
 * The constructor registers this object with the Toy under the byte pair 0x02/0x31. Both boost
 * overloads send under that same pair, so the Toy can route replies back through handleResponse or
 * handleFailure. Success and failure both reach listeners through boostResponse and differ only in
 * the ResponseStatus they carry.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasBoostResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasBoostWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class BoostCommand implements HasBoostCommand, HasBoostWithTargetsCommand, HasCommandListenerHandler{
	public List<HasBoostResponseListener> _boostResponseListeners;
	public Toy _toy;

	public BoostCommand(Toy toy)
	{
		_boostResponseListeners = new ArrayList<HasBoostResponseListener>();
		_toy = toy;
		// Both fields are set before this call, so a reply delivered through this registration
		// already finds a non-null listener list.
		_toy.registerApiCommand((byte)0x02, (byte)0x31, this);
	}
	
	private void handleBoostResponse(byte[] commandData, long flags, byte id)
	{
		// Listeners are called on a copy of the list, so a listener that adds or removes listeners
		// during its callback does not disturb this loop.
		ArrayList<HasBoostResponseListener> tempListeners = new ArrayList<HasBoostResponseListener>(_boostResponseListeners);
		for (HasBoostResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(id);
			listener.boostResponse(status);
		}
	}
	
	/**
	 * The payload is time followed by heading; time first passes through convertShortToByte, while
	 * heading is converted straight from the short.
	 */
	public static List<Byte> toByteList(short time, short heading)
	{
		List<Byte> bytes = new ArrayList<Byte>();
		// "time" Value to list.  
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(time)));
		// "heading" Value to list.  
		bytes.addAll(PrivateUtilities.toByteList(heading));
		return bytes;
	}
	
	@Override
	public void addBoostResponseListener(HasBoostResponseListener obj) {
		// A listener that equals one already held is skipped, so each listener is notified at most
		// once per reply.
		if (!_boostResponseListeners.contains(obj))
		{
			_boostResponseListeners.add(obj);
		}
	}

	@Override
	public void boost(short time, short heading) {
		List<Byte> commandData = toByteList(time, heading);
		byte[] data = PrivateUtilities.unwrapByteList(commandData);
		// Sends the same payload as the targeted overload, with 0xFF as the target byte.
		_toy.sendApiCommand((byte)0x02, (byte)0x31, data, (byte)0xFF);
	}

	@Override
	public void handleFailure(byte errorCode, String errorText, byte id) {
		ArrayList<HasBoostResponseListener> tempListeners = new ArrayList<HasBoostResponseListener>(_boostResponseListeners);
		for (HasBoostResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(false, errorCode, errorText, id);
			listener.boostResponse(status);
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte id) {
		handleBoostResponse(data, seqNum, id);
	}
	
	@Override
	public void removeBoostResponseListener(HasBoostResponseListener obj) {
		_boostResponseListeners.remove(obj);
	}
	
	@Override
	public void boost(short time, short heading, byte target) {
		List<Byte> commandData = toByteList(time, heading);
		byte[] data = PrivateUtilities.unwrapByteList(commandData);
		_toy.sendApiCommand((byte)0x02, (byte)0x31, data, target);
	}
	
}
