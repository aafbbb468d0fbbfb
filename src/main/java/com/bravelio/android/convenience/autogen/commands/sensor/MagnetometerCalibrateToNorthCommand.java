/*
 * Sends device 24, command 37 with no payload, either to destination -1 or to a destination the
 * caller gives, and tells registered response listeners when it completes or fails. The
 * constructor registers the object with the toy under that same pair. handleResponse forwards to a
 * private handler that ignores the reply bytes and gives each listener a status built from destId.
 * handleFailure gives each listener a status carrying false, the status code and the error code.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasMagnetometerCalibrateToNorthWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class MagnetometerCalibrateToNorthCommand implements HasMagnetometerCalibrateToNorthCommand, HasMagnetometerCalibrateToNorthWithTargetsCommand, HasCommandListenerHandler
{
	
	/**
	 * The list holds no duplicates, and each dispatch walks a copy, so callbacks that change the
	 * list do not raise a ConcurrentModificationException.
	 */
	private List<HasMagnetometerCalibrateToNorthResponseListener> _magnetometerCalibrateToNorthResponseListeners = new ArrayList<HasMagnetometerCalibrateToNorthResponseListener>();
	private Toy _toy;
	
	
		
	
	public MagnetometerCalibrateToNorthCommand(Toy toy)
	{
		_toy = toy;
		// sensor device 24, command 37
		_toy.registerApiCommand((byte) 24, (byte) 37, this);
	}
				
	
	@Override
	public void magnetometerCalibrateToNorth()
	{
		// A null payload means the command carries no data bytes.
		_toy.sendApiCommand((byte) 24, (byte) 37, null, (byte) -1);
	}
	
	@Override
	public void magnetometerCalibrateToNorth(byte destId)
	{
		_toy.sendApiCommand((byte) 24, (byte) 37, null, destId);
	}
	
	
        		
	private void handleMagnetometerCalibrateToNorthResponse(byte[] data, long seqNum, byte destId)
	{
		// The loop runs over a copy, so a listener that removes itself mid-loop does not disturb
		// the iteration.
		for (HasMagnetometerCalibrateToNorthResponseListener listener : new ArrayList<HasMagnetometerCalibrateToNorthResponseListener>(_magnetometerCalibrateToNorthResponseListeners))
			listener.magnetometerCalibrateToNorthResponse(new ResponseStatus(destId));
	}
			
	
	@Override
	public void addMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener)
	{
		// Adding a listener equal to one already present does nothing.
		if (!_magnetometerCalibrateToNorthResponseListeners.contains(listener))
			_magnetometerCalibrateToNorthResponseListeners.add(listener);
	}
	
	
	@Override
	public void handleFailure(byte statusCode, String errorCode, byte destId)
	{
		for (HasMagnetometerCalibrateToNorthResponseListener listener : new ArrayList<HasMagnetometerCalibrateToNorthResponseListener>(_magnetometerCalibrateToNorthResponseListeners))
			listener.magnetometerCalibrateToNorthResponse(new ResponseStatus(false, statusCode, errorCode, destId));
	}
	
	
	@Override
	public void handleResponse(byte[] data, long seqNum, byte destId)
	{
		handleMagnetometerCalibrateToNorthResponse(data, seqNum, destId);
	}
	
		
	@Override
	public void removeMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener)
	{
		_magnetometerCalibrateToNorthResponseListeners.remove(listener);
	}	
	
}
