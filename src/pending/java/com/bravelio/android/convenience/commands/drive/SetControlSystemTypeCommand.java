/*
 * Sends a two-value control system type request to a Toy and passes each reply on to registered
 * listeners. The constructor registers this object with the toy under device id 0x16 and command
 * id 0x0E, the same pair that setControlSystemType sends with. A caller adds listeners and then
 * calls setControlSystemType, which encodes both shorts with toByteList, unwraps the list into an
 * array and hands it to Toy.sendApiCommand. A reply arrives through handleResponse as a success or
 * through handleFailure with a result code and data, and either one reaches every listener
 * registered at that moment.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasSetControlSystemTypeResponseListener;
import com.bravelio.android.convenience.targets.drive.HasSetControlSystemTypeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetControlSystemTypeCommand implements HasSetControlSystemTypeCommand, HasSetControlSystemTypeWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Listeners in the order they were added. The contains check in
	 * addSetControlSystemTypeResponseListener keeps each one here at most once, judged by equals,
	 * so each is called once per reply.
	 */
	public List<HasSetControlSystemTypeResponseListener> _setControlSystemTypeResponseListeners = new ArrayList<HasSetControlSystemTypeResponseListener>();
	public Toy _toy;

	public SetControlSystemTypeCommand(Toy toy)
	{
		_toy = toy;

		// This is the same 0x16/0x0E pair that setControlSystemType sends with, so change both
		// together.
		toy.registerApiCommand((byte) 0x16, (byte) 0x0E, this);
	}

	public void addSetControlSystemTypeResponseListener(HasSetControlSystemTypeResponseListener listener)
	{
		if (!_setControlSystemTypeResponseListeners.contains(listener))
		{
			_setControlSystemTypeResponseListeners.add(listener);
		}
	}

	public void handleFailure(byte resultCode, String responseData, byte seqNum)
	{
		// The loop runs over a copy, so a listener can add or remove listeners inside its callback
		// without a ConcurrentModificationException; such a change takes effect from the next
		// reply.
		for (HasSetControlSystemTypeResponseListener _listener : new ArrayList<HasSetControlSystemTypeResponseListener>(_setControlSystemTypeResponseListeners))
		{
			_listener.setControlSystemTypeResponse(new ResponseStatus(false, resultCode, responseData, seqNum));
		}
	}

	private void handleSetControlSystemTypeResponse(byte[] rawData, long dataLength, byte seqNum)
	{
		for (HasSetControlSystemTypeResponseListener _listener : new ArrayList<HasSetControlSystemTypeResponseListener>(_setControlSystemTypeResponseListeners))
		{
			_listener.setControlSystemTypeResponse(new ResponseStatus(seqNum));
		}
	}

	/**
	 * On success, delegates to the private handler, which gives each listener a ResponseStatus
	 * built from seqNum alone.
	 */
	public void handleResponse(byte[] rawData, long dataLength, byte seqNum)
	{
		handleSetControlSystemTypeResponse(rawData, dataLength, seqNum);
	}

	public void removeSetControlSystemTypeResponseListener(HasSetControlSystemTypeResponseListener listener)
	{
		_setControlSystemTypeResponseListeners.remove(listener);
	}

	/**
	 * This overload has no sequence number parameter and forwards -1 in its place.
	 */
	public void setControlSystemType(short firstValue, short secondValue)
	{
		byte sequenceNumber = -1;

		setControlSystemType(firstValue, secondValue, sequenceNumber);
	}

	public void setControlSystemType(short firstValue, short secondValue, byte seqNum)
	{
		byte deviceId = (byte) 0x16;
		byte commandId = (byte) 0x0E;

		List<Byte> byteData = toByteList(firstValue, secondValue);
		byte[] toSend = PrivateUtilities.unwrapByteList(byteData);
		_toy.sendApiCommand(deviceId, commandId, toSend, seqNum);
	}

	/**
	 * Bytes follow argument order: the encoding of firstValue comes first, then that of
	 * secondValue, each passed through convertShortToByte and then toByteList.
	 */
	public static List<Byte> toByteList(short firstValue, short secondValue)
	{
		List<Byte> byteList = new ArrayList<Byte>();
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(firstValue)));
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(secondValue)));
		return byteList;
	}
}
