/*
 * Turns charger-state change notifications on or off on the toy and passes the outcome to
 * subscribed listeners. The object registers itself with the toy under the byte pair (19, 32) when
 * constructed, and both send overloads reuse that pair with a single-byte flag payload. The
 * untargeted overload sends 0xFF as the target, and the targeted one sends the caller's byte.
 * Replies reach listeners through handleResponse or handleFailure, each working on a snapshot of
 * the public listener list.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.targets.power.HasEnableChargerStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableChargerStateChangedNotifyCommand implements HasEnableChargerStateChangedNotifyCommand, HasEnableChargerStateChangedNotifyWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	
	public EnableChargerStateChangedNotifyCommand(Toy aToy)
	{
		_toy = aToy;
		
		// The pair given here must match the one in both sendApiCommand calls below.
		aToy.registerApiCommand((byte) 19, (byte) 32, this);
	}
	
	public List<HasEnableChargerStateChangedNotifyResponseListener> _enableChargerStateChangedNotifyResponseListeners = new ArrayList<HasEnableChargerStateChangedNotifyResponseListener>();
	
    private void handleEnableChargerStateChangedNotifyResponse(byte[] data, long timestamp, byte errorCode)
    {
    	List<HasEnableChargerStateChangedNotifyResponseListener> listeners;
    	
    	// The snapshot lets a callback subscribe or unsubscribe without disturbing the loop over
    	// the live list.
    	listeners = new ArrayList<HasEnableChargerStateChangedNotifyResponseListener>(this._enableChargerStateChangedNotifyResponseListeners);
    	
    	
       	for(HasEnableChargerStateChangedNotifyResponseListener listener : listeners)
    	{
		// The status is rebuilt for each listener from the reply's error code alone.
		ResponseStatus status = new ResponseStatus(errorCode);
		listener.enableChargerStateChangedNotifyResponse(status);
    	}
    }
    

	public static List<Byte> toByteList(boolean enable)
	{
	    List<Byte> byteList = new ArrayList<Byte>();

	    // Boolean to byte: true sends 1, false sends 0, always as a one-element list.
	    byteList.add((byte)(enable ? 1 : 0));
	            
	    return byteList;
	}  
	
	@Override
	public void addEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener)
	{
		// Adding the same listener twice has no effect, because equals decides membership.
		if (!_enableChargerStateChangedNotifyResponseListeners.contains(listener))
		{
			_enableChargerStateChangedNotifyResponseListeners.add(listener);
		}
	}
	
	@Override
	public void enableChargerStateChangedNotify(boolean enable)
	{
	    byte[] dataBytes = null;

	    List<Byte> bytes = toByteList(enable);
	    // The List<Byte> is flattened into the byte[] that sendApiCommand takes.
	    dataBytes = PrivateUtilities.unwrapByteList(bytes);
	            
	    _toy.sendApiCommand((byte) 19, (byte) 32, dataBytes, (byte)0xFF);
	}
	
	@Override
	public void handleFailure(byte errorCode,
			String errorMessage,
			byte sequenceNumber)
	{
		List<HasEnableChargerStateChangedNotifyResponseListener> listeners;
    	
       	listeners = new ArrayList<HasEnableChargerStateChangedNotifyResponseListener>(this._enableChargerStateChangedNotifyResponseListeners);
    	
	       	
		for(HasEnableChargerStateChangedNotifyResponseListener listener : listeners)
		{
			// On failure the status is marked false and also carries the message and sequence
			// number.
			ResponseStatus status = new ResponseStatus(false, errorCode, errorMessage, sequenceNumber);
			listener.enableChargerStateChangedNotifyResponse(status);
		}
	}
	
	@Override
	public void handleResponse(byte[] data, long timestamp, byte errorCode) 
	{
		handleEnableChargerStateChangedNotifyResponse(data, timestamp, errorCode);
	}
	
	@Override
	public void removeEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener) 
	{
		// ArrayList.remove drops the first equal entry; an unknown listener is a no-op.
		_enableChargerStateChangedNotifyResponseListeners.remove(listener);
	}

	@Override
	public void enableChargerStateChangedNotify(boolean enable, byte target) 
	{
	    byte[] dataBytes = null;

	    List<Byte> bytes = toByteList(enable);
	    dataBytes = PrivateUtilities.unwrapByteList(bytes);

        _toy.sendApiCommand((byte) 19, (byte) 32, dataBytes, target);
	}
}
