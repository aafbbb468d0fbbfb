package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasMotorStallNotifyListener;
import com.bravelio.android.convenience.listeners.drive.MotorStallNotifyListenerArgs;
import com.bravelio.android.convenience.targets.drive.HasMotorStallNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reports immediately if either motor is stalled. The command issuer then
 * becomes responsible for the automatic termination of the drive task motor
 * motion. Examples might be when a wheel gets stuck, or runs into an obstacle
 */
public class MotorStallNotifyCommand implements HasMotorStallNotifyCommand,
		HasMotorStallNotifyWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	public List<HasMotorStallNotifyListener> _motorStallNotifyListeners = new ArrayList<HasMotorStallNotifyListener>();

	public MotorStallNotifyCommand(Toy toy) {
		_toy = toy;
		// Registered under device 22, command 38. Nothing is sent; this class only listens for
		// stall reports.
		_toy.registerApiCommand((byte) 22, (byte) 38, this);
	}

	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte seqnum) {
		for (HasMotorStallNotifyListener l : new ArrayList<HasMotorStallNotifyListener>(_motorStallNotifyListeners)) {
			l.motorStallNotify(new ResponseStatus(false, errorCode, errorMessage, seqnum), null);
		}
	}

	@Override
	public void handleResponse(byte[] data, long errorProcessedBitmask,
			byte idCode) {
		handleMotorStallNotify(data, errorProcessedBitmask, idCode);
	}

	private void handleMotorStallNotify(byte[] data,
			long errorProcessedBitmask, byte idCode) {
		// Reports with null data or a zero bitmask are dropped, and no listener is told.
		if (data == null || errorProcessedBitmask == 0) {
			return;
		}

		// byte 0: motor index, byte 1: stall state
		byte[] indexBytes = Arrays.copyOfRange(data, 0, 1);
		// Only byte 0 feeds the motor index. For data {1, 1}, the index comes from value 1 and the
		// state is true.
		DriveEnums.MotorIndexes index = DriveEnums.MotorIndexes.valueOf(PrivateUtilities
				.toShort(indexBytes));
		boolean state = false;
		// indexBytes.length is always 1, so this reads byte 1; data shorter than two bytes throws.
		// Values 0x80 to 0xFF are negative and read as false.
		if (data[indexBytes.length] > 0) {
			state = true;
		}

		for (HasMotorStallNotifyListener l : new ArrayList<HasMotorStallNotifyListener>(_motorStallNotifyListeners)) {
			l.motorStallNotify(new ResponseStatus(idCode),
					new MotorStallNotifyListenerArgs(index, state));
		}
	}

	/**
	 * Add a response listener for MotorStallNotify
	 */
	public void addMotorStallNotifyListener(HasMotorStallNotifyListener l) {
		if (!_motorStallNotifyListeners.contains(l)) {
			_motorStallNotifyListeners.add(l);
		}
	}

	/**
	 * Remove a response listener for MotorStallNotify
	 */
	public void removeMotorStallNotifyListener(HasMotorStallNotifyListener l) {
		_motorStallNotifyListeners.remove(l);
	}

}
