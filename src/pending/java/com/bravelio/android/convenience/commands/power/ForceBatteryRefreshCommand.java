/*
 * Sends a payload-free refresh request to the toy and tells subscribed listeners how it went. The
 * constructor registers the object with the toy under (19, 12), and both forceBatteryRefresh
 * overloads send with that pair. The untargeted overload uses 0xFF as the target byte. Replies
 * reach listeners through handleResponse or handleFailure over a copied listener list.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.HasForceBatteryRefreshResponseListener;
import com.bravelio.android.convenience.targets.power.HasForceBatteryRefreshWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ForceBatteryRefreshCommand implements HasForceBatteryRefreshCommand, HasForceBatteryRefreshWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	
	public ForceBatteryRefreshCommand(Toy aToy)
	{
		_toy = aToy;
		
		// The same pair appears in both send calls; keep them in step.
		aToy.registerApiCommand((byte) 19, (byte) 12, this);
	}
	
	public List<HasForceBatteryRefreshResponseListener> _forceBatteryRefreshResponseListeners = new ArrayList<HasForceBatteryRefreshResponseListener>();
	
    private void handleForceBatteryRefreshResponse(byte[] data, long timestamp, byte errorCode)
    {
    	List<HasForceBatteryRefreshResponseListener> listeners;
    	
    	// Iterating over a copy lets a callback change the subscriptions safely.
    	listeners = new ArrayList<HasForceBatteryRefreshResponseListener>(this._forceBatteryRefreshResponseListeners);
    	
    	
       	for(HasForceBatteryRefreshResponseListener listener : listeners)
    	{
		// Each listener receives a new status built only from the error code.
		ResponseStatus status = new ResponseStatus(errorCode);
		listener.forceBatteryRefreshResponse(status);
    	}
    }
	
	@Override
	public void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener)
	{
		// A listener that is already subscribed is not added again.
		if (!_forceBatteryRefreshResponseListeners.contains(listener))
		{
			_forceBatteryRefreshResponseListeners.add(listener);
		}
	}
	
	@Override
	public void forceBatteryRefresh()
	{
	    // The command takes no arguments, so null is passed as the data.
	    _toy.sendApiCommand((byte) 19, (byte) 12, null, (byte)0xFF);
	}
	
	@Override
	public void handleFailure(byte errorCode,
			String errorMessage,
			byte sequenceNumber)
	{
		List<HasForceBatteryRefreshResponseListener> listeners;
    	
       	listeners = new ArrayList<HasForceBatteryRefreshResponseListener>(this._forceBatteryRefreshResponseListeners);
    	
	       	
		for(HasForceBatteryRefreshResponseListener listener : listeners)
		{
			// Failure statuses add false, the message and the sequence number to the code.
			ResponseStatus status = new ResponseStatus(false, errorCode, errorMessage, sequenceNumber);
			listener.forceBatteryRefreshResponse(status);
		}
	}
	
	@Override
	public void handleResponse(byte[] data, long timestamp, byte errorCode) 
	{
		handleForceBatteryRefreshResponse(data, timestamp, errorCode);
	}
	
	@Override
	public void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener) 
	{
		_forceBatteryRefreshResponseListeners.remove(listener);
	}

	@Override
	public void forceBatteryRefresh(byte target) 
	{
        // Same empty request, addressed to the caller's target byte.
        _toy.sendApiCommand((byte) 19, (byte) 12, null, target);
	}
}
