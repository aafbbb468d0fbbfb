/*
 * Wraps the toy API command identified by the bytes 0x18 and 0x25. That command carries no
 * payload. The constructor registers the object with the toy under that pair. Both
 * magnetometerCalibrateToNorth overloads send under the same pair; they differ only in the
 * response id. handleResponse and handleFailure report the outcome to the shared listener list
 * through a copy, so callbacks may change registrations safely.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasMagnetometerCalibrateToNorthWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class MagnetometerCalibrateToNorthCommand implements HasMagnetometerCalibrateToNorthCommand, HasMagnetometerCalibrateToNorthWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	public List<HasMagnetometerCalibrateToNorthResponseListener> _magnetometerCalibrateToNorthResponseListeners = new ArrayList<HasMagnetometerCalibrateToNorthResponseListener>();

	public MagnetometerCalibrateToNorthCommand(Toy toy)
	{
		this._toy = toy;
		// Registers this instance as the handler for the command bytes that both
		// magnetometerCalibrateToNorth overloads send with.
		_toy.registerApiCommand((byte)0x18, (byte)0x25, this);
	}

	@Override
	public void addMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener) {
		// The equals-based contains check keeps listeners unique, so a repeated add cannot cause
		// duplicate notifications.
		if(!_magnetometerCalibrateToNorthResponseListeners.contains(listener)) {
			_magnetometerCalibrateToNorthResponseListeners.add(listener);
		}
	}

	@Override
	public void removeMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener) {

		// Removing a listener that was never added is a no-op, because ArrayList.remove returns
		// false and changes nothing.
		_magnetometerCalibrateToNorthResponseListeners.remove(listener);
	}

	@Override
	public void handleFailure(byte sopCode, String errorMessage, byte seqNum) {
		for(HasMagnetometerCalibrateToNorthResponseListener listener : new ArrayList<HasMagnetometerCalibrateToNorthResponseListener>(_magnetometerCalibrateToNorthResponseListeners)) {
			// A failure produces a ResponseStatus flagged false carrying the sop code, the message
			// and the sequence number.
			listener.magnetometerCalibrateToNorthResponse(new ResponseStatus(false, sopCode, errorMessage, seqNum));
		}
	}

	/**
	 * The reply payload and its length are not read; a success reports only the sequence number.
	 */
	private void handleMagnetometerCalibrateToNorthResponse(byte[] payloadBytes, long dataLen, byte seqNum) {
		for(HasMagnetometerCalibrateToNorthResponseListener listener : new ArrayList<HasMagnetometerCalibrateToNorthResponseListener>(_magnetometerCalibrateToNorthResponseListeners)) {
			listener.magnetometerCalibrateToNorthResponse(new ResponseStatus(seqNum));
		}
	}

	@Override
	public void magnetometerCalibrateToNorth() {
		// Passes null as the payload because the command takes no arguments, and uses 0xFF as the
		// default response id.
		_toy.sendApiCommand((byte)0x18, (byte)0x25, null, (byte)0xFF);
	}

	@Override
	public void handleResponse(byte[] payloadBytes, long dataLen, byte seqNum) {
		handleMagnetometerCalibrateToNorthResponse(payloadBytes, dataLen, seqNum);
	}

	@Override
	public void magnetometerCalibrateToNorth(byte responseId) {
		// Sends the same argument-free command with a response id chosen by the caller.
		_toy.sendApiCommand((byte)0x18, (byte)0x25, null, responseId);

	}



}
