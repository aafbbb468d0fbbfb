/*
 * Sends a block of data to the toy under the byte pair 0x01/0x03 and passes the outcome on to
 * listeners. Both hereIsPage overloads flatten the short array into bytes with toByteList, unwrap
 * that list into a byte array and send it as the payload. The overloads differ only in the targets
 * byte. Responses and failures go to a copy of the listener list as a ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.bootloader;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bootloader.HasHereIsPageResponseListener;
import com.bravelio.android.convenience.autogen.targets.bootloader.HasHereIsPageWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/** 
* Delivers a page to the bootloader.
*/
public class HereIsPageCommand implements HasHereIsPageCommand, HasCommandListenerHandler, HasHereIsPageWithTargetsCommand
{
	/**
	 * Set once in the constructor; every send goes through it.
	 */
	private Toy _toy;
	public @Override void hereIsPage(short[] pageNumber_DataBlock, byte targets)
	{
		byte[] listAsArray;		
		// A null array gives an empty list here rather than an exception.
		List<Byte> pageNumber_DataBlockAsByteArray = toByteList(pageNumber_DataBlock);
		listAsArray = PrivateUtilities.unwrapByteList(pageNumber_DataBlockAsByteArray);
		_toy.sendApiCommand((byte)0x01, (byte)0x03, listAsArray, targets);
	}
	
	public HereIsPageCommand(Toy toy)
	{
		_toy = toy;
		// Same byte pair that both hereIsPage overloads send with; keep them in step.
		_toy.registerApiCommand((byte)0x01, (byte)0x03, this);
	}
	
	private List<HasHereIsPageResponseListener> _hereIsPageResponseListeners = new ArrayList<HasHereIsPageResponseListener>();
	
	private void handleHereIsPageResponse(byte[] response, long idCode, byte errorCode)
	{
		ArrayList<HasHereIsPageResponseListener> listeners = new ArrayList<HasHereIsPageResponseListener>(_hereIsPageResponseListeners);
		for (HasHereIsPageResponseListener listener : listeners)
		{
			listener.hereIsPageResponse(
				new ResponseStatus(
					errorCode));
		}
	}
	
	/**
	 * Public and static, so it can be used without an instance. PrivateUtilities converts each
	 * short, and its bytes are appended in array order, so the bytes of element 0 come first. A
	 * null or empty array returns an empty list.
	 */
	public static List<Byte> toByteList(short[] pageNumber_DataBlock)
	{
		ArrayList<Byte> pageNumber_DataBlockAsByteArray = new ArrayList<Byte>();
			
		if (pageNumber_DataBlock != null)
		{
			for (int i = 0; i < pageNumber_DataBlock.length; i++)
			{
				pageNumber_DataBlockAsByteArray.addAll(
					PrivateUtilities.toByteList(
						PrivateUtilities.convertShortToByte(pageNumber_DataBlock[i])));
			}
		}

		return pageNumber_DataBlockAsByteArray;
	}
	
	@Override public void addHereIsPageResponseListener(HasHereIsPageResponseListener listener)
	{
		if (!_hereIsPageResponseListeners.contains(listener))
		{
			_hereIsPageResponseListeners.add(listener);
		}
	}
	
	
	@Override 
	public void handleFailure(byte idCode, String errorCode, byte type)
	{
		// Notifies a copy of the list, so a callback may add or remove listeners without
		// ConcurrentModificationException.
		ArrayList<HasHereIsPageResponseListener> listeners = new ArrayList<HasHereIsPageResponseListener>(_hereIsPageResponseListeners);
		for (HasHereIsPageResponseListener listener : listeners)
		{
			listener.hereIsPageResponse(
				new ResponseStatus(false, idCode, errorCode, type));
		}
	}
	
	@Override 	
	public void handleResponse(byte[] response, long idCode, byte errorCode)
	{
		handleHereIsPageResponse(response, idCode, errorCode);
	}
	
	
	@Override 
	public void hereIsPage(short[] pageNumber_DataBlock)
	{
		byte[] listAsArray;		
		List<Byte> pageNumber_DataBlockAsByteArray = toByteList(pageNumber_DataBlock);
		listAsArray = PrivateUtilities.unwrapByteList(pageNumber_DataBlockAsByteArray);
		// Targets byte fixed at 0xFF; otherwise the same as the overload that takes targets.
		_toy.sendApiCommand((byte)0x01, (byte)0x03, listAsArray, (byte)0xFF);
	}
	
	
	@Override public void removeHereIsPageResponseListener(HasHereIsPageResponseListener listener)
	{
		_hereIsPageResponseListeners.remove(listener);
	}
}
