/*
 * Relays the toy's sleep notification to registered listeners. The constructor registers the
 * object with the Toy under device 0x13 and command 0x1A. Each call the Toy makes to
 * handleResponse or handleFailure produces one callback per listener, carrying only a
 * ResponseStatus.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.targets.power.HasDidSleepNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DidSleepNotifyCommand implements HasDidSleepNotifyCommand,HasDidSleepNotifyWithTargetsCommand,HasCommandListenerHandler{

	public List<HasDidSleepNotifyListener> _didSleepNotifyListeners;
	public Toy _toy;
	
	public DidSleepNotifyCommand(Toy toy){
		_didSleepNotifyListeners = new ArrayList<HasDidSleepNotifyListener>();
		_toy = toy;
		_toy.registerApiCommand(DeviceId, APICommandId, this);		
	}
	
	/**
	 * Unlike the notifications that carry a payload, no null or sequence check is made here: every
	 * response reaches the listeners and the data is ignored.
	 */
	private void handleDidSleepNotify(byte[] data, long sequenceNumber, byte errorCode){
		
		// Copying first allows a listener to unregister itself from inside didSleepNotify.
		List<HasDidSleepNotifyListener> listeners = new ArrayList<HasDidSleepNotifyListener>(_didSleepNotifyListeners);
		for(HasDidSleepNotifyListener listener : listeners){
			ResponseStatus status = new ResponseStatus(errorCode);
			listener.didSleepNotify(status);	
		}

	}
	
	public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener){	
		// The equals-based check keeps a listener from being notified twice.
		if(!_didSleepNotifyListeners.contains(listener))
			_didSleepNotifyListeners.add(listener);
	}	
	

	public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener){
		_didSleepNotifyListeners.remove(listener);
	}	
	
	public void handleResponse(byte[] data, long sequenceNumber, byte errorCode){
		handleDidSleepNotify(data, sequenceNumber, errorCode);
	}

	public void handleFailure(byte deviceId, java.lang.String errorCode, byte commandId){
		List<HasDidSleepNotifyListener> listeners = new ArrayList<HasDidSleepNotifyListener>(_didSleepNotifyListeners);
		// The failure status carries the reporting device id, the message and the command id.
		for(HasDidSleepNotifyListener listener : listeners)
			listener.didSleepNotify(new ResponseStatus(false,deviceId,errorCode, commandId));		
	}	

	
	private byte DeviceId = 0x13;
	private byte APICommandId = 0x1A;
}
