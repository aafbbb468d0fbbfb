/*
 * Sends a raw motor command made of a motor slot, a mode and a speed, and reports acknowledgments
 * to listeners. The constructor registers this object under 0x16/0x0b, the pair both send
 * overloads use, so replies reach handleResponse or handleFailure. toByteList writes the slot code
 * as one byte, then the mode code as one byte, then the speed through convertShortToByte.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.drive.HasGenericRawMotorResponseListener;
import com.bravelio.android.convenience.targets.drive.HasGenericRawMotorWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GenericRawMotorCommand
		implements HasGenericRawMotorCommand,
		HasGenericRawMotorWithTargetsCommand,
		HasCommandListenerHandler
{
	public GenericRawMotorCommand(Toy toy)
	{
		_toy = toy;

		// register command listener with api processor
		_toy.registerApiCommand((byte)0x16, (byte)0x0b, this);
	}
	
	public Toy _toy;
	
	/**
	 * Each listener is held once, because the add method checks contains first.
	 */
	public List<HasGenericRawMotorResponseListener> _genericRawMotorResponseListeners = new ArrayList<HasGenericRawMotorResponseListener>();
	
	private void handleGenericRawMotorResponse(byte[] rawValue, long responseParsedFlags, byte id)
	{
		// Loops over a copy so listeners can change the list mid-dispatch; the reply bytes are
		// ignored and only the id is reported.
		for (Object item : new ArrayList<Object>(_genericRawMotorResponseListeners))
		{
			HasGenericRawMotorResponseListener listener = (HasGenericRawMotorResponseListener)item;

			listener.genericRawMotorResponse(new ResponseStatus(id));
		}
	}
	
	/**
	 * Casting getIndex() to byte keeps the low 8 bits, which hold every code in these enums. A
	 * null index or mode throws NullPointerException at getIndex. Example: HEAD with FORWARD
	 * starts the payload with byte 2 followed by byte 1.
	 */
	public static List<Byte> toByteList(DriveEnums.GenericRawMotorIndexes index, DriveEnums.GenericRawMotorModes mode, short speed)
	{
		List<Byte> returnValue = new ArrayList<Byte>();

		returnValue.addAll(PrivateUtilities.toByteList((byte)index.getIndex()));
		returnValue.addAll(PrivateUtilities.toByteList((byte)mode.getIndex()));
		returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(speed)));

		return returnValue;
	}
	
	public void addGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener)
	{
		if (!_genericRawMotorResponseListeners.contains(listener))
		{
		    _genericRawMotorResponseListeners.add(listener);
		}
	}

	/**
	 * Target byte is fixed at 0xFF; the next overload takes it as a parameter.
	 */
	public void genericRawMotor(DriveEnums.GenericRawMotorIndexes index, DriveEnums.GenericRawMotorModes mode, short speed)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(index, mode, speed));

		_toy.sendApiCommand((byte)0x16, (byte)0x0b, data, (byte)0xFF);
	}

	public void genericRawMotor(DriveEnums.GenericRawMotorIndexes index, DriveEnums.GenericRawMotorModes mode, short speed, byte targetId)
	{
		byte[] data = PrivateUtilities.unwrapByteList(toByteList(index, mode, speed));

		_toy.sendApiCommand((byte)0x16, (byte)0x0b, data, targetId);
	}
	
	/**
	 * Each listener receives a status built from false with the failure type, message and id.
	 */
	public void handleFailure(byte type, String message, byte id)
	{
		for (Object item : new ArrayList<Object>(_genericRawMotorResponseListeners))
		{
			HasGenericRawMotorResponseListener listener = (HasGenericRawMotorResponseListener)item;

			listener.genericRawMotorResponse(new ResponseStatus(false, type, message, id));
		}
	}
	
	public void handleResponse(byte[] rawValue, long responseParsedFlags, byte id)
	{
		handleGenericRawMotorResponse(rawValue, responseParsedFlags, id);
	}
	
	/**
	 * No change if the listener was never added.
	 */
	public void removeGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener)
	{
		_genericRawMotorResponseListeners.remove(listener);
	}
}
