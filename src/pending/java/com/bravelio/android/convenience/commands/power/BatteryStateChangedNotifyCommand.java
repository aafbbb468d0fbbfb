/*
 * Decodes battery-state notifications pushed by the toy and delivers the decoded state to
 * registered listeners. After the constructor registers it with the Toy under device 0x13 and
 * command 0x06, the Toy calls handleResponse for each notification and handleFailure for errors. A
 * notification's first payload byte is turned into a PowerEnums.BatteryVoltageAndStateStates
 * value, wrapped in listener args and handed to a snapshot of the listener list.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.BatteryStateChangedNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasBatteryStateChangedNotifyListener;
import com.bravelio.android.convenience.targets.power.HasBatteryStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BatteryStateChangedNotifyCommand implements HasBatteryStateChangedNotifyCommand,HasBatteryStateChangedNotifyWithTargetsCommand,HasCommandListenerHandler{

	public List<HasBatteryStateChangedNotifyListener> _batteryStateChangedNotifyListeners;
	public Toy _toy;
	
	public BatteryStateChangedNotifyCommand(Toy toy){
		_batteryStateChangedNotifyListeners = new ArrayList<HasBatteryStateChangedNotifyListener>();
		_toy = toy;
		_toy.registerApiCommand(DeviceId, APICommandId, this);		
	}
	
	private void handleBatteryStateChangedNotify(byte[] data, long sequenceNumber, byte errorCode){

		BatteryStateChangedNotifyListenerArgs args = null;
		
		// Notifications with null data or sequence number 0 are dropped without calling any
		// listener.
		if(data != null && sequenceNumber != 0L){
			
			int offset = 0;
		
			// Only byte 0 is read, so for data {0x02, 0x05} the state comes from 0x02 alone. An
			// empty array yields one zero byte, because copyOfRange pads past the end.
			byte[] transformedData = Arrays.copyOfRange(data,offset, offset+ 1);
			 
			PowerEnums.BatteryVoltageAndStateStates newState = PowerEnums.BatteryVoltageAndStateStates.valueOf(PrivateUtilities.toShort(transformedData));
			
			offset += transformedData.length;	
		
			args = new BatteryStateChangedNotifyListenerArgs(newState);

			// The copy lets callbacks add or remove listeners during delivery.
			List<HasBatteryStateChangedNotifyListener> listeners = new ArrayList<HasBatteryStateChangedNotifyListener>(_batteryStateChangedNotifyListeners);
			for(HasBatteryStateChangedNotifyListener listener : listeners){
				ResponseStatus status = new ResponseStatus(errorCode);
				listener.batteryStateChangedNotify(status,args);	
			}
		}

	}
	
	public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener){	
		if(!_batteryStateChangedNotifyListeners.contains(listener))
			_batteryStateChangedNotifyListeners.add(listener);
	}	
	

	public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener){
		_batteryStateChangedNotifyListeners.remove(listener);
	}	
	
	public void handleResponse(byte[] data, long sequenceNumber, byte errorCode){
		handleBatteryStateChangedNotify(data, sequenceNumber, errorCode);
	}

	public void handleFailure(byte deviceId, java.lang.String errorCode, byte commandId){
		List<HasBatteryStateChangedNotifyListener> listeners = new ArrayList<HasBatteryStateChangedNotifyListener>(_batteryStateChangedNotifyListeners);
		// On failure listeners get null args, so a listener that reads the state has to check for
		// null first.
		for(HasBatteryStateChangedNotifyListener listener : listeners)
			listener.batteryStateChangedNotify(new ResponseStatus(false,deviceId,errorCode, commandId),null);		
	}	

	
	private byte DeviceId = 0x13;
	private byte APICommandId = 0x06;
}
