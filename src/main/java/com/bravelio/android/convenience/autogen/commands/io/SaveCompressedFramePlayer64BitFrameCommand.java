/*
 * Sends a frame id and four long durations under the byte pair 26/48 and passes the reply status
 * to listeners. The constructor registers this object for that pair with the Toy. Both send
 * overloads take their payload from the static toByteList. Replies and failures each yield one
 * ResponseStatus per listener, built from a copy of the subscription list. The reply bytes are not
 * decoded.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer64BitFrameResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSaveCompressedFramePlayer64BitFrameWithTargetsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SaveCompressedFramePlayer64BitFrameCommand implements 
	HasSaveCompressedFramePlayer64BitFrameCommand,
	HasSaveCompressedFramePlayer64BitFrameWithTargetsCommand,
	HasCommandListenerHandler 
{
	/**
	 * Listener list guarded against duplicates only by the contains check in the add method.
	 */
	private List<HasSaveCompressedFramePlayer64BitFrameResponseListener> _saveCompressedFramePlayer64BitFrameResponseListeners = new ArrayList<HasSaveCompressedFramePlayer64BitFrameResponseListener>();

	private Toy _toy;
	
	public SaveCompressedFramePlayer64BitFrameCommand(Toy toy)
	{
		_toy = toy;
		// The 26/48 pair here must stay equal to the one in both send calls below.
		_toy.registerApiCommand((byte) 26, (byte) 48, this);
	}

	/**
	 * Unlike the 16-bit variant there is no data check or parsing: any reply, even with null data,
	 * notifies every listener with the response code alone.
	 */
	private void handleSaveCompressedFramePlayer64BitFrameResponse(byte[] clonedData, long processingTime, byte responseCode)
	{
		ArrayList<HasSaveCompressedFramePlayer64BitFrameResponseListener> listenerList = new ArrayList<HasSaveCompressedFramePlayer64BitFrameResponseListener>(_saveCompressedFramePlayer64BitFrameResponseListeners);
		Iterator<HasSaveCompressedFramePlayer64BitFrameResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasSaveCompressedFramePlayer64BitFrameResponseListener curListener = listenerListItr.next();
			curListener.saveCompressedFramePlayer64BitFrameResponse(new ResponseStatus(responseCode) );
		}
	}
	
	@Override
	public void addSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener listener) {
		if( !_saveCompressedFramePlayer64BitFrameResponseListeners.contains(listener) )
		{
			_saveCompressedFramePlayer64BitFrameResponseListeners.add(listener);
		}
	}

	@Override
	public void handleFailure(byte failureCode, String failureMessage, byte responseCode) {
		// Failure notifications reuse the success callback; a ResponseStatus built with false and
		// the failure details marks them.
		ArrayList<HasSaveCompressedFramePlayer64BitFrameResponseListener> listenerList = new ArrayList<HasSaveCompressedFramePlayer64BitFrameResponseListener>(_saveCompressedFramePlayer64BitFrameResponseListeners);
		Iterator<HasSaveCompressedFramePlayer64BitFrameResponseListener> listenerListItr = listenerList.iterator();
		while( listenerListItr.hasNext() )
		{
			HasSaveCompressedFramePlayer64BitFrameResponseListener curListener = listenerListItr.next();
			curListener.saveCompressedFramePlayer64BitFrameResponse(new ResponseStatus(false, failureCode, failureMessage, responseCode));
		}
	}

	@Override
	public void handleResponse(byte[] clonedData, long processingTime, byte responseCode) {
		this.handleSaveCompressedFramePlayer64BitFrameResponse(clonedData, processingTime, responseCode);
	}

	@Override
	public void removeSaveCompressedFramePlayer64BitFrameResponseListener(
			HasSaveCompressedFramePlayer64BitFrameResponseListener listener) 
	{
		_saveCompressedFramePlayer64BitFrameResponseListeners.remove(listener);
	}

	/**
	 * Encodes frameId first, narrowed through convertIntToShort to a short. The four durations
	 * follow as longs, handed straight to the long overload of PrivateUtilities.toByteList with no
	 * narrowing.
	 */
	public static List<Byte> toByteList(int frameIdInput, long duration1Input, long duration2Input, long duration3Input, long duration4Input)
	{ 
		List<Byte> byteList = new ArrayList<Byte>();
		
		// Only the frame id is narrowed; its encoding matches the 16-bit variant's frame id field.
		byteList.addAll( PrivateUtilities.toByteList((short)PrivateUtilities.convertIntToShort(frameIdInput) ) ); 	 
		// Durations keep their full long value here, which is the difference from the 16-bit
		// command's short durations.
		byteList.addAll( PrivateUtilities.toByteList(duration1Input ) ); 	 
		byteList.addAll( PrivateUtilities.toByteList(duration2Input ) ); 	 
		byteList.addAll( PrivateUtilities.toByteList(duration3Input ) ); 	 
		byteList.addAll( PrivateUtilities.toByteList(duration4Input ) ); 	
		return byteList;
	}
	@Override
	public void saveCompressedFramePlayer64BitFrame(int frameIdInput,
			long duration1Input, long duration2Input, long duration3Input,
			long duration4Input) {
		byte[] byteArray = PrivateUtilities.unwrapByteList(SaveCompressedFramePlayer64BitFrameCommand.toByteList(frameIdInput, duration1Input, duration2Input, duration3Input, duration4Input));
		
		// Untargeted send: the payload as built above with 0xFF as the device id; the next
		// overload forwards deviceId instead.
		_toy.sendApiCommand((byte) 26, (byte) 48, byteArray, (byte)0xFF);
	}

	@Override
	public void saveCompressedFramePlayer64BitFrame(int frameIdInput,
			long duration1Input, long duration2Input, long duration3Input,
			long duration4Input, byte deviceId) 
	{
		byte[] byteArray = PrivateUtilities.unwrapByteList(SaveCompressedFramePlayer64BitFrameCommand.toByteList(frameIdInput, duration1Input, duration2Input, duration3Input, duration4Input));
		
		_toy.sendApiCommand((byte) 26, (byte) 48, byteArray, deviceId);
	}
}
