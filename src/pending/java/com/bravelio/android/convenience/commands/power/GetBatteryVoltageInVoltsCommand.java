/*
 * Requests a battery voltage from a Toy for a chosen reading type and delivers the reply to
 * listeners as a four-byte float. Unlike the parameterless power requests, both
 * getBatteryVoltageInVolts overloads send a one-byte payload built by toByteList from the enum's
 * index. The constructor registers this object for device 19, command 37, the same pair the
 * requests use. handleResponse decodes the reply and notifies a snapshot of the listener list.
 * handleFailure notifies the same listeners with a failed status and null args.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.GetBatteryVoltageInVoltsResponseListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.targets.power.HasGetBatteryVoltageInVoltsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryVoltageInVoltsCommand implements
		HasGetBatteryVoltageInVoltsCommand,
		HasGetBatteryVoltageInVoltsWithTargetsCommand,
		HasCommandListenerHandler {

	/**
	 * Shared listener list. add skips entries already present by equals, and remove takes one out.
	 */
	public List<HasGetBatteryVoltageInVoltsResponseListener> _getBatteryVoltageInVoltsResponseListeners;
	public Toy _toy;

	public GetBatteryVoltageInVoltsCommand(Toy toy) {
		this._getBatteryVoltageInVoltsResponseListeners = new ArrayList<HasGetBatteryVoltageInVoltsResponseListener>();
		this._toy = toy;
		// Must match the cmdId 37 in both request overloads, or replies will be registered under a
		// different command than the one sent.
		_toy.registerApiCommand((byte) 19, (byte) 37, this);
	}

	/**
	 * Reads exactly four bytes from the start of parameters as a float. A reply with null
	 * parameters or sequence number 0 is ignored.
	 */
	private void handleGetBatteryVoltageInVoltsResponse(byte[] parameters,
			long sequenceNumber, byte status) {
		// only handle responses that carry parameters and a sequence number
		if (parameters != null && sequenceNumber != 0) {
			// unwrap the bytes and create the listener args
			byte[] bytVoltage = Arrays.copyOfRange(parameters, 0, 4);
			// copyOfRange zero-pads, so a reply shorter than four bytes is decoded with trailing
			// zero bytes instead of throwing.
			float voltage = PrivateUtilities.toFloat(bytVoltage);
			int nextIndex = 0 + bytVoltage.length;
			GetBatteryVoltageInVoltsResponseListenerArgs args = new GetBatteryVoltageInVoltsResponseListenerArgs(
					voltage);

			// notify listeners
			ArrayList<HasGetBatteryVoltageInVoltsResponseListener> copyOfListeners = new ArrayList<HasGetBatteryVoltageInVoltsResponseListener>(
					_getBatteryVoltageInVoltsResponseListeners);
			// A copy is iterated so listener callbacks may change the shared list safely for this
			// loop.
			for (HasGetBatteryVoltageInVoltsResponseListener listener : copyOfListeners) {
				ResponseStatus returnedStatus = new ResponseStatus(status);
				listener.getBatteryVoltageInVoltsResponse(returnedStatus, args);
			}
		}
	}

	@Override
	public void addGetBatteryVoltageInVoltsResponseListener(
			HasGetBatteryVoltageInVoltsResponseListener listener) {
		if (_getBatteryVoltageInVoltsResponseListeners.contains(listener) == false) {
			_getBatteryVoltageInVoltsResponseListeners.add(listener);
		}
	}

	/**
	 * Builds the payload for a request. The enum's index is cast to a byte and wrapped as a list
	 * through PrivateUtilities.
	 */
	public static List<Byte> toByteList(
			PowerEnums.BatteryVoltageReadingTypes batteryVoltageReadingType) {
		ArrayList<Byte> returnValue = new ArrayList<Byte>();
		// The cast keeps only the low eight bits of getIndex(). An index of 300 would be sent as
		// 44.
		byte itemToWrap = (byte) batteryVoltageReadingType.getIndex();
		returnValue.addAll(PrivateUtilities.toByteList(itemToWrap));
		return returnValue;
	}

	@Override
	public void getBatteryVoltageInVolts(
			PowerEnums.BatteryVoltageReadingTypes batteryVoltageReadingType) {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 37;
		// The byte list is converted back to a byte array for sendApiCommand. Both overloads
		// encode the reading type the same way.
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(batteryVoltageReadingType));
		// Fixed target 0xFF for the untargeted request. The overload below takes the target from
		// the caller.
		byte targetId = (byte) 0xFF;
		_toy.sendApiCommand(deviceId, cmdId, payload, targetId);
	}
	
	@Override
	public void getBatteryVoltageInVolts(
			PowerEnums.BatteryVoltageReadingTypes batteryVoltageReadingType, byte targetId) {
		byte deviceId = (byte) 19;
		byte cmdId = (byte) 37;
		byte[] payload = PrivateUtilities.unwrapByteList(toByteList(batteryVoltageReadingType));
		_toy.sendApiCommand(deviceId, cmdId, payload, targetId);
	}

	@Override
	public void handleFailure(byte deviceId, String cmdName, byte asyncId) {
		// notify listeners
		ArrayList<HasGetBatteryVoltageInVoltsResponseListener> copyOfListeners = new ArrayList<HasGetBatteryVoltageInVoltsResponseListener>(
				_getBatteryVoltageInVoltsResponseListeners);
		for (HasGetBatteryVoltageInVoltsResponseListener listener : copyOfListeners) {
			// Failure status built from deviceId, cmdName and asyncId. Listeners get null args
			// here and must check the status first.
			ResponseStatus status = new ResponseStatus(false, deviceId,
					cmdName, asyncId);
			listener.getBatteryVoltageInVoltsResponse(status, null);
		}
	}

	@Override
	public void handleResponse(byte[] parameters, long sequenceNumber,
			byte status) {
		// Delegates unchanged to the private decoder.
		handleGetBatteryVoltageInVoltsResponse(parameters, sequenceNumber,
				status);
	}

	@Override
	public void removeGetBatteryVoltageInVoltsResponseListener(
			HasGetBatteryVoltageInVoltsResponseListener listener) {
		// Has no effect when the listener is not registered.
		_getBatteryVoltageInVoltsResponseListeners.remove(listener);
	}
}
