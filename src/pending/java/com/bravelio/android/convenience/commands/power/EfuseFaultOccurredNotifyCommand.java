/*
 * Decodes fault notifications from the toy into PowerEnums.EfuseIds values and passes them to
 * registered listeners. The object registers with the Toy under device 0x13 and command 0x29 when
 * it is constructed. The Toy then calls handleResponse for each notification and handleFailure for
 * errors. Decoded notifications arrive with a ResponseStatus built from the error code; failures
 * arrive with null args.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.EfuseFaultOccurredNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasEfuseFaultOccurredNotifyListener;
import com.bravelio.android.convenience.targets.power.HasEfuseFaultOccurredNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EfuseFaultOccurredNotifyCommand implements HasEfuseFaultOccurredNotifyCommand,HasEfuseFaultOccurredNotifyWithTargetsCommand,HasCommandListenerHandler{

	public List<HasEfuseFaultOccurredNotifyListener> _efuseFaultOccurredNotifyListeners;
	public Toy _toy;
	
	public EfuseFaultOccurredNotifyCommand(Toy toy){
		_efuseFaultOccurredNotifyListeners = new ArrayList<HasEfuseFaultOccurredNotifyListener>();
		_toy = toy;
		_toy.registerApiCommand(DeviceId, APICommandId, this);		
	}
	
	private void handleEfuseFaultOccurredNotify(byte[] data, long sequenceNumber, byte errorCode){

		EfuseFaultOccurredNotifyListenerArgs args = null;
		
		// Without data, or with sequence number 0, the method returns silently and listeners hear
		// nothing.
		if(data != null && sequenceNumber != 0L){
			
			int offset = 0;
		
			// Only the first byte is sliced out: data {0x04, 0x01, 0x02} decodes from 0x04. An
			// empty array gives a single zero byte, because copyOfRange pads.
			byte[] transformedData = Arrays.copyOfRange(data,offset, offset+ 1);
			 
			PowerEnums.EfuseIds newState = PowerEnums.EfuseIds.valueOf(PrivateUtilities.toShort(transformedData));
			
			offset += transformedData.length;	
		
			args = new EfuseFaultOccurredNotifyListenerArgs(newState);

			// The loop runs over a snapshot, so callbacks that change registrations cannot break
			// the iteration.
			List<HasEfuseFaultOccurredNotifyListener> listeners = new ArrayList<HasEfuseFaultOccurredNotifyListener>(_efuseFaultOccurredNotifyListeners);
			for(HasEfuseFaultOccurredNotifyListener listener : listeners){
				ResponseStatus status = new ResponseStatus(errorCode);
				listener.efuseFaultOccurredNotify(status,args);	
			}
		}

	}
	
	public void addEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener){	
		// Adding a listener that is already registered, judged by equals, is a no-op.
		if(!_efuseFaultOccurredNotifyListeners.contains(listener))
			_efuseFaultOccurredNotifyListeners.add(listener);
	}	
	

	public void removeEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener){
		_efuseFaultOccurredNotifyListeners.remove(listener);
	}	
	
	public void handleResponse(byte[] data, long sequenceNumber, byte errorCode){
		handleEfuseFaultOccurredNotify(data, sequenceNumber, errorCode);
	}

	public void handleFailure(byte deviceId, java.lang.String errorCode, byte commandId){
		List<HasEfuseFaultOccurredNotifyListener> listeners = new ArrayList<HasEfuseFaultOccurredNotifyListener>(_efuseFaultOccurredNotifyListeners);
		// Listeners need to check the status on this path, since args is null here.
		for(HasEfuseFaultOccurredNotifyListener listener : listeners)
			listener.efuseFaultOccurredNotify(new ResponseStatus(false,deviceId,errorCode, commandId),null);		
	}	

	
	private byte DeviceId = 0x13;
	private byte APICommandId = 0x29;
}
