/*
 * Receives device 24, command 64 notifications that hold two floats and a long, and delivers them
 * to registered listeners as MotorCurrentNotifyListenerArgs. The payload is read in a fixed order
 * with a running offset: four bytes for leftEmf, four for rightEmf, then eight for timestamp.
 * Listeners are called only when all three fields are present. On failure they get a failure
 * status with null args.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorCurrentNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.MotorCurrentNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.sensor.HasMotorCurrentNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MotorCurrentNotifyCommand implements HasMotorCurrentNotifyCommand, HasMotorCurrentNotifyWithTargetsCommand, HasCommandListenerHandler
{
	
	private List<HasMotorCurrentNotifyListener> _motorCurrentNotifyListeners = new ArrayList<HasMotorCurrentNotifyListener>();
	private Toy _toy;
	
	
		
	
	public MotorCurrentNotifyCommand(Toy toy)
	{
		_toy = toy;
		// sensor device 24, command 64
		_toy.registerApiCommand((byte) 24, (byte) 64, this);
	}
				
	
        		
	private void handleMotorCurrentNotify(byte[] data, long seqNum, byte destId)
	{
		// This guard covers the first field only; the nested checks below cover the rest.
		if (data != null && seqNum != 0 && data.length >= 4)
		{
				
			int start = 0;
			byte[] leftEmfBytes = Arrays.copyOfRange(data, start, start + 4);
			float leftEmf = PrivateUtilities.toFloat(leftEmfBytes);
			start += leftEmfBytes.length;
				
			// Each nested check compares the bytes left after start with the next field's size. A
			// 16-byte payload passes with 12 left at start 4 and 8 left at start 8, then
			// dispatches. A 15-byte payload has only 7 left at start 8, so nothing reaches the
			// listeners.
			if (data.length - start >= 4)
			{
				byte[] rightEmfBytes = Arrays.copyOfRange(data, start, start + 4);
				float rightEmf = PrivateUtilities.toFloat(rightEmfBytes);
				start += rightEmfBytes.length;
				
				if (data.length - start >= 8)
				{
					byte[] timestampBytes = Arrays.copyOfRange(data, start, start + 8);
					long timestamp = PrivateUtilities.toLong(timestampBytes);
					start += timestampBytes.length;
					
					// Reached only once all 16 bytes are read; a longer payload dispatches too,
					// and its extra bytes are ignored.
					for (HasMotorCurrentNotifyListener listener : new ArrayList<HasMotorCurrentNotifyListener>(_motorCurrentNotifyListeners))
						listener.motorCurrentNotify(new ResponseStatus(destId), new MotorCurrentNotifyListenerArgs( leftEmf,  rightEmf,  timestamp));
					
				}
			}
		}
	}
			
	
	@Override
	public void addMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener)
	{
		if (!_motorCurrentNotifyListeners.contains(listener))
			_motorCurrentNotifyListeners.add(listener);
	}
	
	
	@Override
	public void handleFailure(byte statusCode, String errorCode, byte destId)
	{
		for (HasMotorCurrentNotifyListener listener : new ArrayList<HasMotorCurrentNotifyListener>(_motorCurrentNotifyListeners))
			listener.motorCurrentNotify(new ResponseStatus(false, statusCode, errorCode, destId), null);
	}
	
	
	@Override
	public void handleResponse(byte[] data, long seqNum, byte destId)
	{
		handleMotorCurrentNotify(data, seqNum, destId);
	}
	
		
	@Override
	public void removeMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener)
	{
		_motorCurrentNotifyListeners.remove(listener);
	}	
	
}
