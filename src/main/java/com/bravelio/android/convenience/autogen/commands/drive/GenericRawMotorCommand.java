/*
 * Sends a raw motor command to a Toy and passes replies on to listeners. The constructor registers
 * this object under 0x16/0x0b, the same pair both genericRawMotor overloads send with. toByteList
 * turns two enum values and a short into the payload. Replies reach every registered listener
 * through handleResponse or handleFailure.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGenericRawMotorResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasGenericRawMotorWithTargetsCommand;

public class GenericRawMotorCommand
implements
HasGenericRawMotorCommand, HasGenericRawMotorWithTargetsCommand, com.bravelio.android.convenience.HasCommandListenerHandler
{
private Toy _toy;
private java.util.List<HasGenericRawMotorResponseListener> _genericRawMotorResponseListeners = new java.util.ArrayList<HasGenericRawMotorResponseListener>();
	public void addGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener)
	{
		// Adds only when no equal listener is present, so each listener is notified once per
		// reply.
		if(!_genericRawMotorResponseListeners.contains(listener))
		{
			_genericRawMotorResponseListeners.add(listener);
		}
	}	
	public void removeGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener)
	{
		_genericRawMotorResponseListeners.remove(listener);
	}
	private void handleGenericRawMotorResponse(byte[] payload, long result, byte errorCode)
	{
        // Snapshot copy so listeners can add or remove listeners from inside the callback.
        HasGenericRawMotorResponseListener[] listeners = new java.util.ArrayList<HasGenericRawMotorResponseListener>(_genericRawMotorResponseListeners).toArray(new HasGenericRawMotorResponseListener[0]);
        for(HasGenericRawMotorResponseListener listener:listeners)
        {
            listener.genericRawMotorResponse(new ResponseStatus(errorCode));
        }		
	}
	/**
	 * Packs the GenericRawMotorIndexes value's getIndex, then the GenericRawMotorModes value's
	 * getIndex, then mode2 through convertShortToByte. A null enum argument throws
	 * NullPointerException before anything is sent.
	 */
	public static java.util.List<Byte> toByteList(DriveEnums.GenericRawMotorIndexes mode1, DriveEnums.GenericRawMotorModes power, short mode2)
	{
	   java.util.List<Byte> byteList = new java.util.ArrayList<Byte>();
	   // The cast keeps only the low 8 bits of getIndex, so an index of 300 would be sent as 44.
	   byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList((byte)mode1.getIndex()));
	   byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList((byte)power.getIndex()));
	   byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(mode2)));
	   return byteList;
	}
	
	public void genericRawMotor(DriveEnums.GenericRawMotorIndexes mode1, DriveEnums.GenericRawMotorModes power, short mode2)
	{
		// Without a target the request goes to (byte) 255, that is -1 as a signed byte.
		byte targetId = (byte) 255;
		java.util.List<Byte> byteList = toByteList(mode1, power, mode2);
		byte[] payload = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 0x16, (byte) 0x0b, payload, targetId);
	}
	public void genericRawMotor(DriveEnums.GenericRawMotorIndexes mode1, DriveEnums.GenericRawMotorModes power, short mode2, byte targetId)
	{
		java.util.List<Byte> byteList = toByteList(mode1, power, mode2);
		byte[] payload = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 0x16, (byte) 0x0b, payload, targetId);
	}

	public void handleResponse(byte[] payload, long result, byte errorCode)
	{ 	
		// Reply payload and result are passed along but unused; listeners get a status from
		// errorCode.
		handleGenericRawMotorResponse(payload, result, errorCode);
	}
	public void handleFailure(byte errorCode, String errorString, byte payload)
	{
		// Failure path: each listener in a copy of the list gets a status built from false, the
		// error code, its text and the payload byte.
		HasGenericRawMotorResponseListener[] listeners = new java.util.ArrayList<HasGenericRawMotorResponseListener>(_genericRawMotorResponseListeners).toArray(new HasGenericRawMotorResponseListener[0]);
        for(HasGenericRawMotorResponseListener listener:listeners)
        {
            listener.genericRawMotorResponse(new ResponseStatus(false, errorCode, errorString, payload));
        }		 
	}
	public GenericRawMotorCommand(Toy toy)
	{
	   super();
		_toy = toy;
		// 0x0b & 0xFF is 11, so the registered pair matches the one the send methods use.
		_toy.registerApiCommand(((byte)((byte)0x16 & 0xFF)), ((byte)((byte)0x0b & 0xFF)), this);
	}	
}
