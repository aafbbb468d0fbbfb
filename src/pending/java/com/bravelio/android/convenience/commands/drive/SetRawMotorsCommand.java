/*
 * Sends left and right raw motor settings, each a mode and a power, to a Toy and passes the reply
 * on to registered listeners. The constructor registers this object with the toy under device id
 * 0x16 and command id 0x01, matching the ids that setRawMotors sends with. setRawMotors builds a
 * four-part payload with toByteList, unwraps it into an array and calls Toy.sendApiCommand.
 * handleResponse reports success with the sequence number alone. handleFailure reports false, the
 * result code, the response data and the sequence number. Both notify every listener registered at
 * that moment.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.targets.drive.HasSetRawMotorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetRawMotorsCommand implements HasSetRawMotorsCommand, HasSetRawMotorsWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Registration order is kept. Duplicates, judged by equals, are refused in
	 * addSetRawMotorsResponseListener.
	 */
	public List<HasSetRawMotorsResponseListener> _setRawMotorsResponseListeners = new ArrayList<HasSetRawMotorsResponseListener>();
	public Toy _toy;

	public SetRawMotorsCommand(Toy toy)
	{
		_toy = toy;

		// Same 0x16/0x01 pair as in setRawMotors; keep the two in step.
		toy.registerApiCommand((byte) 0x16, (byte) 0x01, this);
	}

	public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
	{
		if (!_setRawMotorsResponseListeners.contains(listener))
		{
			_setRawMotorsResponseListeners.add(listener);
		}
	}

	public void handleFailure(byte resultCode, String responseData, byte seqNum)
	{
		// A copy is iterated so a listener may unregister itself inside setRawMotorsResponse
		// without breaking the loop.
		for (HasSetRawMotorsResponseListener _listener : new ArrayList<HasSetRawMotorsResponseListener>(_setRawMotorsResponseListeners))
		{
			_listener.setRawMotorsResponse(new ResponseStatus(false, resultCode, responseData, seqNum));
		}
	}

	private void handleSetRawMotorsResponse(byte[] rawData, long dataLength, byte seqNum)
	{
		for (HasSetRawMotorsResponseListener _listener : new ArrayList<HasSetRawMotorsResponseListener>(_setRawMotorsResponseListeners))
		{
			_listener.setRawMotorsResponse(new ResponseStatus(seqNum));
		}
	}

	public void handleResponse(byte[] rawData, long dataLength, byte seqNum)
	{
		handleSetRawMotorsResponse(rawData, dataLength, seqNum);
	}

	public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
	{
		_setRawMotorsResponseListeners.remove(listener);
	}

	public void setRawMotors(DriveEnums.RawMotorModes leftMode, short leftPower, DriveEnums.RawMotorModes rightMode, short rightPower)
	{
		// The overload without a sequence number forwards -1.
		byte sequenceNumber = -1;

		setRawMotors(leftMode, leftPower, rightMode, rightPower, sequenceNumber);
	}

	public void setRawMotors(DriveEnums.RawMotorModes leftMode, short leftPower, DriveEnums.RawMotorModes rightMode, short rightPower, byte seqNum)
	{
		byte deviceId = (byte) 0x16;
		byte commandId = (byte) 0x01;

		List<Byte> byteData = toByteList(leftMode, leftPower, rightMode, rightPower);
		byte[] toSend = PrivateUtilities.unwrapByteList(byteData);
		_toy.sendApiCommand(deviceId, commandId, toSend, seqNum);
	}

	/**
	 * The payload order is leftMode, leftPower, rightMode, rightPower. Each mode is its getIndex()
	 * cast to byte, and the cast keeps only the low eight bits, so an index of 1 becomes byte 1
	 * while an index of 300 would become 44. Each power goes through convertShortToByte and then
	 * toByteList. A null mode throws NullPointerException at getIndex before anything is sent.
	 */
	public static List<Byte> toByteList(DriveEnums.RawMotorModes leftMode, short leftPower, DriveEnums.RawMotorModes rightMode, short rightPower)
	{
		List<Byte> byteList = new ArrayList<Byte>();
		byteList.addAll(PrivateUtilities.toByteList((byte) leftMode.getIndex()));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(leftPower)));
		byteList.addAll(PrivateUtilities.toByteList((byte) rightMode.getIndex()));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(rightPower)));
		return byteList;
	}
}
