/*
 * Sends a one-byte on/off request to the toy and relays each reply to subscribed listeners. The
 * constructor registers the object with the toy under the byte pair (19, 27), and both send
 * overloads use that same pair: one with the caller's target byte, the other with 0xFF. Replies
 * come in through handleResponse, which delegates to the private handler, or through
 * handleFailure. Each of these copies the listener list and gives every listener a fresh
 * ResponseStatus. The public listener list is kept free of duplicates by the add method.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.targets.power.HasEnableBatteryVoltageStateChangeNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableBatteryVoltageStateChangeNotifyCommand implements HasEnableBatteryVoltageStateChangeNotifyCommand, HasEnableBatteryVoltageStateChangeNotifyWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	
	public EnableBatteryVoltageStateChangeNotifyCommand(Toy aToy)
	{
		_toy = aToy;
		
		// Registration happens in the constructor, so the object is hooked to the toy as soon as
		// it exists. This pair must stay equal to the one used in both send calls.
		aToy.registerApiCommand((byte) 19, (byte) 27, this);
	}
	
	public List<HasEnableBatteryVoltageStateChangeNotifyResponseListener> _enableBatteryVoltageStateChangeNotifyResponseListeners = new ArrayList<HasEnableBatteryVoltageStateChangeNotifyResponseListener>();
	
    private void handleEnableBatteryVoltageStateChangeNotifyResponse(byte[] data, long timestamp, byte errorCode)
    {
    	List<HasEnableBatteryVoltageStateChangeNotifyResponseListener> listeners;
    	
    	// Iterating over a copy means a listener that adds or removes listeners during its
    	// callback does not cause a ConcurrentModificationException on the live list.
    	listeners = new ArrayList<HasEnableBatteryVoltageStateChangeNotifyResponseListener>(this._enableBatteryVoltageStateChangeNotifyResponseListeners);
    	
    	
       	for(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener : listeners)
    	{
		// Each listener gets its own status object, built only from the reply's error code.
		ResponseStatus status = new ResponseStatus(errorCode);
		listener.enableBatteryVoltageStateChangeNotifyResponse(status);
    	}
    }
    

	public static List<Byte> toByteList(boolean enable)
	{
	    List<Byte> byteList = new ArrayList<Byte>();

	    // The payload is exactly one byte: true becomes [1] and false becomes [0].
	    byteList.add((byte)(enable ? 1 : 0));
	            
	    return byteList;
	}  
	
	@Override
	public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener)
	{
		// contains compares with equals, so a listener that is already present is ignored and is
		// never notified twice for one reply.
		if (!_enableBatteryVoltageStateChangeNotifyResponseListeners.contains(listener))
		{
			_enableBatteryVoltageStateChangeNotifyResponseListeners.add(listener);
		}
	}
	
	@Override
	public void enableBatteryVoltageStateChangeNotify(boolean enable)
	{
	    byte[] dataBytes = null;

	    List<Byte> bytes = toByteList(enable);
	    dataBytes = PrivateUtilities.unwrapByteList(bytes);
	            
	    // 0xFF fills the target byte that the two-argument overload takes from its caller.
	    _toy.sendApiCommand((byte) 19, (byte) 27, dataBytes, (byte)0xFF);
	}
	
	@Override
	public void handleFailure(byte errorCode,
			String errorMessage,
			byte sequenceNumber)
	{
		List<HasEnableBatteryVoltageStateChangeNotifyResponseListener> listeners;
    	
       	listeners = new ArrayList<HasEnableBatteryVoltageStateChangeNotifyResponseListener>(this._enableBatteryVoltageStateChangeNotifyResponseListeners);
    	
	       	
		for(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener : listeners)
		{
			// Failure statuses carry false plus the error code, message and sequence number, while
			// the success path carries only the code.
			ResponseStatus status = new ResponseStatus(false, errorCode, errorMessage, sequenceNumber);
			listener.enableBatteryVoltageStateChangeNotifyResponse(status);
		}
	}
	
	@Override
	public void handleResponse(byte[] data, long timestamp, byte errorCode) 
	{
		handleEnableBatteryVoltageStateChangeNotifyResponse(data, timestamp, errorCode);
	}
	
	@Override
	public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) 
	{
		// Removing a listener that was never added leaves the list unchanged.
		_enableBatteryVoltageStateChangeNotifyResponseListeners.remove(listener);
	}

	@Override
	public void enableBatteryVoltageStateChangeNotify(boolean enable, byte target) 
	{
	    byte[] dataBytes = null;

	    List<Byte> bytes = toByteList(enable);
	    dataBytes = PrivateUtilities.unwrapByteList(bytes);

        _toy.sendApiCommand((byte) 19, (byte) 27, dataBytes, target);
	}
}
