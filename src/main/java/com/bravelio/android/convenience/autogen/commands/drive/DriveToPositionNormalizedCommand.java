/*
 * Builds and sends a drive-to-position request to a Toy, then passes the Toy's replies on to
 * registered listeners. The constructor registers this object with the Toy under the byte pair
 * 0x16/0x39, and both driveToPositionNormalized overloads send with that same pair. Arguments are
 * packed in a fixed order by toByteList, flattened to an array and handed to sendApiCommand.
 * Replies come back through handleResponse or handleFailure, and each wraps the outcome in a
 * ResponseStatus for every listener in the shared list.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveToPositionNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasDriveToPositionNormalizedWithTargetsCommand;

public class DriveToPositionNormalizedCommand
implements
HasDriveToPositionNormalizedCommand, HasDriveToPositionNormalizedWithTargetsCommand, com.bravelio.android.convenience.HasCommandListenerHandler
{
private Toy _toy;
/**
 * Listeners in insertion order; the add method keeps entries unique by equals, and notification
 * walks a copy of this list.
 */
private java.util.List<HasDriveToPositionNormalizedResponseListener> _driveToPositionNormalizedResponseListeners = new java.util.ArrayList<HasDriveToPositionNormalizedResponseListener>();
	public void addDriveToPositionNormalizedResponseListener(HasDriveToPositionNormalizedResponseListener listener)
	{
		// contains compares with equals, so adding the same listener twice leaves one entry, and
		// that listener is called once per reply.
		if(!_driveToPositionNormalizedResponseListeners.contains(listener))
		{
			_driveToPositionNormalizedResponseListeners.add(listener);
		}
	}	
	public void removeDriveToPositionNormalizedResponseListener(HasDriveToPositionNormalizedResponseListener listener)
	{
		// Removes the first equal entry; removing a listener that was never added changes nothing.
		_driveToPositionNormalizedResponseListeners.remove(listener);
	}
	private void handleDriveToPositionNormalizedResponse(byte[] payload, long result, byte errorCode)
	{
        // Copy the list first so that a listener which adds or removes listeners during its
        // callback does not disturb this loop; such changes apply from the next reply on.
        HasDriveToPositionNormalizedResponseListener[] listeners = new java.util.ArrayList<HasDriveToPositionNormalizedResponseListener>(_driveToPositionNormalizedResponseListeners).toArray(new HasDriveToPositionNormalizedResponseListener[0]);
        for(HasDriveToPositionNormalizedResponseListener listener:listeners)
        {
            // Payload and result are not read; each listener gets a status built from errorCode
            // alone.
            listener.driveToPositionNormalizedResponse(new ResponseStatus(errorCode));
        }		
	}
	/**
	 * Packs velocity, distance, the central-square proportion, flags as one raw byte, then angle,
	 * in that order; it is static, so a payload can be built without a Toy.
	 */
	public static java.util.List<Byte> toByteList(short velocity, float distance, float sizeOfCentralSquareAsProportionOfDistance, byte flags, short angle)
	{
	   java.util.List<Byte> byteList = new java.util.ArrayList<Byte>();
	   byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(velocity));
	   byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(distance));
	   byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(sizeOfCentralSquareAsProportionOfDistance));
	   byteList.add(flags);
	   // Unlike velocity, angle passes through convertShortToByte before its bytes are appended.
	   byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(angle)));
	   return byteList;
	}
	
	public void driveToPositionNormalized(short velocity, float distance, float sizeOfCentralSquareAsProportionOfDistance, byte flags, short angle)
	{
		// (byte) 255 is -1 as a signed Java byte (bit pattern 0xFF); this target is used when the
		// caller gives none.
		byte targetId = (byte) 255;
		java.util.List<Byte> byteList = toByteList(velocity, distance, sizeOfCentralSquareAsProportionOfDistance, flags, angle);
		byte[] payload = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 0x16, (byte) 0x39, payload, targetId);
	}
	public void driveToPositionNormalized(short velocity, float distance, float sizeOfCentralSquareAsProportionOfDistance, byte flags, short angle, byte targetId)
	{
		java.util.List<Byte> byteList = toByteList(velocity, distance, sizeOfCentralSquareAsProportionOfDistance, flags, angle);
		byte[] payload = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 0x16, (byte) 0x39, payload, targetId);
	}

	public void handleResponse(byte[] payload, long result, byte errorCode)
	{ 	
		handleDriveToPositionNormalizedResponse(payload, result, errorCode);
	}
	public void handleFailure(byte errorCode, String errorString, byte payload)
	{
		HasDriveToPositionNormalizedResponseListener[] listeners = new java.util.ArrayList<HasDriveToPositionNormalizedResponseListener>(_driveToPositionNormalizedResponseListeners).toArray(new HasDriveToPositionNormalizedResponseListener[0]);
        for(HasDriveToPositionNormalizedResponseListener listener:listeners)
        {
            listener.driveToPositionNormalizedResponse(new ResponseStatus(false, errorCode, errorString, payload));
        }		 
	}
	public DriveToPositionNormalizedCommand(Toy toy)
	{
	   super();
		_toy = toy;
		// 0x16 & 0xFF is 22 and 0x39 & 0xFF is 57, both below 128, so the casts yield the same
		// bytes the send methods use.
		_toy.registerApiCommand(((byte)((byte)0x16 & 0xFF)), ((byte)((byte)0x39 & 0xFF)), this);
	}	
}
