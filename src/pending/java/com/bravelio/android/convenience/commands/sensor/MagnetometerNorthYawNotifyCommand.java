/*
 * Receives notifications for the toy API bytes 0x18 and 0x26 and has no send method. The
 * constructor registers the object with the toy under that pair. handleResponse decodes a heading
 * value from the start of the payload and hands it to each listener in a
 * MagnetometerNorthYawNotifyListenerArgs. handleFailure reports an error status with null
 * arguments instead. Both loops iterate a copy of the shared listener list, so listeners may
 * register or unregister during a callback.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasMagnetometerNorthYawNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.MagnetometerNorthYawNotifyListenerArgs;
import com.bravelio.android.convenience.targets.sensor.HasMagnetometerNorthYawNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MagnetometerNorthYawNotifyCommand implements HasMagnetometerNorthYawNotifyCommand, HasMagnetometerNorthYawNotifyWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	public List<HasMagnetometerNorthYawNotifyListener> _magnetometerNorthYawNotifyListeners = new ArrayList<HasMagnetometerNorthYawNotifyListener>();

	public MagnetometerNorthYawNotifyCommand(Toy toy)
	{
		this._toy = toy;
		// Registers this instance as the handler for the 0x18 and 0x26 command pair.
		_toy.registerApiCommand((byte)0x18, (byte)0x26, this);
	}

	@Override
	public void addMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener) {
		// The equals-based contains check means each listener is stored and notified at most once.
		if(!_magnetometerNorthYawNotifyListeners.contains(listener)) {
			_magnetometerNorthYawNotifyListeners.add(listener);
		}
	}

	@Override
	public void removeMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener) {

		// Removing an absent listener leaves the list unchanged.
		_magnetometerNorthYawNotifyListeners.remove(listener);
	}

	@Override
	public void handleFailure(byte sopCode, String errorMessage, byte seqNum) {
		for(HasMagnetometerNorthYawNotifyListener listener : new ArrayList<HasMagnetometerNorthYawNotifyListener>(_magnetometerNorthYawNotifyListeners)) {
			// Listeners must accept null arguments here, because no heading exists when the
			// command fails.
			listener.magnetometerNorthYawNotify(new ResponseStatus(false, sopCode, errorMessage, seqNum), null);
		}
	}

	private void handleMagnetometerNorthYawNotify(byte[] payloadBytes, long dataLen, byte seqNum) {
		// A null or empty payload returns before any listener is called, so listeners get no
		// callback in that case.
		if (payloadBytes == null || dataLen == 0) return;
		int index = 0;
		// Takes exactly the first two bytes. With a one-byte payload, Arrays.copyOfRange pads the
		// missing byte with zero instead of throwing.
		byte[] headingStartDegreesList = Arrays.copyOfRange(payloadBytes, index, index + 2);
		int headingStartDegrees = 0;
		// PrivateUtilities.toInt turns the two copied bytes into the int passed to listeners; any
		// bytes after the first two are not read.
		headingStartDegrees = PrivateUtilities.toInt(headingStartDegreesList);
		index += headingStartDegreesList.length;
		for(HasMagnetometerNorthYawNotifyListener listener : new ArrayList<HasMagnetometerNorthYawNotifyListener>(_magnetometerNorthYawNotifyListeners)) {
			// Every listener receives its own new status and args objects that carry the same
			// sequence number and heading.
			listener.magnetometerNorthYawNotify(new ResponseStatus(seqNum), new MagnetometerNorthYawNotifyListenerArgs(headingStartDegrees));
		}
	}

	@Override
	public void handleResponse(byte[] payloadBytes, long dataLen, byte seqNum) {
		handleMagnetometerNorthYawNotify(payloadBytes, dataLen, seqNum);
	}



}
