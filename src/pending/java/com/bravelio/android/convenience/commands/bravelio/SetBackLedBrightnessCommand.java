/*
 * Sends a back LED brightness value to a toy as an API command and reports each reply to
 * registered listeners. The constructor registers the object with the toy under the same two codes
 * the send methods use, so the object also acts as the toy's response handler for this command. A
 * send encodes the brightness through toByteList, unwraps the list to an array and hands it to the
 * toy. A later reply or failure reaches handleResponse or handleFailure, which wrap the outcome in
 * a ResponseStatus for each listener.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasSetBackLedBrightnessResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasSetBackLedBrightnessWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetBackLedBrightnessCommand implements HasSetBackLedBrightnessCommand, HasSetBackLedBrightnessWithTargetsCommand, HasCommandListenerHandler {
	/**
	 * Listeners are kept in the order they were added, and add skips duplicates, so each listener
	 * is notified once per reply.
	 */
	public List<HasSetBackLedBrightnessResponseListener> _setBackLedBrightnessResponseListeners;
	public Toy _toy;

	public SetBackLedBrightnessCommand(Toy toy) {
		_setBackLedBrightnessResponseListeners = new ArrayList<HasSetBackLedBrightnessResponseListener>();
		_toy = toy;
		// The codes 2 and 33 must stay in step with the ones both send overloads pass to
		// sendApiCommand.
		_toy.registerApiCommand((byte) 2, (byte) 33, this);
	}
	
	private void handleSetBackLedBrightnessResponse(byte[] data, long seqNum, byte errCode) {
		// Iterates over a copy of the list, so a listener that adds or removes listeners during
		// its callback cannot cause a ConcurrentModificationException on the live list.
		for (HasSetBackLedBrightnessResponseListener listener : new ArrayList<HasSetBackLedBrightnessResponseListener>(_setBackLedBrightnessResponseListeners)) {
			listener.setBackLedBrightnessResponse(new ResponseStatus(errCode));
		}
	}
	
	/**
	 * Builds the one-field payload from brightness after convertShortToByte narrows it; being
	 * static, it can be called without an instance.
	 */
	public static List<Byte> toByteList(short brightness) {
		ArrayList<Byte> result = new ArrayList<Byte>();
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(brightness)));
		return result;
	}
	
	@Override
	public void addSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener) {
		if (!_setBackLedBrightnessResponseListeners.contains(listener)) {
			_setBackLedBrightnessResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte mrspErrorCode, String mrspErrorString, byte seqNum) {
		for (HasSetBackLedBrightnessResponseListener listener : new ArrayList<HasSetBackLedBrightnessResponseListener>(_setBackLedBrightnessResponseListeners)) {
			listener.setBackLedBrightnessResponse(new ResponseStatus(false, mrspErrorCode, mrspErrorString, seqNum));
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte errCode) {
		handleSetBackLedBrightnessResponse(data, seqNum, errCode);
	}

	@Override
	public void removeSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener) {
		_setBackLedBrightnessResponseListeners.remove(listener);
	}

	@Override
	public void setBackLedBrightness(short brightness) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(brightness));
		_toy.sendApiCommand((byte) 2, (byte) 33, data, (byte) -1);
	}
	
	@Override
	public void setBackLedBrightness(short brightness, byte target) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(brightness));
		_toy.sendApiCommand((byte) 2, (byte) 33, data, target);
	}

}
