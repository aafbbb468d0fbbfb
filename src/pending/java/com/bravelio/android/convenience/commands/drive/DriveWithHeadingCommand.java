/*
 * Sends a drive-with-heading request to the toy and reports each reply to registered listeners.
 * The constructor registers this object with the toy under 0x16/0x07, the same pair both
 * driveWithHeading overloads send on. Replies for that pair come back to handleResponse or
 * handleFailure. Both overloads share the encoding in toByteList and differ only in the target
 * byte.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.targets.drive.HasDriveWithHeadingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DriveWithHeadingCommand
		implements HasDriveWithHeadingCommand,
		HasDriveWithHeadingWithTargetsCommand,
		HasCommandListenerHandler
{
	public DriveWithHeadingCommand(Toy toy)
	{
		_toy = toy;

		// register command listener with api processor
		_toy.registerApiCommand((byte)0x16, (byte)0x07, this);
	}
	
	public Toy _toy;
	
	/**
	 * Each listener appears at most once, because the add method checks contains (equals) before
	 * adding.
	 */
	public List<HasDriveWithHeadingResponseListener> _driveWithHeadingResponseListeners = new ArrayList<HasDriveWithHeadingResponseListener>();
	
	private void handleDriveWithHeadingResponse(byte[] rawValue, long responseParsedFlags, byte id)
	{
		// Loops over a copy so a listener that adds or removes listeners during its callback does
		// not cause a ConcurrentModificationException. The reply bytes and flags are not read;
		// every listener gets a status carrying only the id.
		for (Object item : new ArrayList<Object>(_driveWithHeadingResponseListeners))
		{
			HasDriveWithHeadingResponseListener listener = (HasDriveWithHeadingResponseListener)item;

			listener.driveWithHeadingResponse(new ResponseStatus(id));
		}
	}
	
	/**
	 * Field order is speed, then heading, then flags. Heading is an int passed through
	 * convertIntToShort, while speed and flags go through convertShortToByte.
	 */
	public static List<Byte> toByteList(short speed, int heading, short flags)
	{
		List<Byte> returnValue = new ArrayList<Byte>();

		returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(speed)));
		returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(heading)));
		returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(flags)));

		return returnValue;
	}
	
	public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
	{
		if (!_driveWithHeadingResponseListeners.contains(listener))
		{
		    _driveWithHeadingResponseListeners.add(listener);
		}
	}

	/**
	 * Uses the fixed target byte 0xFF; the overload below takes the target from the caller.
	 */
	public void driveWithHeading(short speed, int heading, short flags)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(speed, heading, flags));

		_toy.sendApiCommand((byte)0x16, (byte)0x07, data, (byte)0xFF);
	}

	public void driveWithHeading(short speed, int heading, short flags, byte targetId)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(speed, heading, flags));

		_toy.sendApiCommand((byte)0x16, (byte)0x07, data, targetId);
	}
	
	/**
	 * Each listener receives a status built from false plus the type, message and id of the
	 * failure.
	 */
	public void handleFailure(byte type, String message, byte id)
	{
		for (Object item : new ArrayList<Object>(_driveWithHeadingResponseListeners))
		{
			HasDriveWithHeadingResponseListener listener = (HasDriveWithHeadingResponseListener)item;

			listener.driveWithHeadingResponse(new ResponseStatus(false, type, message, id));
		}
	}
	
	public void handleResponse(byte[] rawValue, long responseParsedFlags, byte id)
	{
		handleDriveWithHeadingResponse(rawValue, responseParsedFlags, id);
	}
	
	/**
	 * Removing a listener that was never added leaves the list unchanged.
	 */
	public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
	{
		_driveWithHeadingResponseListeners.remove(listener);
	}
}
