/*
 * Sends the stabilization on/off setting through a Toy and relays the outcome to registered
 * listeners. The constructor registers this object with the Toy under the same id pair the send
 * methods use. setStabilization encodes its flag with toByteList and passes it to sendApiCommand.
 * Replies come back through handleResponse or handleFailure, and each is fanned out to a snapshot
 * of the listener list.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasSetStabilizationResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasSetStabilizationWithTargetsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SetStabilizationCommand implements HasSetStabilizationCommand, HasSetStabilizationWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * This Toy both sends the command and holds the registration that routes replies here.
	 */
	public Toy _toy;
	public List<HasSetStabilizationResponseListener> _setStabilizationResponseListeners = new ArrayList<HasSetStabilizationResponseListener>();

	public SetStabilizationCommand(Toy toy)
	{
		_toy = toy;
		// The pair (2, 2) must match the pair both setStabilization overloads send with, or the
		// handler and its command come apart.
		_toy.registerApiCommand((byte)2, (byte)2, this);
	}

	/**
	 * The payload and timestamp are not read. Each listener gets a ResponseStatus built only from
	 * the sequence number.
	 */
	private void handleSetStabilizationResponse(byte[] data, long timestamp, byte sequenceNumber)
	{
		// Iterating a copy lets a listener add or remove listeners during its callback without a
		// ConcurrentModificationException.
		List<HasSetStabilizationResponseListener> listeners = new ArrayList<HasSetStabilizationResponseListener>(_setStabilizationResponseListeners);

		Iterator<HasSetStabilizationResponseListener> iter = listeners.iterator();
		while (iter.hasNext())
		{
			HasSetStabilizationResponseListener listener = iter.next();
			listener.setStabilizationResponse(new ResponseStatus(sequenceNumber));
		}
	}



	/**
	 * Encodes true as 1 and false as 0, so the payload is always exactly one byte. For example,
	 * setStabilization(true) sends {1}.
	 */
	public static List<Byte> toByteList(
		boolean isStabilize)
	{
		List<Byte> parameters = new ArrayList<Byte>();

		// STUFF DONE FOR ALL:
		parameters.add((byte) (isStabilize ? 1 : 0));

		return parameters;
	}



	/**
	 *  Add a listener for SetStabilization responses.
	 */
	@Override
	public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
	{
		// The contains check, which uses equals, makes a second add of the same listener a no-op,
		// so each listener is told once per reply.
		if (!_setStabilizationResponseListeners.contains(listener))
		{
			_setStabilizationResponseListeners.add(listener);
		}
	}

	/**
	 *  Implement the CommandListenerHandler's handleFailure method.
	 */
	@Override
	public void handleFailure(byte errorCode, String errorDescription, byte sequenceNumber)
	{
		List<HasSetStabilizationResponseListener> listeners = new ArrayList<HasSetStabilizationResponseListener>(_setStabilizationResponseListeners);

		Iterator<HasSetStabilizationResponseListener> iter = listeners.iterator();
		while (iter.hasNext())
		{
			HasSetStabilizationResponseListener listener = iter.next();
			// Failures use the same callback as successes, with false plus the error code and
			// description, so listeners must inspect the status.
			listener.setStabilizationResponse(new ResponseStatus(false, errorCode, errorDescription, sequenceNumber));
		}
	}

	/**
	 *  Implement the CommandListenerHandler's handleResponse method.
	 */
	@Override
	public void handleResponse(byte[] data, long timestamp, byte sequenceNumber)
	{
		handleSetStabilizationResponse(data, timestamp, sequenceNumber);
	}

	/**
	 *  Remove a listener for SetStabilization responses.
	 */
	@Override
	public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
	{
		// Removing a listener that was never added leaves the list unchanged.
		_setStabilizationResponseListeners.remove(listener);
	}

	/**
	 *  Enables or disables stabilization.
	 *
	 *	@param enabled
	 *		set to true to enable stabilization, false to disable.
	 *
	 */
	@Override
	public void setStabilization(
		boolean enabled)
	{
		// -1 fills the slot the other overload uses for the caller's sequence number.
		byte options = (byte)-1;
		byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(
			enabled));
		_toy.sendApiCommand((byte)2, (byte)2, commandData, options);
	}

	/**
	 *  Enables or disables stabilization.
	 *
	 *	@param enabled
	 *		set to true to enable stabilization, false to disable.
	 *
	 *	@param sequenceNumber
	 *		the sequence number for this command.
	 *
	 */
	@Override
	public void setStabilization(
		boolean enabled,
		byte sequenceNumber)
	{
		// The sequence number the handlers receive is passed into ResponseStatus, which lets a
		// listener match a reply to this call.
		byte options = sequenceNumber;
		byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(
			enabled));
		_toy.sendApiCommand((byte)2, (byte)2, commandData, options);
	}



}
