/*
 * Sends a drive-with-heading request to a Toy and passes its replies on to listeners. Construction
 * registers this object under the byte pair 0x16/0x07, the same pair both driveWithHeading
 * overloads send with. toByteList packs speed, heading and state into the payload. Replies reach
 * listeners through handleResponse or handleFailure, and each of these iterates over a copy of the
 * shared listener list.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasDriveWithHeadingWithTargetsCommand;

public class DriveWithHeadingCommand
implements
HasDriveWithHeadingCommand, HasDriveWithHeadingWithTargetsCommand, com.bravelio.android.convenience.HasCommandListenerHandler
{
private Toy _toy;
/**
 * Listeners in insertion order, with no duplicates by equals.
 */
private java.util.List<HasDriveWithHeadingResponseListener> _driveWithHeadingResponseListeners = new java.util.ArrayList<HasDriveWithHeadingResponseListener>();
	public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
	{
		// Skips a listener that is already equal to one in the list, so each listener is notified
		// at most once per reply.
		if(!_driveWithHeadingResponseListeners.contains(listener))
		{
			_driveWithHeadingResponseListeners.add(listener);
		}
	}	
	public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
	{
		_driveWithHeadingResponseListeners.remove(listener);
	}
	private void handleDriveWithHeadingResponse(byte[] payload, long result, byte errorCode)
	{
        // A snapshot array lets listeners unregister themselves inside their callback without
        // breaking the iteration.
        HasDriveWithHeadingResponseListener[] listeners = new java.util.ArrayList<HasDriveWithHeadingResponseListener>(_driveWithHeadingResponseListeners).toArray(new HasDriveWithHeadingResponseListener[0]);
        for(HasDriveWithHeadingResponseListener listener:listeners)
        {
            listener.driveWithHeadingResponse(new ResponseStatus(errorCode));
        }		
	}
	/**
	 * Order is speed, heading, state. heading arrives as an int and passes through
	 * convertIntToShort, while speed and state pass through convertShortToByte, so the width of
	 * each field is set by those helpers.
	 */
	public static java.util.List<Byte> toByteList(short speed, int heading, short state)
	{
	   java.util.List<Byte> byteList = new java.util.ArrayList<Byte>();
	   byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(speed)));
	   byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertIntToShort(heading)));
	   byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(state)));
	   return byteList;
	}
	
	public void driveWithHeading(short speed, int heading, short state)
	{
		// With no target given, the send goes to (byte) 255, which Java stores as -1.
		byte targetId = (byte) 255;
		java.util.List<Byte> byteList = toByteList(speed, heading, state);
		byte[] payload = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 0x16, (byte) 0x07, payload, targetId);
	}
	public void driveWithHeading(short speed, int heading, short state, byte targetId)
	{
		java.util.List<Byte> byteList = toByteList(speed, heading, state);
		byte[] payload = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 0x16, (byte) 0x07, payload, targetId);
	}

	/**
	 * Forwards all three reply values, though the handler builds the status from errorCode only.
	 */
	public void handleResponse(byte[] payload, long result, byte errorCode)
	{ 	
		handleDriveWithHeadingResponse(payload, result, errorCode);
	}
	public void handleFailure(byte errorCode, String errorString, byte payload)
	{
		// Failure status is built from false plus the error code, text and single payload byte,
		// and every listener in the snapshot receives it.
		HasDriveWithHeadingResponseListener[] listeners = new java.util.ArrayList<HasDriveWithHeadingResponseListener>(_driveWithHeadingResponseListeners).toArray(new HasDriveWithHeadingResponseListener[0]);
        for(HasDriveWithHeadingResponseListener listener:listeners)
        {
            listener.driveWithHeadingResponse(new ResponseStatus(false, errorCode, errorString, payload));
        }		 
	}
	public DriveWithHeadingCommand(Toy toy)
	{
	   super();
		_toy = toy;
		// 0x07 & 0xFF is 7, so registration uses the same command byte as the sends.
		_toy.registerApiCommand(((byte)((byte)0x16 & 0xFF)), ((byte)((byte)0x07 & 0xFF)), this);
	}	
}
