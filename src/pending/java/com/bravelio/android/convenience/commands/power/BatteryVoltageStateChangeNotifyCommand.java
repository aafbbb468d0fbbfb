/*
 * Turns battery-voltage-state notifications from the toy into PowerEnums.BatteryVoltageStates
 * values for registered listeners. The constructor registers the object with the Toy under device
 * 0x13 and command 0x1C. The Toy then routes notifications to handleResponse and errors to
 * handleFailure. Successful notifications are decoded from one payload byte and delivered with a
 * ResponseStatus built from the error code; failures are delivered with null args.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.BatteryVoltageStateChangeNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.targets.power.HasBatteryVoltageStateChangeNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BatteryVoltageStateChangeNotifyCommand implements HasBatteryVoltageStateChangeNotifyCommand,HasBatteryVoltageStateChangeNotifyWithTargetsCommand,HasCommandListenerHandler{

	public List<HasBatteryVoltageStateChangeNotifyListener> _batteryVoltageStateChangeNotifyListeners;
	public Toy _toy;
	
	public BatteryVoltageStateChangeNotifyCommand(Toy toy){
		_batteryVoltageStateChangeNotifyListeners = new ArrayList<HasBatteryVoltageStateChangeNotifyListener>();
		_toy = toy;
		// The ids are instance fields that are initialized before this body runs, even though they
		// are declared at the bottom.
		_toy.registerApiCommand(DeviceId, APICommandId, this);		
	}
	
	private void handleBatteryVoltageStateChangeNotify(byte[] data, long sequenceNumber, byte errorCode){

		BatteryVoltageStateChangeNotifyListenerArgs args = null;
		
		// Both checks must pass before anything is decoded; otherwise the method returns and no
		// listener hears of the notification.
		if(data != null && sequenceNumber != 0L){
			
			int offset = 0;
		
			// A one-byte slice at offset 0: a payload {0x01, 0x09} is decoded from 0x01 and the
			// bytes after it are ignored. An empty payload becomes a single zero byte.
			byte[] transformedData = Arrays.copyOfRange(data,offset, offset+ 1);
			 
			PowerEnums.BatteryVoltageStates newState = PowerEnums.BatteryVoltageStates.valueOf(PrivateUtilities.toShort(transformedData));
			
			offset += transformedData.length;	
		
			args = new BatteryVoltageStateChangeNotifyListenerArgs(newState);

			// Delivery walks a copy, so registration changes made inside a callback take effect
			// from the next notification.
			List<HasBatteryVoltageStateChangeNotifyListener> listeners = new ArrayList<HasBatteryVoltageStateChangeNotifyListener>(_batteryVoltageStateChangeNotifyListeners);
			for(HasBatteryVoltageStateChangeNotifyListener listener : listeners){
				ResponseStatus status = new ResponseStatus(errorCode);
				listener.batteryVoltageStateChangeNotify(status,args);	
			}
		}

	}
	
	public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener){	
		// Duplicate registrations, judged by equals, are ignored.
		if(!_batteryVoltageStateChangeNotifyListeners.contains(listener))
			_batteryVoltageStateChangeNotifyListeners.add(listener);
	}	
	

	public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener){
		_batteryVoltageStateChangeNotifyListeners.remove(listener);
	}	
	
	public void handleResponse(byte[] data, long sequenceNumber, byte errorCode){
		handleBatteryVoltageStateChangeNotify(data, sequenceNumber, errorCode);
	}

	public void handleFailure(byte deviceId, java.lang.String errorCode, byte commandId){
		List<HasBatteryVoltageStateChangeNotifyListener> listeners = new ArrayList<HasBatteryVoltageStateChangeNotifyListener>(_batteryVoltageStateChangeNotifyListeners);
		for(HasBatteryVoltageStateChangeNotifyListener listener : listeners)
			listener.batteryVoltageStateChangeNotify(new ResponseStatus(false,deviceId,errorCode, commandId),null);		
	}	

	
	private byte DeviceId = 0x13;
	private byte APICommandId = 0x1C;
}
