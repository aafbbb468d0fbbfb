/*
 * Turns seven boolean options into one bit-flag word, sends it to a toy and reports each reply to
 * registered listeners. toByteList sets one bit per enabled option, converts the word to a byte
 * array and wraps it as the payload. Both setPersistentOptions overloads unwrap that payload and
 * send it under codes 2 and 53. The constructor registers the object under the same codes, so
 * replies and failures come back through handleResponse and handleFailure, which hand a
 * ResponseStatus to each listener over a copy of the list.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasSetPersistentOptionsResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasSetPersistentOptionsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetPersistentOptionsCommand implements HasSetPersistentOptionsCommand, HasSetPersistentOptionsWithTargetsCommand, HasCommandListenerHandler {
	public List<HasSetPersistentOptionsResponseListener> _setPersistentOptionsResponseListeners;
	public Toy _toy;

	public SetPersistentOptionsCommand(Toy toy) {
		_setPersistentOptionsResponseListeners = new ArrayList<HasSetPersistentOptionsResponseListener>();
		_toy = toy;
		// Must match the codes sent by both setPersistentOptions overloads.
		_toy.registerApiCommand((byte) 2, (byte) 53, this);
	}
	
	private void handleSetPersistentOptionsResponse(byte[] data, long seqNum, byte errCode) {
		for (HasSetPersistentOptionsResponseListener listener : new ArrayList<HasSetPersistentOptionsResponseListener>(_setPersistentOptionsResponseListeners)) {
			listener.setPersistentOptionsResponse(new ResponseStatus(errCode));
		}
	}
	
	/**
	 * In parameter order the bits are 1, 2, 4, 8, 0x10, 0x100 and 0x400; bits 0x20 through 0x80
	 * and 0x200 are never set here. For example, preventSleepInCharger and enableMotionTimeout
	 * alone give 1 | 8 = 9, and all seven true give 0x51F = 1311. All false gives 0.
	 */
	public static List<Byte> toByteList(boolean preventSleepInCharger, boolean togglePersistentOrientation, boolean enableVectoredDrive, boolean enableMotionTimeout, boolean enableRetailDemo, boolean allowLevel2Demos, boolean enableCalibrateFromCharge) {
		// Each enabled option sets its own bit in the options word
		long optFlags = 0;
		if (preventSleepInCharger) {
			optFlags |= 1L;
		}
		if (togglePersistentOrientation) {
			optFlags |= 2L;
		}
		if (enableVectoredDrive) {
			optFlags |= 4L;
		}
		if (enableMotionTimeout) {
			optFlags |= 8L;
		}
		if (enableRetailDemo) {
			optFlags |= 0x10L;
		}
		if (allowLevel2Demos) {
			optFlags |= 0x100L;
		}
		if (enableCalibrateFromCharge) {
			optFlags |= 0x400L;
		}
		ArrayList<Byte> result = new ArrayList<Byte>();
		// The highest flag is 0x400, so the cast from long to int loses no bits. The int is
		// converted by toByteArray and then wrapped into a list.
		result.addAll(PrivateUtilities.wrapByteArray(PrivateUtilities.toByteArray((int) optFlags)));
		return result;
	}
	
	@Override
	public void addSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener) {
		// Each listener is kept at most once, compared by equals.
		if (!_setPersistentOptionsResponseListeners.contains(listener)) {
			_setPersistentOptionsResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte mrspErrorCode, String mrspErrorString, byte seqNum) {
		for (HasSetPersistentOptionsResponseListener listener : new ArrayList<HasSetPersistentOptionsResponseListener>(_setPersistentOptionsResponseListeners)) {
			listener.setPersistentOptionsResponse(new ResponseStatus(false, mrspErrorCode, mrspErrorString, seqNum));
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte errCode) {
		handleSetPersistentOptionsResponse(data, seqNum, errCode);
	}

	@Override
	public void removeSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener) {
		_setPersistentOptionsResponseListeners.remove(listener);
	}

	@Override
	public void setPersistentOptions(boolean preventSleepInCharger, boolean togglePersistentOrientation, boolean enableVectoredDrive, boolean enableMotionTimeout, boolean enableRetailDemo, boolean allowLevel2Demos, boolean enableCalibrateFromCharge) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(preventSleepInCharger, togglePersistentOrientation, enableVectoredDrive, enableMotionTimeout, enableRetailDemo, allowLevel2Demos, enableCalibrateFromCharge));
		// The untargeted call passes -1 as the target; otherwise its arguments and payload are
		// identical to the targeted overload's.
		_toy.sendApiCommand((byte) 2, (byte) 53, data, (byte) -1);
	}
	
	@Override
	public void setPersistentOptions(boolean preventSleepInCharger, boolean togglePersistentOrientation, boolean enableVectoredDrive, boolean enableMotionTimeout, boolean enableRetailDemo, boolean allowLevel2Demos, boolean enableCalibrateFromCharge, byte target) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(preventSleepInCharger, togglePersistentOrientation, enableVectoredDrive, enableMotionTimeout, enableRetailDemo, allowLevel2Demos, enableCalibrateFromCharge));
		_toy.sendApiCommand((byte) 2, (byte) 53, data, target);
	}

}
