/*
 * Receives motor fault notifications for a toy and passes them to listeners; this class has no
 * send method. The constructor registers the instance with the toy under the byte pair 22 and 40.
 * handleResponse turns the first data byte into a boolean fault state, and handleFailure builds a
 * failed ResponseStatus with null arguments. Both deliver to each listener in the shared list,
 * which the add and remove methods maintain without duplicates.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasMotorFaultNotifyListener;
import com.bravelio.android.convenience.listeners.drive.MotorFaultNotifyListenerArgs;
import com.bravelio.android.convenience.targets.drive.HasMotorFaultNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports immediately if any motor fault is detected. The command issuer then
 * becomes responsible for the automatic termination of the drive task
 */
public class MotorFaultNotifyCommand implements HasMotorFaultNotifyCommand,
		HasMotorFaultNotifyWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	public List<HasMotorFaultNotifyListener> _motorFaultNotifyListeners = new ArrayList<HasMotorFaultNotifyListener>();

	public MotorFaultNotifyCommand(Toy toy) {
		_toy = toy;
		_toy.registerApiCommand((byte) 22, (byte) 40, this);
	}

	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte seqnum) {
		// A copy is iterated so that listeners may unregister themselves mid-loop; they must
		// accept null arguments on failure.
		for (HasMotorFaultNotifyListener l : new ArrayList<HasMotorFaultNotifyListener>(_motorFaultNotifyListeners)) {
			l.motorFaultNotify(new ResponseStatus(false, errorCode,
					errorMessage, seqnum), null);
		}
	}

	@Override
	public void handleResponse(byte[] data, long errorProcessedBitmask,
			byte idCode) {
		handleMotorFaultNotify(data, errorProcessedBitmask, idCode);
	}

	private void handleMotorFaultNotify(byte[] data,
			long errorProcessedBitmask, byte idCode) {
		// A null payload or a zero bitmask drops the notification silently.
		if (data == null || errorProcessedBitmask == 0) {
			return;
		}

		boolean state = false;
		// The comparison is signed: 0x01 gives true, while 0x00 and values from 0x80 upward give
		// false.
		if (data[0] > 0) {
			state = true;
		}

		for (HasMotorFaultNotifyListener l : new ArrayList<HasMotorFaultNotifyListener>(
				_motorFaultNotifyListeners)) {
			l.motorFaultNotify(new ResponseStatus(idCode),
					new MotorFaultNotifyListenerArgs(state));
		}
	}

	/**
	 * Add a response listener for MotorFaultNotify
	 */
	public void addMotorFaultNotifyListener(HasMotorFaultNotifyListener l) {
		if (!_motorFaultNotifyListeners.contains(l)) {
			_motorFaultNotifyListeners.add(l);
		}
	}

	/**
	 * Remove a response listener for MotorFaultNotify
	 */
	public void removeMotorFaultNotifyListener(HasMotorFaultNotifyListener l) {
		_motorFaultNotifyListeners.remove(l);
	}

}
