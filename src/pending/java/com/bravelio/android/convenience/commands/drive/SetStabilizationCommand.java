/*
 * Sends a stabilization setting, chosen from DriveEnums.StabilizationIndexes, to a Toy and passes
 * the reply on to registered listeners. The constructor registers this object with the toy under
 * device id 0x16 and command id 0x0C, the same pair that setStabilization sends with. The payload
 * is the enum's index as a single byte, unwrapped into an array for Toy.sendApiCommand. A success
 * reply gives each listener a ResponseStatus built from the sequence number. A failure reply gives
 * each one a ResponseStatus built from false, the result code, the data and the sequence number.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasSetStabilizationResponseListener;
import com.bravelio.android.convenience.targets.drive.HasSetStabilizationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetStabilizationCommand implements HasSetStabilizationCommand, HasSetStabilizationWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Each listener, judged by equals, appears here at most once because the add method checks
	 * contains first.
	 */
	public List<HasSetStabilizationResponseListener> _setStabilizationResponseListeners = new ArrayList<HasSetStabilizationResponseListener>();
	public Toy _toy;

	public SetStabilizationCommand(Toy toy)
	{
		_toy = toy;

		// Keep this 0x16/0x0C pair equal to the ids in setStabilization.
		toy.registerApiCommand((byte) 0x16, (byte) 0x0C, this);
	}

	public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
	{
		if (!_setStabilizationResponseListeners.contains(listener))
		{
			_setStabilizationResponseListeners.add(listener);
		}
	}

	public void handleFailure(byte resultCode, String responseData, byte seqNum)
	{
		// Listeners are notified from a copy, so registrations changed inside a callback apply
		// from the next reply.
		for (HasSetStabilizationResponseListener _listener : new ArrayList<HasSetStabilizationResponseListener>(_setStabilizationResponseListeners))
		{
			_listener.setStabilizationResponse(new ResponseStatus(false, resultCode, responseData, seqNum));
		}
	}

	private void handleSetStabilizationResponse(byte[] rawData, long dataLength, byte seqNum)
	{
		for (HasSetStabilizationResponseListener _listener : new ArrayList<HasSetStabilizationResponseListener>(_setStabilizationResponseListeners))
		{
			_listener.setStabilizationResponse(new ResponseStatus(seqNum));
		}
	}

	public void handleResponse(byte[] rawData, long dataLength, byte seqNum)
	{
		handleSetStabilizationResponse(rawData, dataLength, seqNum);
	}

	public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
	{
		_setStabilizationResponseListeners.remove(listener);
	}

	public void setStabilization(DriveEnums.StabilizationIndexes isEnabled)
	{
		// Called without a sequence number, the send forwards -1.
		byte sequenceNumber = -1;

		setStabilization(isEnabled, sequenceNumber);
	}

	public void setStabilization(DriveEnums.StabilizationIndexes isEnabled, byte seqNum)
	{
		byte deviceId = (byte) 0x16;
		byte commandId = (byte) 0x0C;

		List<Byte> byteData = toByteList(isEnabled);
		byte[] toSend = PrivateUtilities.unwrapByteList(byteData);
		_toy.sendApiCommand(deviceId, commandId, toSend, seqNum);
	}

	/**
	 * The payload is one byte, getIndex() cast to byte, so only the low eight bits of the index
	 * are sent. A null argument throws NullPointerException here, before sendApiCommand is
	 * reached.
	 */
	public static List<Byte> toByteList(DriveEnums.StabilizationIndexes isEnabled)
	{
		List<Byte> byteList = new ArrayList<Byte>();
		byteList.addAll(PrivateUtilities.toByteList((byte) isEnabled.getIndex()));
		return byteList;
	}
}
