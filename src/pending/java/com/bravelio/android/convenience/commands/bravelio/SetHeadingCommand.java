/*
 * Sends a heading command to a toy and notifies listeners when the toy replies. setHeading encodes
 * degrees with toByteList and sends it under codes 2 and 1. The constructor registers this object
 * under that same pair as its response handler. Replies and failures are each turned into a
 * ResponseStatus and delivered over a copy of the listener list.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasSetHeadingResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasSetHeadingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetHeadingCommand implements HasSetHeadingCommand, HasSetHeadingWithTargetsCommand, HasCommandListenerHandler {
	public List<HasSetHeadingResponseListener> _setHeadingResponseListeners;
	public Toy _toy;

	public SetHeadingCommand(Toy toy) {
		_setHeadingResponseListeners = new ArrayList<HasSetHeadingResponseListener>();
		_toy = toy;
		// Codes 2 and 1 here must match the ones used in both setHeading overloads.
		_toy.registerApiCommand((byte) 2, (byte) 1, this);
	}
	
	private void handleSetHeadingResponse(byte[] data, long seqNum, byte errCode) {
		for (HasSetHeadingResponseListener listener : new ArrayList<HasSetHeadingResponseListener>(_setHeadingResponseListeners)) {
			listener.setHeadingResponse(new ResponseStatus(errCode));
		}
	}
	
	/**
	 * Builds the single-field payload from degrees after convertIntToShort narrows it; both
	 * overloads share it, so targeted and untargeted sends carry the same bytes.
	 */
	public static List<Byte> toByteList(int degrees) {
		ArrayList<Byte> result = new ArrayList<Byte>();
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(degrees)));
		return result;
	}
	
	@Override
	public void addSetHeadingResponseListener(HasSetHeadingResponseListener listener) {
		// contains compares with equals, so a listener equal to one already added is ignored
		// rather than notified twice.
		if (!_setHeadingResponseListeners.contains(listener)) {
			_setHeadingResponseListeners.add(listener);
		}
	}

	/**
	 * Failures carry the error code, error text and sequence number into a ResponseStatus built
	 * with false, while normal replies carry only errCode.
	 */
	@Override
	public void handleFailure(byte mrspErrorCode, String mrspErrorString, byte seqNum) {
		for (HasSetHeadingResponseListener listener : new ArrayList<HasSetHeadingResponseListener>(_setHeadingResponseListeners)) {
			listener.setHeadingResponse(new ResponseStatus(false, mrspErrorCode, mrspErrorString, seqNum));
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte errCode) {
		handleSetHeadingResponse(data, seqNum, errCode);
	}

	@Override
	public void removeSetHeadingResponseListener(HasSetHeadingResponseListener listener) {
		_setHeadingResponseListeners.remove(listener);
	}

	@Override
	public void setHeading(int degrees) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(degrees));
		_toy.sendApiCommand((byte) 2, (byte) 1, data, (byte) -1);
	}
	
	@Override
	public void setHeading(int degrees, byte target) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(degrees));
		_toy.sendApiCommand((byte) 2, (byte) 1, data, target);
	}

}
