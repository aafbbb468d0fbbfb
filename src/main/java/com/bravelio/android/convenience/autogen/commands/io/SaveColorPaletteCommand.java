/*
 * Sends a single-argument command under the byte pair 26/72 whose payload is the index of a
 * palette enum value, and relays the reply to listeners. The constructor registers this object
 * with the Toy for that pair before any send. Both send overloads build their bytes through the
 * static toByteList, then unwrap them into an array for sendApiCommand. Responses and failures are
 * each turned into a ResponseStatus and delivered to a snapshot of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSaveColorPaletteWithTargetsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SaveColorPaletteCommand implements 
	HasSaveColorPaletteCommand,
	HasSaveColorPaletteWithTargetsCommand,
	HasCommandListenerHandler 
{
	/**
	 * Listener registry shared by the add, remove and delivery methods; add keeps entries unique
	 * by equals.
	 */
	private List<HasSaveColorPaletteResponseListener> _saveColorPaletteResponseListeners = new ArrayList<HasSaveColorPaletteResponseListener>();

	private Toy _toy;
	
	public SaveColorPaletteCommand(Toy toy)
	{
		_toy = toy;
		// The same 26/72 pair appears in both send overloads, so all three must change together.
		_toy.registerApiCommand((byte) 26, (byte) 72, this);
	}

	private void handleSaveColorPaletteResponse(byte[] clonedData, long processingTime, byte responseCode)
	{
		// A copy is iterated so that a listener unsubscribing itself mid-callback does not break
		// the loop over the live list.
		ArrayList<HasSaveColorPaletteResponseListener> listenerList = new ArrayList<HasSaveColorPaletteResponseListener>(_saveColorPaletteResponseListeners);
		Iterator<HasSaveColorPaletteResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasSaveColorPaletteResponseListener curListener = listenerListItr.next();
			curListener.saveColorPaletteResponse(new ResponseStatus(responseCode) );
		}
	}
	
	@Override
	public void addSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener) {
		if( !_saveColorPaletteResponseListeners.contains(listener) )
		{
			_saveColorPaletteResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte failureCode, String failureMessage, byte responseCode) {
		// Uses the same callback as a success, with a ResponseStatus flagged false carrying the
		// failure code and message.
		ArrayList<HasSaveColorPaletteResponseListener> listenerList = new ArrayList<HasSaveColorPaletteResponseListener>(_saveColorPaletteResponseListeners);
		Iterator<HasSaveColorPaletteResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasSaveColorPaletteResponseListener curListener = listenerListItr.next();
			curListener.saveColorPaletteResponse(new ResponseStatus(false, failureCode, failureMessage, responseCode) );
		}
	}

	@Override
	public void handleResponse(byte[] clonedData, long processingTime, byte responseCode) {
		this.handleSaveColorPaletteResponse(clonedData, processingTime, responseCode);
	}

	@Override
	public void removeSaveColorPaletteResponseListener(
			HasSaveColorPaletteResponseListener listener) 
	{
		_saveColorPaletteResponseListeners.remove(listener);
	}

	/**
	 * Static and public, so the payload can be built without an instance. It yields exactly the
	 * bytes produced for the one index value.
	 */
	public static List<Byte> toByteList(com.bravelio.android.convenience.autogen.commands.io.IoEnums.SpecdrumsColorPaletteIndicies colorPaletteIndexInput)
	{ 
		List<Byte> byteList = new ArrayList<Byte>();
		
		// getIndex() is narrowed to a byte before conversion, so only its low eight bits are sent;
		// an index of 300 would go out as 44.
		byteList.addAll( PrivateUtilities.toByteList((byte)colorPaletteIndexInput.getIndex() ) );
		return byteList;
	}
	@Override
	public void saveColorPalette(
			com.bravelio.android.convenience.autogen.commands.io.IoEnums.SpecdrumsColorPaletteIndicies colorPaletteIndexInput) {
		// The list from toByteList is flattened into a byte array here, because sendApiCommand
		// takes an array.
		byte[] byteArray = PrivateUtilities.unwrapByteList(SaveColorPaletteCommand.toByteList(colorPaletteIndexInput));
		
		_toy.sendApiCommand((byte) 26, (byte) 72, byteArray, (byte)0xFF);
	}

	@Override
	public void saveColorPalette(
			com.bravelio.android.convenience.autogen.commands.io.IoEnums.SpecdrumsColorPaletteIndicies colorPaletteIndexInput,
			byte deviceId) 
	{
		byte[] byteArray = PrivateUtilities.unwrapByteList(SaveColorPaletteCommand.toByteList(colorPaletteIndexInput));
		
		// Same payload as the untargeted overload; only the device id differs, where that overload
		// fixes it at 0xFF.
		_toy.sendApiCommand((byte) 26, (byte) 72, byteArray, deviceId);
	}
}
