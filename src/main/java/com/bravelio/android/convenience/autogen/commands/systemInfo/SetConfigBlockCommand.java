/*
 * Sends a config block write, made of a block id, a start address and data values, through a Toy
 * and fans the reply out to registered listeners. The constructor registers this object with the
 * Toy under the id pair 0x11, 45, which both send overloads reuse, so replies come back through
 * handleResponse or handleFailure. A failure reaches listeners as a ResponseStatus holding false,
 * the error code, the message and the target. A success reaches them as a ResponseStatus built
 * from the target alone.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSetConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasSetConfigBlockWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetConfigBlockCommand implements HasSetConfigBlockCommand, HasSetConfigBlockWithTargetsCommand, HasCommandListenerHandler
{	
	private Toy _toy;
	private List<HasSetConfigBlockResponseListener> _setConfigBlockResponseListeners = new ArrayList<HasSetConfigBlockResponseListener>();
	
	public SetConfigBlockCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte) 0x11, (byte) 45, this);
	}
	
	public void setConfigBlock(long blockId, long startAddress, short[] data)
	{
		_toy.sendApiCommand((byte) 0x11, (byte) 45, PrivateUtilities.unwrapByteList(toByteList(blockId,startAddress,data)), (byte) -1);
	}
	
	/**
	 * Builds the same payload as the overload above, but sends it to the given target instead of
	 * -1.
	 */
	public void setConfigBlock(long blockId, long startAddress, short[] data, byte target)
	{
		_toy.sendApiCommand((byte) 0x11, (byte) 45, PrivateUtilities.unwrapByteList(toByteList(blockId,startAddress,data)), target);
	}
	
	
	public void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener)
	{
		if (!_setConfigBlockResponseListeners.contains(listener))
			_setConfigBlockResponseListeners.add(listener);
	}
	
	public void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener)
	{
		_setConfigBlockResponseListeners.remove(listener);
	}	

	@Override
	public void handleFailure(byte errorCode, String errorMessage, byte responseTarget)
	{
		for (HasSetConfigBlockResponseListener listener : new ArrayList<HasSetConfigBlockResponseListener>(_setConfigBlockResponseListeners))
		{
			listener.setConfigBlockResponse(new ResponseStatus(false, errorCode, errorMessage, responseTarget));
		}
	}


	@Override
	public void handleResponse(byte[] data, long sequence, byte responseTarget)
	{
		handleSetConfigBlockResponse(data, sequence, responseTarget);		
	}
	
	private void handleSetConfigBlockResponse(byte[] data, long sequence, byte responseTarget)
	{
		// Listeners are walked over a copy, so one can unsubscribe itself inside its callback
		// without breaking the loop.
		for (HasSetConfigBlockResponseListener listener : new ArrayList<HasSetConfigBlockResponseListener>(_setConfigBlockResponseListeners))
		{
			listener.setConfigBlockResponse(new ResponseStatus(responseTarget));
		}
	}
	
	//Convert helper
	public static List<Byte> toByteList(long blockId, long startAddress, short[] data)
	{
		List<Byte> bytes = new ArrayList<Byte>();
		// The payload order is blockId, then startAddress, then data. For blockId 7, startAddress
		// 0 and data {1, 2}, the list holds the bytes of 7, then those of 0, then those of 1 and
		// 2.
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(blockId)));
		bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(startAddress)));
		// A null data array adds nothing, so the payload then holds only the two converted ids,
		// just as it does for an empty array.
		if(data != null)
			for(int i = 0; i < data.length; i++)
				bytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(data[i])));
		return bytes;
	}
	
	

}
