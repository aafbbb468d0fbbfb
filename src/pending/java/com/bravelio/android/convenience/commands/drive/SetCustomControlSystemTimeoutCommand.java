/*
 * Sends a custom control system timeout to a Toy and passes each reply on to registered listeners.
 * Construction registers this object with the toy under device id 0x16 and command id 0x22, which
 * match the ids that setCustomControlSystemTimeout sends with. The int timeout goes through
 * convertIntToShort and toByteList, and the result is unwrapped into the array given to
 * Toy.sendApiCommand. A success reply becomes a ResponseStatus built from the sequence number
 * alone. A failure reply becomes one built from false, the result code, the response data and the
 * sequence number. Either one goes to every listener registered at that moment.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;
import com.bravelio.android.convenience.targets.drive.HasSetCustomControlSystemTimeoutWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetCustomControlSystemTimeoutCommand implements HasSetCustomControlSystemTimeoutCommand, HasSetCustomControlSystemTimeoutWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Adding the same listener again, judged by equals, is ignored by the contains check. Removing
	 * a listener that was never added does nothing.
	 */
	public List<HasSetCustomControlSystemTimeoutResponseListener> _setCustomControlSystemTimeoutResponseListeners = new ArrayList<HasSetCustomControlSystemTimeoutResponseListener>();
	public Toy _toy;

	public SetCustomControlSystemTimeoutCommand(Toy toy)
	{
		_toy = toy;

		// Keep this 0x16/0x22 pair in step with the ids in setCustomControlSystemTimeout.
		toy.registerApiCommand((byte) 0x16, (byte) 0x22, this);
	}

	public void addSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener)
	{
		if (!_setCustomControlSystemTimeoutResponseListeners.contains(listener))
		{
			_setCustomControlSystemTimeoutResponseListeners.add(listener);
		}
	}

	public void handleFailure(byte resultCode, String responseData, byte seqNum)
	{
		// Notifies from a copy of the list, so a callback that changes the registrations cannot
		// cause a ConcurrentModificationException in this loop.
		for (HasSetCustomControlSystemTimeoutResponseListener _listener : new ArrayList<HasSetCustomControlSystemTimeoutResponseListener>(_setCustomControlSystemTimeoutResponseListeners))
		{
			_listener.setCustomControlSystemTimeoutResponse(new ResponseStatus(false, resultCode, responseData, seqNum));
		}
	}

	private void handleSetCustomControlSystemTimeoutResponse(byte[] rawData, long dataLength, byte seqNum)
	{
		for (HasSetCustomControlSystemTimeoutResponseListener _listener : new ArrayList<HasSetCustomControlSystemTimeoutResponseListener>(_setCustomControlSystemTimeoutResponseListeners))
		{
			_listener.setCustomControlSystemTimeoutResponse(new ResponseStatus(seqNum));
		}
	}

	public void handleResponse(byte[] rawData, long dataLength, byte seqNum)
	{
		handleSetCustomControlSystemTimeoutResponse(rawData, dataLength, seqNum);
	}

	public void removeSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener)
	{
		_setCustomControlSystemTimeoutResponseListeners.remove(listener);
	}

	public void setCustomControlSystemTimeout(int timeout)
	{
		byte sequenceNumber = -1;

		// Without an explicit sequence number, -1 is forwarded.
		setCustomControlSystemTimeout(timeout, sequenceNumber);
	}

	public void setCustomControlSystemTimeout(int timeout, byte seqNum)
	{
		byte deviceId = (byte) 0x16;
		byte commandId = (byte) 0x22;

		List<Byte> byteData = toByteList(timeout);
		byte[] toSend = PrivateUtilities.unwrapByteList(byteData);
		_toy.sendApiCommand(deviceId, commandId, toSend, seqNum);
	}

	/**
	 * As a static method, this needs no Toy instance. Its payload is the timeout after
	 * convertIntToShort, wrapped by toByteList.
	 */
	public static List<Byte> toByteList(int timeout)
	{
		List<Byte> byteList = new ArrayList<Byte>();
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(timeout)));
		return byteList;
	}
}
