/*
 * Fetches a Toy's persistent option flags and unpacks them into seven booleans for listeners.
 * getPersistentOptions sends an empty request under 0x02/0x36, the pair registered in the
 * constructor. Replies return through handleResponse into the parser below, and errors come back
 * through handleFailure. Listeners receive getPersistentOptionsResponse with decoded args on
 * success and null args on failure.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.GetPersistentOptionsResponseListenerArgs;
import com.bravelio.android.convenience.listeners.bravelio.HasGetPersistentOptionsResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasGetPersistentOptionsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetPersistentOptionsCommand implements HasGetPersistentOptionsCommand, HasGetPersistentOptionsWithTargetsCommand, HasCommandListenerHandler{
	public List<HasGetPersistentOptionsResponseListener> _getPersistentOptionsResponseListeners;
	public Toy _toy;

	public GetPersistentOptionsCommand(Toy toy)
	{
		_getPersistentOptionsResponseListeners = new ArrayList<HasGetPersistentOptionsResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte)0x02, (byte)0x36, this);
	}
	
	private void handleGetPersistentOptionsResponse(byte[] commandData, long flags, byte id)
	{
		// The seqNum from handleResponse arrives here as flags; a zero value or a null payload
		// returns early, and no listener is called.
		if (commandData == null || flags == 0)
		{
			return;
		}
		int offset;
		int bytesCount;
	
		// rawOptionFlags
		offset = 0;
		bytesCount = 4;
		// Four bytes form the flag word; a shorter payload is zero-padded by Arrays.copyOfRange,
		// so the missing bits read as false.
		byte[] rawOptionFlagsData = Arrays.copyOfRange(commandData, offset, offset+bytesCount);
		offset += rawOptionFlagsData.length;
	
		long rawOptionFlagsValue = PrivateUtilities.toLong(rawOptionFlagsData);
		// Each option is one bit tested against the word. With a raw value of 0x105 (0x100 + 0x4 +
		// 0x1), tailLight, reversible and slad come out true and the other four false. Bits 0x20
		// to 0x80 and 0x200 are not read.
		boolean tailLightEnabledValue = (rawOptionFlagsValue & 0x00000001L) > 0;
		boolean roll60FixEnabledValue = (rawOptionFlagsValue & 0x00000002L) > 0;
		boolean reversibleEnabledValue = (rawOptionFlagsValue & 0x00000004L) > 0;
		boolean sleepOnChargerEnabledValue = (rawOptionFlagsValue & 0x00000008L) > 0;
		boolean vectorDriveEnabledValue = (rawOptionFlagsValue & 0x00000010L) > 0;
		boolean sladEnabledValue = (rawOptionFlagsValue & 0x00000100L) > 0;
		boolean idleTimerDisabledValue = (rawOptionFlagsValue & 0x00000400L) > 0;
		
		ArrayList<HasGetPersistentOptionsResponseListener> tempListeners = new ArrayList<HasGetPersistentOptionsResponseListener>(_getPersistentOptionsResponseListeners);
		for (HasGetPersistentOptionsResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(id);
			GetPersistentOptionsResponseListenerArgs args = new GetPersistentOptionsResponseListenerArgs(tailLightEnabledValue, roll60FixEnabledValue, reversibleEnabledValue, sleepOnChargerEnabledValue, vectorDriveEnabledValue, sladEnabledValue, idleTimerDisabledValue);
			listener.getPersistentOptionsResponse(status, args);
		}
	}
	
	@Override
	public void addGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener obj) {
		if (!_getPersistentOptionsResponseListeners.contains(obj))
		{
			_getPersistentOptionsResponseListeners.add(obj);
		}
	}

	@Override
	public void getPersistentOptions() {
		// Sends no payload, with target 0xFF; getPersistentOptions(byte) sends the same request to
		// a chosen target.
		_toy.sendApiCommand((byte)0x02, (byte)0x36, null, (byte)0xFF);
	}

	@Override
	public void handleFailure(byte errorCode, String errorText, byte id) {
		ArrayList<HasGetPersistentOptionsResponseListener> tempListeners = new ArrayList<HasGetPersistentOptionsResponseListener>(_getPersistentOptionsResponseListeners);
		for (HasGetPersistentOptionsResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(false, errorCode, errorText, id);
			// Args are null on failure, so listeners must check the status before reading any
			// option.
			GetPersistentOptionsResponseListenerArgs args = null;
			listener.getPersistentOptionsResponse(status, args);
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte id) {
		handleGetPersistentOptionsResponse(data, seqNum, id);
	}
	
	@Override
	public void removeGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener obj) {
		_getPersistentOptionsResponseListeners.remove(obj);
		
	}
	
	@Override
	public void getPersistentOptions(byte target) {
		_toy.sendApiCommand((byte)0x02, (byte)0x36, null, target);
	}
	
}
