/*
 * Receives charger-state notifications from the toy and forwards the decoded
 * PowerEnums.ChargerStates value to registered listeners. The constructor registers the object
 * with the Toy under device 0x13 and command 0x21. The Toy then calls handleResponse, which
 * decodes the first payload byte, or handleFailure, which reports the error with null args. Both
 * handlers call listeners from a copy of the list.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.ChargerStateChangedNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasChargerStateChangedNotifyListener;
import com.bravelio.android.convenience.targets.power.HasChargerStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChargerStateChangedNotifyCommand implements HasChargerStateChangedNotifyCommand,HasChargerStateChangedNotifyWithTargetsCommand,HasCommandListenerHandler{

	public List<HasChargerStateChangedNotifyListener> _chargerStateChangedNotifyListeners;
	public Toy _toy;
	
	public ChargerStateChangedNotifyCommand(Toy toy){
		_chargerStateChangedNotifyListeners = new ArrayList<HasChargerStateChangedNotifyListener>();
		_toy = toy;
		_toy.registerApiCommand(DeviceId, APICommandId, this);		
	}
	
	private void handleChargerStateChangedNotify(byte[] data, long sequenceNumber, byte errorCode){

		ChargerStateChangedNotifyListenerArgs args = null;
		
		// A null payload or a zero sequence number means nothing is decoded and no listener is
		// called.
		if(data != null && sequenceNumber != 0L){
			
			int offset = 0;
		
			// Only byte 0 is sliced, so for {0x03, 0x00} the state is taken from 0x03. With an
			// empty array, copyOfRange returns a single zero-filled byte.
			byte[] transformedData = Arrays.copyOfRange(data,offset, offset+ 1);
			 
			PowerEnums.ChargerStates newState = PowerEnums.ChargerStates.valueOf(PrivateUtilities.toShort(transformedData));
			
			offset += transformedData.length;	
		
			args = new ChargerStateChangedNotifyListenerArgs(newState);

			List<HasChargerStateChangedNotifyListener> listeners = new ArrayList<HasChargerStateChangedNotifyListener>(_chargerStateChangedNotifyListeners);
			for(HasChargerStateChangedNotifyListener listener : listeners){
				// The status is built per listener from errorCode alone, so each callback gets its
				// own status object.
				ResponseStatus status = new ResponseStatus(errorCode);
				listener.chargerStateChangedNotify(status,args);	
			}
		}

	}
	
	public void addChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener){	
		if(!_chargerStateChangedNotifyListeners.contains(listener))
			_chargerStateChangedNotifyListeners.add(listener);
	}	
	

	public void removeChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener){
		// Leaves the list unchanged when the listener was never added.
		_chargerStateChangedNotifyListeners.remove(listener);
	}	
	
	public void handleResponse(byte[] data, long sequenceNumber, byte errorCode){
		handleChargerStateChangedNotify(data, sequenceNumber, errorCode);
	}

	public void handleFailure(byte deviceId, java.lang.String errorCode, byte commandId){
		List<HasChargerStateChangedNotifyListener> listeners = new ArrayList<HasChargerStateChangedNotifyListener>(_chargerStateChangedNotifyListeners);
		// Failure passes null in place of args, so listeners that read the charger state need to
		// handle that.
		for(HasChargerStateChangedNotifyListener listener : listeners)
			listener.chargerStateChangedNotify(new ResponseStatus(false,deviceId,errorCode, commandId),null);		
	}	

	
	private byte DeviceId = 0x13;
	private byte APICommandId = 0x21;
}
