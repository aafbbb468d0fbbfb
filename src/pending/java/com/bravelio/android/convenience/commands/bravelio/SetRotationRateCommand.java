package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasSetRotationRateResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasSetRotationRateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sends the (2, 3) command and reports each reply or failure to every registered listener.
 */
public class SetRotationRateCommand implements HasSetRotationRateCommand, HasSetRotationRateWithTargetsCommand, HasCommandListenerHandler
{
	public Toy _toy;
	public List<HasSetRotationRateResponseListener> _setRotationRateResponseListeners = new ArrayList<HasSetRotationRateResponseListener>();

	public SetRotationRateCommand(Toy toy)
	{
		_toy = toy;
		// Both setRotationRate overloads send the same (2, 3) pair registered here, so the pairs
		// must be changed together.
		_toy.registerApiCommand((byte)2, (byte)3, this);
	}

	private void handleSetRotationRateResponse(byte[] data, long timestamp, byte sequenceNumber)
	{
		// Iterates over a copy so a listener can add or remove listeners inside its callback
		// without a ConcurrentModificationException.
		List<HasSetRotationRateResponseListener> listeners = new ArrayList<HasSetRotationRateResponseListener>(_setRotationRateResponseListeners);

		Iterator<HasSetRotationRateResponseListener> iter = listeners.iterator();
		while (iter.hasNext())
		{
			HasSetRotationRateResponseListener listener = iter.next();
			// The payload and timestamp are not read; listeners get only the sequence number.
			// Every listener is called, whichever caller sent the command.
			listener.setRotationRateResponse(new ResponseStatus(sequenceNumber));
		}
	}



	/**
	 * Static so a payload can be built without a toy; the bytes come entirely from
	 * PrivateUtilities.convertShortToByte.
	 */
	public static List<Byte> toByteList(
		short rotationRate)
	{
		List<Byte> parameters = new ArrayList<Byte>();

		// STUFF DONE FOR ALL:
		parameters.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(rotationRate)));

		return parameters;
	}



	/**
	 *  Add a listener for SetRotationRate responses.
	 */
	@Override
	public void addSetRotationRateResponseListener(HasSetRotationRateResponseListener listener)
	{
		// Keeps each listener at most once (by equals), so it is called once per reply.
		if (!_setRotationRateResponseListeners.contains(listener))
		{
			_setRotationRateResponseListeners.add(listener);
		}
	}

	/**
	 *  Implement the CommandListenerHandler's handleFailure method.
	 */
	@Override
	public void handleFailure(byte errorCode, String errorDescription, byte sequenceNumber)
	{
		List<HasSetRotationRateResponseListener> listeners = new ArrayList<HasSetRotationRateResponseListener>(_setRotationRateResponseListeners);

		Iterator<HasSetRotationRateResponseListener> iter = listeners.iterator();
		while (iter.hasNext())
		{
			HasSetRotationRateResponseListener listener = iter.next();
			listener.setRotationRateResponse(new ResponseStatus(false, errorCode, errorDescription, sequenceNumber));
		}
	}

	/**
	 *  Implement the CommandListenerHandler's handleResponse method.
	 */
	@Override
	public void handleResponse(byte[] data, long timestamp, byte sequenceNumber)
	{
		handleSetRotationRateResponse(data, timestamp, sequenceNumber);
	}

	/**
	 *  Remove a listener for SetRotationRate responses.
	 */
	@Override
	public void removeSetRotationRateResponseListener(HasSetRotationRateResponseListener listener)
	{
		// Has no effect if the listener was never added.
		_setRotationRateResponseListeners.remove(listener);
	}

	/**
	 *  Sets the rate at which Bravelio changes its heading.
	 *
	 *	@param rotationRate
	 *		the rotation rate; converted to a single byte before sending.
	 *
	 */
	@Override
	public void setRotationRate(
		short rotationRate)
	{
		// Fills the sequence-number slot when the caller gives none; how -1 is treated is up to
		// sendApiCommand.
		byte options = (byte)-1;
		byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(
			rotationRate));
		_toy.sendApiCommand((byte)2, (byte)3, commandData, options);
	}

	/**
	 *  Sets the rate at which Bravelio changes its heading.
	 *
	 *	@param rotationRate
	 *		the rotation rate; converted to a single byte before sending.
	 *
	 *	@param sequenceNumber
	 *		the sequence number for this command.
	 *
	 */
	@Override
	public void setRotationRate(
		short rotationRate,
		byte sequenceNumber)
	{
		byte options = sequenceNumber;
		byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(
			rotationRate));
		_toy.sendApiCommand((byte)2, (byte)3, commandData, options);
	}



}
