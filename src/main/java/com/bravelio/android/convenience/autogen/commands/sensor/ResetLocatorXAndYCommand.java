/*
 * Sends device 24, command 19 with an empty payload and reports completion or failure to
 * registered response listeners. The no-argument overload targets destination -1, and the other
 * targets a destId the caller chooses. Replies arrive through handleResponse, whose handler
 * ignores the reply bytes and sequence number and passes on only a status built from destId.
 * handleFailure passes a status with false plus the status and error codes.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasResetLocatorXAndYWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ResetLocatorXAndYCommand implements HasResetLocatorXAndYCommand, HasResetLocatorXAndYWithTargetsCommand, HasCommandListenerHandler
{
	
	/**
	 * add keeps this list free of duplicates, and each dispatch iterates a copy of it.
	 */
	private List<HasResetLocatorXAndYResponseListener> _resetLocatorXAndYResponseListeners = new ArrayList<HasResetLocatorXAndYResponseListener>();
	private Toy _toy;
	
	
		
	
	public ResetLocatorXAndYCommand(Toy toy)
	{
		_toy = toy;
		// sensor device 24, command 19
		_toy.registerApiCommand((byte) 24, (byte) 19, this);
	}
				
	
	@Override
	public void resetLocatorXAndY()
	{
		// A null payload means no data bytes are sent.
		_toy.sendApiCommand((byte) 24, (byte) 19, null, (byte) -1);
	}
	
	@Override
	public void resetLocatorXAndY(byte destId)
	{
		_toy.sendApiCommand((byte) 24, (byte) 19, null, destId);
	}
	
	
        		
	private void handleResetLocatorXAndYResponse(byte[] data, long seqNum, byte destId)
	{
		for (HasResetLocatorXAndYResponseListener listener : new ArrayList<HasResetLocatorXAndYResponseListener>(_resetLocatorXAndYResponseListeners))
			listener.resetLocatorXAndYResponse(new ResponseStatus(destId));
	}
			
	
	@Override
	public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener)
	{
		// The check uses equality, so a second add of the same listener does nothing.
		if (!_resetLocatorXAndYResponseListeners.contains(listener))
			_resetLocatorXAndYResponseListeners.add(listener);
	}
	
	
	@Override
	public void handleFailure(byte statusCode, String errorCode, byte destId)
	{
		for (HasResetLocatorXAndYResponseListener listener : new ArrayList<HasResetLocatorXAndYResponseListener>(_resetLocatorXAndYResponseListeners))
			listener.resetLocatorXAndYResponse(new ResponseStatus(false, statusCode, errorCode, destId));
	}
	
	
	@Override
	public void handleResponse(byte[] data, long seqNum, byte destId)
	{
		handleResetLocatorXAndYResponse(data, seqNum, destId);
	}
	
		
	@Override
	public void removeResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener)
	{
		// Removing a listener that is not registered changes nothing.
		_resetLocatorXAndYResponseListeners.remove(listener);
	}	
	
}
