/*
 * Builds a variable-length animation definition and sends it under the byte pair 26/49. The
 * one-byte animation id in the reply is then handed to listeners. The static toByteList lays out
 * the fixed header and the optional arrays. Both send overloads unwrap that list and pass it to
 * the Toy. handleResponse checks the reply, reads its first byte and calls each listener with a
 * ResponseStatus and a SaveCompressedFramePlayerAnimationResponseListenerArgs. handleFailure gives
 * a false status and null args.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.SaveCompressedFramePlayerAnimationResponseListenerArgs;
import com.bravelio.android.convenience.autogen.targets.io.HasSaveCompressedFramePlayerAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SaveCompressedFramePlayerAnimationCommand implements 
	HasSaveCompressedFramePlayerAnimationCommand,
	HasSaveCompressedFramePlayerAnimationWithTargetsCommand,
	HasCommandListenerHandler 
{
	/**
	 * Registered listeners, unique by equals because add checks contains before appending.
	 */
	private List<HasSaveCompressedFramePlayerAnimationResponseListener> _saveCompressedFramePlayerAnimationResponseListeners = new ArrayList<HasSaveCompressedFramePlayerAnimationResponseListener>();

	private Toy _toy;
	
	public SaveCompressedFramePlayerAnimationCommand(Toy toy)
	{
		_toy = toy;
		// Registers for the 26/49 pair that both send overloads pass to sendApiCommand.
		_toy.registerApiCommand((byte) 26, (byte) 49, this);
	}

	/**
	 * Decodes only the first reply byte; anything after it is ignored.
	 */
	private void handleSaveCompressedFramePlayerAnimationResponse(byte[] clonedData, long processingTime, byte responseCode)
	{
		// Handling stops without notifying anyone when the data is null or the processing time is
		// zero.
		if( clonedData == null || processingTime == 0 )
		{
			return;
		}
		// An empty array holds no animation id, so it is also discarded without any callback.
		if( clonedData.length < 1 )
		{
			return;
		}
		// copyOfRange(clonedData, 0, 1) yields a one-element array; for a reply {7, 9} only the 7
		// is passed on.
		byte[] byteArray_animationId = Arrays.copyOfRange(clonedData, 0, 1);
		// The single byte is widened by PrivateUtilities.toShort into the short that the listener
		// args carry.
		short shortArg_animationId = PrivateUtilities.toShort(byteArray_animationId);
		int bytesProcessed = 0;
		bytesProcessed += byteArray_animationId.length; 
	
		ArrayList<HasSaveCompressedFramePlayerAnimationResponseListener> listenerList = new ArrayList<HasSaveCompressedFramePlayerAnimationResponseListener>(_saveCompressedFramePlayerAnimationResponseListeners);
		Iterator<HasSaveCompressedFramePlayerAnimationResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasSaveCompressedFramePlayerAnimationResponseListener curListener = listenerListItr.next();
			curListener.saveCompressedFramePlayerAnimationResponse(new ResponseStatus(
							responseCode
					), new SaveCompressedFramePlayerAnimationResponseListenerArgs(
										shortArg_animationId	
					));
		}
	}
	
	@Override
	public void addSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listener) {
		if( !_saveCompressedFramePlayerAnimationResponseListeners.contains(listener) )
		{
			_saveCompressedFramePlayerAnimationResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte failureCode, String failureMessage, byte responseCode) {
		ArrayList<HasSaveCompressedFramePlayerAnimationResponseListener> listenerList = new ArrayList<HasSaveCompressedFramePlayerAnimationResponseListener>(_saveCompressedFramePlayerAnimationResponseListeners);
		Iterator<HasSaveCompressedFramePlayerAnimationResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasSaveCompressedFramePlayerAnimationResponseListener curListener = listenerListItr.next();
			// With no reply to decode, listeners get null args beside a status flagged false, so
			// they must test the status first.
			curListener.saveCompressedFramePlayerAnimationResponse(new ResponseStatus(false, failureCode, failureMessage, responseCode), null );
		}
	}

	@Override
	public void handleResponse(byte[] clonedData, long processingTime, byte responseCode) {
		this.handleSaveCompressedFramePlayerAnimationResponse(clonedData, processingTime, responseCode);
	}

	@Override
	public void removeSaveCompressedFramePlayerAnimationResponseListener(
			HasSaveCompressedFramePlayerAnimationResponseListener listener) 
	{
		_saveCompressedFramePlayerAnimationResponseListeners.remove(listener);
	}

	/**
	 * Layout in order: start frame id, end frame id, loop flag, delay, every entry of
	 * frameIdsInput, frameCountInput, then every entry of frameDurationsInput. Each short field is
	 * narrowed through convertShortToByte and cast to byte. Each int field goes through
	 * convertIntToShort and is cast to short.
	 */
	public static List<Byte> toByteList(short startFrameIdInput, short endFrameIdInput, boolean doesLoopInput, short delayInput, short[] frameIdsInput, int frameCountInput, int[] frameDurationsInput)
	{ 
		List<Byte> byteList = new ArrayList<Byte>();
		
		byteList.addAll( PrivateUtilities.toByteList((byte)PrivateUtilities.convertShortToByte(startFrameIdInput) ) ); 	 
		byteList.addAll( PrivateUtilities.toByteList((byte)PrivateUtilities.convertShortToByte(endFrameIdInput) ) ); 	 
		// The loop flag takes exactly one byte, 0x01 for true and 0x00 for false, written directly
		// without PrivateUtilities.
		byteList.add((byte)(doesLoopInput ? 0x01 : 0x00) ); //boolean, true = 1, false = 0  
		byteList.addAll( PrivateUtilities.toByteList((byte)PrivateUtilities.convertShortToByte(delayInput) ) ); 	 
		// A null frameIdsInput ends the payload after the delay, so frameCountInput and
		// frameDurationsInput are not written either, whatever their values.
		if( frameIdsInput != null )
		{
			for( int i = 0; i < frameIdsInput.length; i++ )
			{
				byteList.addAll( PrivateUtilities.toByteList((byte)PrivateUtilities.convertShortToByte(frameIdsInput[i]) ) ); 		
			}

			// frameCountInput is sent as given and is not derived from either array's length. For
			// frameIds {3, 4} and frameCount 2, the ids are followed by 2, then by the durations.
			byteList.addAll( PrivateUtilities.toByteList((short)PrivateUtilities.convertIntToShort(frameCountInput) ) ); 	 
			// Durations are written only when both arrays are non-null; a null frameDurationsInput
			// leaves frameCountInput as the last field.
			if( frameDurationsInput != null )
			{
				for( int i = 0; i < frameDurationsInput.length; i++ )
				{
					byteList.addAll( PrivateUtilities.toByteList((short)PrivateUtilities.convertIntToShort(frameDurationsInput[i]) ) ); 		
				}

			}
		}
		return byteList;
	}
	@Override
	public void saveCompressedFramePlayerAnimation(short startFrameIdInput,
			short endFrameIdInput, boolean doesLoopInput, short delayInput, short[] frameIdsInput,
			int frameCountInput, int[] frameDurationsInput) {
		// The payload length varies with the two arrays, and this overload sends it with 0xFF as
		// the device id; the next one forwards deviceId.
		byte[] byteArray = PrivateUtilities.unwrapByteList(SaveCompressedFramePlayerAnimationCommand.toByteList(startFrameIdInput, endFrameIdInput, doesLoopInput, delayInput, frameIdsInput, frameCountInput, frameDurationsInput));
		
		_toy.sendApiCommand((byte) 26, (byte) 49, byteArray, (byte)0xFF);
	}

	@Override
	public void saveCompressedFramePlayerAnimation(short startFrameIdInput,
			short endFrameIdInput, boolean doesLoopInput, short delayInput,
			short[] frameIdsInput, int frameCountInput,
			int[] frameDurationsInput, byte deviceId) 
	{
		byte[] byteArray = PrivateUtilities.unwrapByteList(SaveCompressedFramePlayerAnimationCommand.toByteList(startFrameIdInput, endFrameIdInput, doesLoopInput, delayInput, frameIdsInput, frameCountInput, frameDurationsInput));
		
		_toy.sendApiCommand((byte) 26, (byte) 49, byteArray, deviceId);
	}
}
