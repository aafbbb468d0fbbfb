package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.targets.drive.HasResetYawWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Resets the current yaw heading (also known as dead reckoning) to zero and
 * recalibrates the gyro. Each platform has a different way of notifying the
 * user that the gyro is calibrating. The command is executed only after the
 * motion detected is completely stopped. In order to complete the calibration,
 * the command must first stabilize all internal components. This process may
 * take up to three seconds depending on device conditions and the current
 * state of the gyro.
 */
public class ResetYawCommand implements HasResetYawCommand,
		HasResetYawWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	public List<HasResetYawResponseListener> _resetYawResponseListeners = new ArrayList<HasResetYawResponseListener>();

	public ResetYawCommand(Toy toy) {
		_toy = toy;
		// Registered under device 22, command 6. Both resetYaw overloads send on that same pair
		// with no payload.
		_toy.registerApiCommand((byte) 22, (byte) 6, this);
	}

	/**
	 * Resets the current yaw heading (also known as dead reckoning) to zero and
	 * recalibrates the gyro. Each platform has a different way of notifying the
	 * user that the gyro is calibrating. The command is executed only after the
	 * motion detected is completely stopped. In order to complete the
	 * calibration, the command must first stabilize all internal components.
	 * This process may take up to three seconds depending on device conditions
	 * and the current state of the gyro.
	 */
	public void resetYaw() {
		byte target;
		// -1 is the target when none is given. Pass a target through the overload below to choose
		// one.
		target = (byte) -1;
		_toy.sendApiCommand((byte) 22, (byte) 6, null, target);
	}

	public void resetYaw(byte target) {
		_toy.sendApiCommand((byte) 22, (byte) 6, null, target);

	}

	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte seqnum) {
		// Loops over a copy so a listener can remove itself while being called. Each gets a
		// failure status with the code, message and sequence number.
		for (HasResetYawResponseListener l : new ArrayList<HasResetYawResponseListener>(_resetYawResponseListeners)) {
			l.resetYawResponse(new ResponseStatus(false, errorCode,
					errorMessage, seqnum));
		}
	}

	@Override
	public void handleResponse(byte[] data, long errorProcessedBitmask,
			byte idCode) {
		handleResetYawResponse(data, errorProcessedBitmask, idCode);
	}

	private void handleResetYawResponse(byte[] data,
			long errorProcessedBitmask, byte idCode) {
		// Unlike the fault handlers, there is no check on data or the bitmask. Every reply
		// notifies every listener, and the payload is never read.
		for (HasResetYawResponseListener l : new ArrayList<HasResetYawResponseListener>(_resetYawResponseListeners)) {
			l.resetYawResponse(new ResponseStatus(idCode));
		}
	}

	/**
	 * Add a response listener for ResetYaw
	 */
	public void addResetYawResponseListener(HasResetYawResponseListener l) {
		// Duplicate adds are ignored, so a listener hears each reply once.
		if (!_resetYawResponseListeners.contains(l)) {
			_resetYawResponseListeners.add(l);
		}
	}

	/**
	 * Remove a response listener for ResetYaw
	 */
	public void removeResetYawResponseListener(HasResetYawResponseListener l) {
		_resetYawResponseListeners.remove(l);
	}

}
