/*
 * Sends left and right motor mode and power settings to a toy and reports the reply to listeners.
 * toByteList packs the four values into a payload, and both setRawMotors overloads send it under
 * codes 2 and 51. The constructor registers this object under that same pair. Replies arrive
 * through handleResponse and failures through handleFailure, and each is turned into a
 * ResponseStatus for every listener.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasSetRawMotorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetRawMotorsCommand implements HasSetRawMotorsCommand, HasSetRawMotorsWithTargetsCommand, HasCommandListenerHandler {
	public List<HasSetRawMotorsResponseListener> _setRawMotorsResponseListeners;
	public Toy _toy;

	public SetRawMotorsCommand(Toy toy) {
		_setRawMotorsResponseListeners = new ArrayList<HasSetRawMotorsResponseListener>();
		_toy = toy;
		// Must stay in step with the codes used in both setRawMotors overloads.
		_toy.registerApiCommand((byte) 2, (byte) 51, this);
	}
	
	private void handleSetRawMotorsResponse(byte[] data, long seqNum, byte errCode) {
		// A copy is iterated, so listeners can unregister themselves during notification without
		// disturbing the loop.
		for (HasSetRawMotorsResponseListener listener : new ArrayList<HasSetRawMotorsResponseListener>(_setRawMotorsResponseListeners)) {
			listener.setRawMotorsResponse(new ResponseStatus(errCode));
		}
	}
	
	/**
	 * Payload order is left mode, left power, right mode, right power. Each mode is written as its
	 * getIndex value cast to byte, which keeps only the low eight bits, and each power is narrowed
	 * by convertShortToByte. Reordering these lines changes the bytes sent for the same arguments.
	 */
	public static List<Byte> toByteList(BravelioEnums.RawMotorModes leftMode, short leftPower, BravelioEnums.RawMotorModes rightMode, short rightPower) {
		ArrayList<Byte> result = new ArrayList<Byte>();
		result.addAll(PrivateUtilities.toByteList((byte) leftMode.getIndex()));
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(leftPower)));
		result.addAll(PrivateUtilities.toByteList((byte) rightMode.getIndex()));
		result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(rightPower)));
		return result;
	}
	
	@Override
	public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
		if (!_setRawMotorsResponseListeners.contains(listener)) {
			_setRawMotorsResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte mrspErrorCode, String mrspErrorString, byte seqNum) {
		for (HasSetRawMotorsResponseListener listener : new ArrayList<HasSetRawMotorsResponseListener>(_setRawMotorsResponseListeners)) {
			listener.setRawMotorsResponse(new ResponseStatus(false, mrspErrorCode, mrspErrorString, seqNum));
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte errCode) {
		handleSetRawMotorsResponse(data, seqNum, errCode);
	}

	/**
	 * Removes one matching listener if one is registered; otherwise the list is left as it is.
	 */
	@Override
	public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
		_setRawMotorsResponseListeners.remove(listener);
	}

	@Override
	public void setRawMotors(BravelioEnums.RawMotorModes leftMode, short leftPower, BravelioEnums.RawMotorModes rightMode, short rightPower) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(leftMode, leftPower, rightMode, rightPower));
		// The untargeted overload sends -1 as the target, while the overload below passes the
		// caller's target with the same payload.
		_toy.sendApiCommand((byte) 2, (byte) 51, data, (byte) -1);
	}
	
	@Override
	public void setRawMotors(BravelioEnums.RawMotorModes leftMode, short leftPower, BravelioEnums.RawMotorModes rightMode, short rightPower, byte target) {
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(leftMode, leftPower, rightMode, rightPower));
		_toy.sendApiCommand((byte) 2, (byte) 51, data, target);
	}

}
