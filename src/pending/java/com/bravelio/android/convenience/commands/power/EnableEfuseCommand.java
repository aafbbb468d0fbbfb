/*
 * Asks the toy to enable one efuse, chosen by an enum value, and reports the reply to subscribed
 * listeners. Construction registers the object with the toy under (19, 42), the same pair both
 * enableEfuse overloads send with. The payload is built by toByteList from the enum's index.
 * Success and failure replies each walk a copy of the listener list and give every listener its
 * own ResponseStatus.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.HasEnableEfuseResponseListener;
import com.bravelio.android.convenience.targets.power.HasEnableEfuseWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableEfuseCommand implements HasEnableEfuseCommand, HasEnableEfuseWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	
	public EnableEfuseCommand(Toy aToy)
	{
		_toy = aToy;
		
		// Registering in the constructor ties this pair to the object for its whole life.
		aToy.registerApiCommand((byte) 19, (byte) 42, this);
	}
	
	public List<HasEnableEfuseResponseListener> _enableEfuseResponseListeners = new ArrayList<HasEnableEfuseResponseListener>();
	
    private void handleEnableEfuseResponse(byte[] data, long timestamp, byte errorCode)
    {
    	List<HasEnableEfuseResponseListener> listeners;
    	
    	// The copy guards the loop against listeners changing the list from inside their callback.
    	listeners = new ArrayList<HasEnableEfuseResponseListener>(this._enableEfuseResponseListeners);
    	
    	
       	for(HasEnableEfuseResponseListener listener : listeners)
    	{
		ResponseStatus status = new ResponseStatus(errorCode);
		listener.enableEfuseResponse(status);
    	}
    }
    

	public static List<Byte> toByteList(PowerEnums.EfuseIds efuseIndex)
	{
	    List<Byte> byteList = new ArrayList<Byte>();

	    // getIndex() is narrowed to a byte with a cast, which keeps only its low eight bits. A
	    // null efuseIndex throws NullPointerException here, before anything is sent.
	    byteList.addAll(PrivateUtilities.toByteList((byte) efuseIndex.getIndex()));
	            
	    return byteList;
	}  
	
	@Override
	public void addEnableEfuseResponseListener(HasEnableEfuseResponseListener listener)
	{
		// Duplicate subscriptions are skipped, so each listener is called at most once per reply.
		if (!_enableEfuseResponseListeners.contains(listener))
		{
			_enableEfuseResponseListeners.add(listener);
		}
	}
	
	@Override
	public void enableEfuse(PowerEnums.EfuseIds efuseIndex)
	{
	    byte[] dataBytes = null;

	    List<Byte> bytes = toByteList(efuseIndex);
	    dataBytes = PrivateUtilities.unwrapByteList(bytes);
	            
	    // The untargeted form always sends 0xFF as the target byte.
	    _toy.sendApiCommand((byte) 19, (byte) 42, dataBytes, (byte)0xFF);
	}
	
	@Override
	public void handleFailure(byte errorCode,
			String errorMessage,
			byte sequenceNumber)
	{
		List<HasEnableEfuseResponseListener> listeners;
    	
       	listeners = new ArrayList<HasEnableEfuseResponseListener>(this._enableEfuseResponseListeners);
    	
	       	
		for(HasEnableEfuseResponseListener listener : listeners)
		{
			// Failure statuses include false, the error code, the message and the sequence number.
			ResponseStatus status = new ResponseStatus(false, errorCode, errorMessage, sequenceNumber);
			listener.enableEfuseResponse(status);
		}
	}
	
	@Override
	public void handleResponse(byte[] data, long timestamp, byte errorCode) 
	{
		handleEnableEfuseResponse(data, timestamp, errorCode);
	}
	
	@Override
	public void removeEnableEfuseResponseListener(HasEnableEfuseResponseListener listener) 
	{
		_enableEfuseResponseListeners.remove(listener);
	}

	@Override
	public void enableEfuse(PowerEnums.EfuseIds efuse_index, byte target) 
	{
	    byte[] dataBytes = null;

	    List<Byte> bytes = toByteList(efuse_index);
	    dataBytes = PrivateUtilities.unwrapByteList(bytes);

        // Same payload path as the untargeted form; only the target byte differs.
        _toy.sendApiCommand((byte) 19, (byte) 42, dataBytes, target);
	}
}
