/*
 * Sends a sleep request carrying a duration to the toy and forwards the outcome to subscribed
 * listeners. The object registers with the toy under (19, 0) when built, and both enterDeepSleep
 * overloads send with that pair. toByteList turns the duration into the two-byte payload. Replies
 * come through handleResponse or handleFailure, each notifying a snapshot of the listener list
 * with a new ResponseStatus.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.targets.power.HasEnterDeepSleepWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnterDeepSleepCommand implements HasEnterDeepSleepCommand, HasEnterDeepSleepWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	
	public EnterDeepSleepCommand(Toy aToy)
	{
		_toy = aToy;
		
		// This pair must match the one in both send calls so that the replies for this command
		// reach this object.
		aToy.registerApiCommand((byte) 19, (byte) 0, this);
	}
	
	public List<HasEnterDeepSleepResponseListener> _enterDeepSleepResponseListeners = new ArrayList<HasEnterDeepSleepResponseListener>();
	
    private void handleEnterDeepSleepResponse(byte[] data, long timestamp, byte errorCode)
    {
    	List<HasEnterDeepSleepResponseListener> listeners;
    	
    	// A snapshot lets listeners unsubscribe during notification without breaking the
    	// iteration.
    	listeners = new ArrayList<HasEnterDeepSleepResponseListener>(this._enterDeepSleepResponseListeners);
    	
    	
       	for(HasEnterDeepSleepResponseListener listener : listeners)
    	{
		ResponseStatus status = new ResponseStatus(errorCode);
		listener.enterDeepSleepResponse(status);
    	}
    }
    

	/**
	 * A Java short limits the duration to -32768 through 32767. Negative values are not rejected
	 * and are encoded as they are.
	 */
	public static List<Byte> toByteList(short sleepTimeInMilliseconds)
	{
	    List<Byte> byteList = new ArrayList<Byte>();

	    byte[] sleepTimeInMillisecondsByteArray;

	    // Need to convert from short to two bytes
	    sleepTimeInMillisecondsByteArray = PrivateUtilities.convertShortToByte(sleepTimeInMilliseconds);

	    // The bytes are appended in the order that convertShortToByte returns them.
	    byteList.addAll(PrivateUtilities.toByteList(sleepTimeInMillisecondsByteArray));
	            
	    return byteList;
	}  
	
	@Override
	public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener)
	{
		// equals-based membership keeps one entry per listener.
		if (!_enterDeepSleepResponseListeners.contains(listener))
		{
			_enterDeepSleepResponseListeners.add(listener);
		}
	}
	
	@Override
	public void enterDeepSleep(short sleepTimeInMilliseconds)
	{
	    byte[] dataBytes = null;

	    List<Byte> bytes = toByteList(sleepTimeInMilliseconds);
	    dataBytes = PrivateUtilities.unwrapByteList(bytes);
	            
	    // The untargeted overload fixes the target byte at 0xFF.
	    _toy.sendApiCommand((byte) 19, (byte) 0, dataBytes, (byte)0xFF);
	}
	
	@Override
	public void handleFailure(byte errorCode,
			String errorMessage,
			byte sequenceNumber)
	{
		List<HasEnterDeepSleepResponseListener> listeners;
    	
       	listeners = new ArrayList<HasEnterDeepSleepResponseListener>(this._enterDeepSleepResponseListeners);
    	
	       	
		for(HasEnterDeepSleepResponseListener listener : listeners)
		{
			// Failure statuses carry false along with the error code, message and sequence number.
			ResponseStatus status = new ResponseStatus(false, errorCode, errorMessage, sequenceNumber);
			listener.enterDeepSleepResponse(status);
		}
	}
	
	@Override
	public void handleResponse(byte[] data, long timestamp, byte errorCode) 
	{
		handleEnterDeepSleepResponse(data, timestamp, errorCode);
	}
	
	@Override
	public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener) 
	{
		_enterDeepSleepResponseListeners.remove(listener);
	}

	@Override
	public void enterDeepSleep(short sleepTimeInMilliseconds, byte target) 
	{
	    byte[] dataBytes = null;

	    List<Byte> bytes = toByteList(sleepTimeInMilliseconds);
	    dataBytes = PrivateUtilities.unwrapByteList(bytes);

        // This is the same two-byte payload as the untargeted form, sent to the caller's target.
        _toy.sendApiCommand((byte) 19, (byte) 0, dataBytes, target);
	}
}
