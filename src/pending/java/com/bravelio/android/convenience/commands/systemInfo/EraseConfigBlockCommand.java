/*
 * Sends a block identifier to a toy and reports the outcome to registered listeners. The send
 * methods encode the identifier with toByteList, which converts the long to an int and then to
 * bytes through PrivateUtilities. The bytes go out under the code pair registered in the
 * constructor. Replies and failures return through handleResponse and handleFailure. Each becomes
 * a ResponseStatus for every listener, and the reply bytes are not parsed.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.HasEraseConfigBlockResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasEraseConfigBlockWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EraseConfigBlockCommand implements HasEraseConfigBlockCommand, HasEraseConfigBlockWithTargetsCommand, HasCommandListenerHandler
{

	public Toy _toy;
	/**
	 * Every reply and failure is delivered to each listener here. Add refuses a listener already
	 * in the list.
	 */
	public List<HasEraseConfigBlockResponseListener> _eraseConfigBlockResponseListeners;

	public EraseConfigBlockCommand(Toy toy)
	{
		_eraseConfigBlockResponseListeners = new ArrayList<>();
		_toy = toy;
		// The handler registers itself after its list exists, under the code pair that
		// eraseConfigBlock sends with.
		toy.registerApiCommand((byte)17, (byte)46, this);
	}

	/**
	 * The payload is only the blockID after conversion to int, with no other fields. The byte
	 * order and length are whatever PrivateUtilities.toByteList produces for an int.
	 */
	public static List<Byte> toByteList(long blockID)
	{
		List<Byte> byteList = new ArrayList<>();
		byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(blockID)));
		return byteList;
	}

	private void handleEraseConfigBlockResponse(byte[] message, long sequence, byte error)
	{
		List<HasEraseConfigBlockResponseListener> listenerList = null;

		// Iterating over a copy keeps listener changes made inside callbacks from affecting this
		// loop.
		listenerList = new ArrayList<>(_eraseConfigBlockResponseListeners);

		for (HasEraseConfigBlockResponseListener listener : listenerList )
		{
			listener.eraseConfigBlockResponse(new ResponseStatus(error));
		}

	}
	 @Override
	public void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener)
	{
		if (!this._eraseConfigBlockResponseListeners.contains(listener))
		{
			this._eraseConfigBlockResponseListeners.add(listener);
		}
	}
	 @Override
	public void eraseConfigBlock(long blockID)
	{
		// The list from toByteList is unwrapped into the array that is handed to the toy.
		byte[] data = PrivateUtilities.unwrapByteList(EraseConfigBlockCommand.toByteList(blockID));
		// The untargeted call uses -1 as the target byte.
		_toy.sendApiCommand((byte)17, (byte)46, data, (byte)-1);
	}
	 @Override
	public void handleFailure(byte error, String errorMessage, byte errorDetails)
	{
		 List<HasEraseConfigBlockResponseListener> eraseConfigBlockResponseListenersClone = null;

			eraseConfigBlockResponseListenersClone = new ArrayList<>(_eraseConfigBlockResponseListeners);

			for (HasEraseConfigBlockResponseListener listener : eraseConfigBlockResponseListenersClone)
			{
				// Failure delivers a status with false and the three details to each listener.
				listener.eraseConfigBlockResponse(new ResponseStatus(false, error, errorMessage, errorDetails));
			}
	}
	 @Override
	public void handleResponse(byte[] data, long sequenceNumber, byte commandCode)
	{
		 // The third argument becomes the error byte of the status.
		 this.handleEraseConfigBlockResponse(data, sequenceNumber, commandCode);
	}

	 @Override
	public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener) 
	{
		this._eraseConfigBlockResponseListeners.remove(listener);
	}
	/**
	 * @param toyID ID of the device to send the command to.
	 */
	@Override
	public void eraseConfigBlock(long blockID, byte toyID)
	{
		byte[] data = PrivateUtilities.unwrapByteList(EraseConfigBlockCommand.toByteList(blockID));
		// This sends the same payload as eraseConfigBlock(long) but addresses toyID.
		_toy.sendApiCommand((byte)17, (byte)46, data, toyID);
	}
}
