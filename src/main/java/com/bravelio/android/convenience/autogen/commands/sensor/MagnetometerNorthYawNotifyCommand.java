/*
 * Receives device 24, command 38 notifications carrying a yaw value and passes the value to
 * registered listeners; the class has no send method. handleResponse decodes the first two payload
 * bytes with PrivateUtilities.toInt and hands the result to each listener, wrapped in
 * MagnetometerNorthYawNotifyListenerArgs. On failure each listener is called with a failure status
 * and null arguments, so a listener has to check the status before reading the args.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.MagnetometerNorthYawNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.sensor.HasMagnetometerNorthYawNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MagnetometerNorthYawNotifyCommand implements HasMagnetometerNorthYawNotifyCommand, HasMagnetometerNorthYawNotifyWithTargetsCommand, HasCommandListenerHandler
{
	
	private List<HasMagnetometerNorthYawNotifyListener> _magnetometerNorthYawNotifyListeners = new ArrayList<HasMagnetometerNorthYawNotifyListener>();
	private Toy _toy;
	
	
		
	
	public MagnetometerNorthYawNotifyCommand(Toy toy)
	{
		_toy = toy;
		// sensor device 24, command 38
		_toy.registerApiCommand((byte) 24, (byte) 38, this);
	}
				
	
        		
	private void handleMagnetometerNorthYawNotify(byte[] data, long seqNum, byte destId)
	{
		// Nothing is dispatched when data is null, seqNum is 0 or fewer than two bytes arrived,
		// and no failure callback is made in those cases either.
		if (data != null && seqNum != 0 && data.length >= 2)
		{
				
			int start = 0;
			// Only bytes 0 and 1 are read: a 5-byte payload still yields one yaw from its first
			// two bytes, and the rest is ignored.
			byte[] yawBytes = Arrays.copyOfRange(data, start, start + 2);
			int yaw = PrivateUtilities.toInt(yawBytes);
			start += yawBytes.length;
				
			// Iterating a copy lets a listener add or remove itself inside the callback.
			for (HasMagnetometerNorthYawNotifyListener listener : new ArrayList<HasMagnetometerNorthYawNotifyListener>(_magnetometerNorthYawNotifyListeners))
				listener.magnetometerNorthYawNotify(new ResponseStatus(destId), new MagnetometerNorthYawNotifyListenerArgs( yaw));
				
		}
	}
			
	
	@Override
	public void addMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener)
	{
		if (!_magnetometerNorthYawNotifyListeners.contains(listener))
			_magnetometerNorthYawNotifyListeners.add(listener);
	}
	
	
	@Override
	public void handleFailure(byte statusCode, String errorCode, byte destId)
	{
		for (HasMagnetometerNorthYawNotifyListener listener : new ArrayList<HasMagnetometerNorthYawNotifyListener>(_magnetometerNorthYawNotifyListeners))
			listener.magnetometerNorthYawNotify(new ResponseStatus(false, statusCode, errorCode, destId), null);
	}
	
	
	@Override
	public void handleResponse(byte[] data, long seqNum, byte destId)
	{
		handleMagnetometerNorthYawNotify(data, seqNum, destId);
	}
	
		
	@Override
	public void removeMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener)
	{
		_magnetometerNorthYawNotifyListeners.remove(listener);
	}	
	
}
