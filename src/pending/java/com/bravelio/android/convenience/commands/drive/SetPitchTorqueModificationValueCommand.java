/*
 * Sends a float pitch torque modification value to a Toy and passes the outcome on to registered
 * listeners. The constructor registers this object with the toy under device id 0x16 and command
 * id 0x0F, the same pair used when sending. setPitchTorqueModificationValue builds the payload
 * with toByteList, unwraps it into an array and calls Toy.sendApiCommand with the caller's
 * sequence number, or with -1 from the shorter overload. A success reply gives each listener a
 * ResponseStatus holding only the sequence number, and a failure reply gives one holding false,
 * the result code, the data and the sequence number.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasSetPitchTorqueModificationValueResponseListener;
import com.bravelio.android.convenience.targets.drive.HasSetPitchTorqueModificationValueWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetPitchTorqueModificationValueCommand implements HasSetPitchTorqueModificationValueCommand, HasSetPitchTorqueModificationValueWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Each listener is held at most once because the add method checks contains first.
	 * Notification follows insertion order.
	 */
	public List<HasSetPitchTorqueModificationValueResponseListener> _setPitchTorqueModificationValueResponseListeners = new ArrayList<HasSetPitchTorqueModificationValueResponseListener>();
	public Toy _toy;

	public SetPitchTorqueModificationValueCommand(Toy toy)
	{
		_toy = toy;

		// Uses the same 0x16/0x0F pair as setPitchTorqueModificationValue, so change both
		// together.
		toy.registerApiCommand((byte) 0x16, (byte) 0x0F, this);
	}

	public void addSetPitchTorqueModificationValueResponseListener(HasSetPitchTorqueModificationValueResponseListener listener)
	{
		if (!_setPitchTorqueModificationValueResponseListeners.contains(listener))
		{
			_setPitchTorqueModificationValueResponseListeners.add(listener);
		}
	}

	public void handleFailure(byte resultCode, String responseData, byte seqNum)
	{
		// Iterating a snapshot means listeners added or removed during a callback are not seen
		// until the next reply, and the loop does not throw ConcurrentModificationException.
		for (HasSetPitchTorqueModificationValueResponseListener _listener : new ArrayList<HasSetPitchTorqueModificationValueResponseListener>(_setPitchTorqueModificationValueResponseListeners))
		{
			_listener.setPitchTorqueModificationValueResponse(new ResponseStatus(false, resultCode, responseData, seqNum));
		}
	}

	private void handleSetPitchTorqueModificationValueResponse(byte[] rawData, long dataLength, byte seqNum)
	{
		for (HasSetPitchTorqueModificationValueResponseListener _listener : new ArrayList<HasSetPitchTorqueModificationValueResponseListener>(_setPitchTorqueModificationValueResponseListeners))
		{
			_listener.setPitchTorqueModificationValueResponse(new ResponseStatus(seqNum));
		}
	}

	/**
	 * Success replies are forwarded to the private handler, which notifies each listener with a
	 * ResponseStatus made from seqNum only.
	 */
	public void handleResponse(byte[] rawData, long dataLength, byte seqNum)
	{
		handleSetPitchTorqueModificationValueResponse(rawData, dataLength, seqNum);
	}

	public void removeSetPitchTorqueModificationValueResponseListener(HasSetPitchTorqueModificationValueResponseListener listener)
	{
		_setPitchTorqueModificationValueResponseListeners.remove(listener);
	}

	public void setPitchTorqueModificationValue(float torque)
	{
		byte sequenceNumber = -1;

		setPitchTorqueModificationValue(torque, sequenceNumber);
	}

	public void setPitchTorqueModificationValue(float torque, byte seqNum)
	{
		byte deviceId = (byte) 0x16;
		byte commandId = (byte) 0x0F;

		List<Byte> byteData = toByteList(torque);
		byte[] toSend = PrivateUtilities.unwrapByteList(byteData);
		_toy.sendApiCommand(deviceId, commandId, toSend, seqNum);
	}

	/**
	 * The float goes straight to the float overload of PrivateUtilities.toByteList. Unlike the
	 * integer-valued commands in this package, there is no conversion step before it.
	 */
	public static List<Byte> toByteList(float torque)
	{
		List<Byte> byteList = new ArrayList<Byte>();
		byteList.addAll(PrivateUtilities.toByteList(torque));
		return byteList;
	}
}
