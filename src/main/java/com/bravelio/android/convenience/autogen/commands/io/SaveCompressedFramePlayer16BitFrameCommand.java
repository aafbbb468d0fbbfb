/*
 * Sends a frame id and four durations under the byte pair 26/77, and decodes the reply into a
 * saved frame id for listeners. The static toByteList builds the payload, which both send
 * overloads unwrap into an array. Replies go through handleResponse to a parser that needs at
 * least two bytes and a nonzero processing time. Only then does it call each listener with a
 * ResponseStatus and a SaveCompressedFramePlayer16BitFrameResponseListenerArgs. Failures reach the
 * same callback with a false status and null args.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.SaveCompressedFramePlayer16BitFrameResponseListenerArgs;
import com.bravelio.android.convenience.autogen.targets.io.HasSaveCompressedFramePlayer16BitFrameWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SaveCompressedFramePlayer16BitFrameCommand implements 
	HasSaveCompressedFramePlayer16BitFrameCommand,
	HasSaveCompressedFramePlayer16BitFrameWithTargetsCommand,
	HasCommandListenerHandler 
{
	/**
	 * Subscribers in insertion order; add rejects any listener already present by equals, so each
	 * is notified at most once per reply.
	 */
	private List<HasSaveCompressedFramePlayer16BitFrameResponseListener> _saveCompressedFramePlayer16BitFrameResponseListeners = new ArrayList<HasSaveCompressedFramePlayer16BitFrameResponseListener>();

	private Toy _toy;
	
	public SaveCompressedFramePlayer16BitFrameCommand(Toy toy)
	{
		_toy = toy;
		// Registration uses the 26/77 pair that both send overloads pass, and happens before this
		// object can send anything.
		_toy.registerApiCommand((byte) 26, (byte) 77, this);
	}

	/**
	 * Pulls a two-byte frame id from the start of the reply and passes it to every listener
	 * together with the response code.
	 */
	private void handleSaveCompressedFramePlayer16BitFrameResponse(byte[] clonedData, long processingTime, byte responseCode)
	{
		// A null payload or a processing time of zero ends handling here, and no listener is told
		// of the reply at all.
		if( clonedData == null || processingTime == 0 )
		{
			return;
		}
		// A frame id needs two bytes, so a one-byte or empty payload is dropped the same silent
		// way.
		if( clonedData.length < 2 )
		{
			return;
		}
		// For a payload {b0, b1, b2}, copyOfRange(clonedData, 0, 2) gives {b0, b1}; everything
		// from index 2 on is never read.
		byte[] byteArray_savedFrameId = Arrays.copyOfRange(clonedData, 0, 2);
		// The two-byte array becomes an int through PrivateUtilities.toInt, and that int is what
		// listeners receive as the saved frame id.
		int intArg_savedFrameId = PrivateUtilities.toInt(byteArray_savedFrameId);
		int bytesProcessed = 0;
		bytesProcessed += byteArray_savedFrameId.length; 
	
		// Listeners are read from a copy, so subscription changes made inside a callback do not
		// affect this delivery.
		ArrayList<HasSaveCompressedFramePlayer16BitFrameResponseListener> listenerList = new ArrayList<HasSaveCompressedFramePlayer16BitFrameResponseListener>(_saveCompressedFramePlayer16BitFrameResponseListeners);
		Iterator<HasSaveCompressedFramePlayer16BitFrameResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasSaveCompressedFramePlayer16BitFrameResponseListener curListener = listenerListItr.next();
			curListener.saveCompressedFramePlayer16BitFrameResponse(new ResponseStatus(
							responseCode
					), new SaveCompressedFramePlayer16BitFrameResponseListenerArgs(
										intArg_savedFrameId	
					));
		}
	}
	
	@Override
	public void addSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener listener) {
		if( !_saveCompressedFramePlayer16BitFrameResponseListeners.contains(listener) )
		{
			_saveCompressedFramePlayer16BitFrameResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte failureCode, String failureMessage, byte responseCode) {
		ArrayList<HasSaveCompressedFramePlayer16BitFrameResponseListener> listenerList = new ArrayList<HasSaveCompressedFramePlayer16BitFrameResponseListener>(_saveCompressedFramePlayer16BitFrameResponseListeners);
		Iterator<HasSaveCompressedFramePlayer16BitFrameResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasSaveCompressedFramePlayer16BitFrameResponseListener curListener = listenerListItr.next();
			// On failure there is no payload to decode, so the args argument is null and listeners
			// must check the status before reading it.
			curListener.saveCompressedFramePlayer16BitFrameResponse(new ResponseStatus(false, failureCode, failureMessage, responseCode), null );
		}
	}

	@Override
	public void handleResponse(byte[] clonedData, long processingTime, byte responseCode) {
		this.handleSaveCompressedFramePlayer16BitFrameResponse(clonedData, processingTime, responseCode);
	}

	@Override
	public void removeSaveCompressedFramePlayer16BitFrameResponseListener(
			HasSaveCompressedFramePlayer16BitFrameResponseListener listener) 
	{
		_saveCompressedFramePlayer16BitFrameResponseListeners.remove(listener);
	}

	/**
	 * Writes five values in parameter order: frameId, then duration1 to duration4. Each goes
	 * through convertIntToShort, is cast to short and is converted by PrivateUtilities.toByteList,
	 * so every field uses the short encoding.
	 */
	public static List<Byte> toByteList(int frameIdInput, int duration1Input, int duration2Input, int duration3Input, int duration4Input)
	{ 
		List<Byte> byteList = new ArrayList<Byte>();
		
		// convertIntToShort is applied to every field, so any int given here ends up as a short
		// before encoding.
		byteList.addAll( PrivateUtilities.toByteList((short)PrivateUtilities.convertIntToShort(frameIdInput) ) ); 	 
		byteList.addAll( PrivateUtilities.toByteList((short)PrivateUtilities.convertIntToShort(duration1Input) ) ); 	 
		byteList.addAll( PrivateUtilities.toByteList((short)PrivateUtilities.convertIntToShort(duration2Input) ) ); 	 
		byteList.addAll( PrivateUtilities.toByteList((short)PrivateUtilities.convertIntToShort(duration3Input) ) ); 	 
		byteList.addAll( PrivateUtilities.toByteList((short)PrivateUtilities.convertIntToShort(duration4Input) ) ); 	
		return byteList;
	}
	@Override
	public void saveCompressedFramePlayer16BitFrame(int frameIdInput,
			int duration1Input, int duration2Input, int duration3Input,
			int duration4Input) {
		// Builds the payload with the static encoder and flattens it to an array, then sends it
		// with 0xFF as the device id.
		byte[] byteArray = PrivateUtilities.unwrapByteList(SaveCompressedFramePlayer16BitFrameCommand.toByteList(frameIdInput, duration1Input, duration2Input, duration3Input, duration4Input));
		
		_toy.sendApiCommand((byte) 26, (byte) 77, byteArray, (byte)0xFF);
	}

	@Override
	public void saveCompressedFramePlayer16BitFrame(int frameIdInput,
			int duration1Input, int duration2Input, int duration3Input,
			int duration4Input, byte deviceId) 
	{
		byte[] byteArray = PrivateUtilities.unwrapByteList(SaveCompressedFramePlayer16BitFrameCommand.toByteList(frameIdInput, duration1Input, duration2Input, duration3Input, duration4Input));
		
		// Identical payload to the overload above; only the caller-supplied deviceId differs.
		_toy.sendApiCommand((byte) 26, (byte) 77, byteArray, deviceId);
	}
}
