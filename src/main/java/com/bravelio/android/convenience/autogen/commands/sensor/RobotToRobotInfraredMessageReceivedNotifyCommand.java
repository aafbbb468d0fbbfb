/*
 * Receives device 24, command 44 notifications carrying one byte for a robot code and delivers it
 * to registered listeners; the class has no send method. handleResponse decodes byte 0 with
 * PrivateUtilities.toShort and wraps it in RobotToRobotInfraredMessageReceivedNotifyListenerArgs.
 * Each listener then gets those args together with a status built from destId. handleFailure gives
 * each listener a failure status and null args.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.RobotToRobotInfraredMessageReceivedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.sensor.HasRobotToRobotInfraredMessageReceivedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RobotToRobotInfraredMessageReceivedNotifyCommand implements HasRobotToRobotInfraredMessageReceivedNotifyCommand, HasRobotToRobotInfraredMessageReceivedNotifyWithTargetsCommand, HasCommandListenerHandler
{
	
	private List<HasRobotToRobotInfraredMessageReceivedNotifyListener> _robotToRobotInfraredMessageReceivedNotifyListeners = new ArrayList<HasRobotToRobotInfraredMessageReceivedNotifyListener>();
	private Toy _toy;
	
	
		
	
	public RobotToRobotInfraredMessageReceivedNotifyCommand(Toy toy)
	{
		_toy = toy;
		// sensor device 24, command 44
		_toy.registerApiCommand((byte) 24, (byte) 44, this);
	}
				
	
        		
	private void handleRobotToRobotInfraredMessageReceivedNotify(byte[] data, long seqNum, byte destId)
	{
		// A null payload, a seqNum of 0 or an empty payload produces no callback.
		if (data != null && seqNum != 0 && data.length >= 1)
		{
				
			int start = 0;
			// Only the first byte is read: in a 3-byte payload, bytes 1 and 2 are ignored.
			byte[] robotCodeBytes = Arrays.copyOfRange(data, start, start + 1);
			// The value passed on is decoded from this single byte, even though it is held in a
			// short.
			short robotCode = PrivateUtilities.toShort(robotCodeBytes);
			start += robotCodeBytes.length;
				
			// The loop runs over a copy, so a listener may unregister inside its callback.
			for (HasRobotToRobotInfraredMessageReceivedNotifyListener listener : new ArrayList<HasRobotToRobotInfraredMessageReceivedNotifyListener>(_robotToRobotInfraredMessageReceivedNotifyListeners))
				listener.robotToRobotInfraredMessageReceivedNotify(new ResponseStatus(destId), new RobotToRobotInfraredMessageReceivedNotifyListenerArgs( robotCode));
				
		}
	}
			
	
	@Override
	public void addRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener)
	{
		// Adding an equal listener a second time still leaves one entry.
		if (!_robotToRobotInfraredMessageReceivedNotifyListeners.contains(listener))
			_robotToRobotInfraredMessageReceivedNotifyListeners.add(listener);
	}
	
	
	@Override
	public void handleFailure(byte statusCode, String errorCode, byte destId)
	{
		for (HasRobotToRobotInfraredMessageReceivedNotifyListener listener : new ArrayList<HasRobotToRobotInfraredMessageReceivedNotifyListener>(_robotToRobotInfraredMessageReceivedNotifyListeners))
			listener.robotToRobotInfraredMessageReceivedNotify(new ResponseStatus(false, statusCode, errorCode, destId), null);
	}
	
	
	@Override
	public void handleResponse(byte[] data, long seqNum, byte destId)
	{
		handleRobotToRobotInfraredMessageReceivedNotify(data, seqNum, destId);
	}
	
		
	@Override
	public void removeRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener)
	{
		_robotToRobotInfraredMessageReceivedNotifyListeners.remove(listener);
	}	
	
}
