/*
 * Sends an RGB value for the main LED to a toy and notifies listeners of the reply. toByteList
 * packs the three colour channels in red, green, blue order, and the payload is sent under codes 2
 * and 32. The constructor registers the object under those same codes so that replies and failures
 * reach it. Each reply becomes a ResponseStatus passed to every registered listener.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasSetMainLedResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasSetMainLedWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetMainLedCommand implements HasSetMainLedCommand, HasSetMainLedWithTargetsCommand, HasCommandListenerHandler {
	public List<HasSetMainLedResponseListener> _setMainLedResponseListeners;
	public Toy _toy;

	public SetMainLedCommand(Toy toy) {
		_setMainLedResponseListeners = new ArrayList<HasSetMainLedResponseListener>();
		_toy = toy;
		// Must stay in step with the codes passed by both setMainLed overloads.
		_toy.registerApiCommand((byte) 2, (byte) 32, this);
	}
	
	private void handleSetMainLedResponse(byte[] data, long seqNum, byte errCode) {
		// Notification runs over a copy of the list, so a listener may remove itself inside its
		// own callback.
		for (HasSetMainLedResponseListener listener : new ArrayList<HasSetMainLedResponseListener>(_setMainLedResponseListeners)) {
			listener.setMainLedResponse(new ResponseStatus(errCode));
		}
	}
	
	/**
	 * Each channel is narrowed by convertShortToByte and appended in red, green, blue order,
	 * giving one payload entry per channel.
	 */
	public static List<Byte> toByteList(short red, short green, short blue) {
		ArrayList<Byte> result = new ArrayList<Byte>();
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(red)));
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(green)));
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(blue)));
		return result;
	}
	
	@Override
	public void addSetMainLedResponseListener(HasSetMainLedResponseListener listener) {
		if (!_setMainLedResponseListeners.contains(listener)) {
			_setMainLedResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte mrspErrorCode, String mrspErrorString, byte seqNum) {
		for (HasSetMainLedResponseListener listener : new ArrayList<HasSetMainLedResponseListener>(_setMainLedResponseListeners)) {
			listener.setMainLedResponse(new ResponseStatus(false, mrspErrorCode, mrspErrorString, seqNum));
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte errCode) {
		handleSetMainLedResponse(data, seqNum, errCode);
	}

	/**
	 * Removes one matching listener if present; removing a listener that was never added leaves
	 * the list unchanged.
	 */
	@Override
	public void removeSetMainLedResponseListener(HasSetMainLedResponseListener listener) {
		_setMainLedResponseListeners.remove(listener);
	}

	@Override
	public void setMainLed(short red, short green, short blue) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(red, green, blue));
		// The untargeted overload sends -1 as the target; the targeted overload below passes the
		// caller's byte instead.
		_toy.sendApiCommand((byte) 2, (byte) 32, data, (byte) -1);
	}
	
	@Override
	public void setMainLed(short red, short green, short blue, byte target) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(red, green, blue));
		_toy.sendApiCommand((byte) 2, (byte) 32, data, target);
	}

}
