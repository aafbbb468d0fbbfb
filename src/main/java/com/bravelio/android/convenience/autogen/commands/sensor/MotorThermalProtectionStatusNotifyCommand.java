/*
 * Receives device 24, command 77 notifications that describe thermal protection for a left and a
 * right side, and passes them to registered listeners. A running offset walks a fixed 10-byte
 * layout: a four-byte float temperature and a one-byte status for the left side, then the same
 * pair for the right. Each status byte is turned into a SensorEnums.ThermalProtectionStatus
 * through PrivateUtilities.toShort and valueOf. Listeners hear of a notification only if every
 * field is present. A failure gives each listener a failure status with null args.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorThermalProtectionStatusNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.MotorThermalProtectionStatusNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.sensor.HasMotorThermalProtectionStatusNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MotorThermalProtectionStatusNotifyCommand implements HasMotorThermalProtectionStatusNotifyCommand, HasMotorThermalProtectionStatusNotifyWithTargetsCommand, HasCommandListenerHandler
{
	
	private List<HasMotorThermalProtectionStatusNotifyListener> _motorThermalProtectionStatusNotifyListeners = new ArrayList<HasMotorThermalProtectionStatusNotifyListener>();
	private Toy _toy;
	
	
		
	
	public MotorThermalProtectionStatusNotifyCommand(Toy toy)
	{
		_toy = toy;
		// sensor device 24, command 77
		_toy.registerApiCommand((byte) 24, (byte) 77, this);
	}
				
	
        		
	private void handleMotorThermalProtectionStatusNotify(byte[] data, long seqNum, byte destId)
	{
		// When data is null, seqNum is 0 or fewer than four bytes arrived, no callback is made at
		// all.
		if (data != null && seqNum != 0 && data.length >= 4)
		{
				
			int start = 0;
			byte[] leftTemperatureBytes = Arrays.copyOfRange(data, start, start + 4);
			float leftTemperature = PrivateUtilities.toFloat(leftTemperatureBytes);
			start += leftTemperatureBytes.length;
				
			// Each nested test checks the bytes remaining after start against the width of the
			// next field. With 10 bytes the offsets are 0, 4, 5 and 9, and the listeners are
			// reached. With 9 bytes the walk stops at offset 9 with nothing left for rightStatus,
			// so the notification is dropped.
			if (data.length - start >= 1)
			{
				byte[] leftStatusBytes = Arrays.copyOfRange(data, start, start + 1);
				SensorEnums.ThermalProtectionStatus leftStatus = SensorEnums.ThermalProtectionStatus.valueOf(PrivateUtilities.toShort(leftStatusBytes));
				start += leftStatusBytes.length;
				
				if (data.length - start >= 4)
				{
					byte[] rightTemperatureBytes = Arrays.copyOfRange(data, start, start + 4);
					float rightTemperature = PrivateUtilities.toFloat(rightTemperatureBytes);
					start += rightTemperatureBytes.length;
					
					if (data.length - start >= 1)
					{
						byte[] rightStatusBytes = Arrays.copyOfRange(data, start, start + 1);
						// The right status comes from the last byte of the 10-byte layout, at
						// offset 9.
						SensorEnums.ThermalProtectionStatus rightStatus = SensorEnums.ThermalProtectionStatus.valueOf(PrivateUtilities.toShort(rightStatusBytes));
						start += rightStatusBytes.length;
						
						// Walking a copy of the list means a listener that unregisters during its
						// callback does not break the loop.
						for (HasMotorThermalProtectionStatusNotifyListener listener : new ArrayList<HasMotorThermalProtectionStatusNotifyListener>(_motorThermalProtectionStatusNotifyListeners))
							listener.motorThermalProtectionStatusNotify(new ResponseStatus(destId), new MotorThermalProtectionStatusNotifyListenerArgs( leftTemperature,  leftStatus,  rightTemperature,  rightStatus));
						
					}
				}
			}
		}
	}
			
	
	@Override
	public void addMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener)
	{
		if (!_motorThermalProtectionStatusNotifyListeners.contains(listener))
			_motorThermalProtectionStatusNotifyListeners.add(listener);
	}
	
	
	@Override
	public void handleFailure(byte statusCode, String errorCode, byte destId)
	{
		for (HasMotorThermalProtectionStatusNotifyListener listener : new ArrayList<HasMotorThermalProtectionStatusNotifyListener>(_motorThermalProtectionStatusNotifyListeners))
			listener.motorThermalProtectionStatusNotify(new ResponseStatus(false, statusCode, errorCode, destId), null);
	}
	
	
	@Override
	public void handleResponse(byte[] data, long seqNum, byte destId)
	{
		handleMotorThermalProtectionStatusNotify(data, seqNum, destId);
	}
	
		
	@Override
	public void removeMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener)
	{
		_motorThermalProtectionStatusNotifyListeners.remove(listener);
	}	
	
}
