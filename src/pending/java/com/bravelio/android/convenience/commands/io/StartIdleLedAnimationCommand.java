/*
 * Sends the idle LED animation request to the toy and relays each reply to registered response
 * listeners. The constructor registers this object with the Toy under its device and command ids.
 * The Toy then calls handleResponse or handleFailure, which hand a ResponseStatus to every
 * listener in a snapshot of the list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasStartIdleLedAnimationResponseListener;
import com.bravelio.android.convenience.targets.io.HasStartIdleLedAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StartIdleLedAnimationCommand implements HasStartIdleLedAnimationCommand,HasStartIdleLedAnimationWithTargetsCommand,HasCommandListenerHandler{

	public List<HasStartIdleLedAnimationResponseListener> _startIdleLedAnimationResponseListeners;
	public Toy _toy;
	
	public StartIdleLedAnimationCommand(Toy toy){
		_startIdleLedAnimationResponseListeners = new ArrayList<HasStartIdleLedAnimationResponseListener>();
		_toy = toy;
		// The id fields are declared at the end of the class, but instance initializers run before
		// this body, so registration sees 0x1A and 0x19 rather than zero.
		_toy.registerApiCommand(DeviceId, APICommandId, this);		
	}
	
	private void handleStartIdleLedAnimationResponse(byte[] data, long sequenceNumber, byte errorCode){
		
		// Iterating a copy lets a listener add or remove listeners from inside its callback
		// without a ConcurrentModificationException.
		List<HasStartIdleLedAnimationResponseListener> listeners = new ArrayList<HasStartIdleLedAnimationResponseListener>(_startIdleLedAnimationResponseListeners);
		for(HasStartIdleLedAnimationResponseListener listener : listeners){
			ResponseStatus status = new ResponseStatus(errorCode);
			listener.startIdleLedAnimationResponse(status);	
		}

	}
	
	public void addStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener){	
		// The check uses equals, so adding the same listener twice still gives one callback per
		// reply.
		if(!_startIdleLedAnimationResponseListeners.contains(listener))
			_startIdleLedAnimationResponseListeners.add(listener);
	}	
	
	public void startIdleLedAnimation() {
		// -1 takes the target slot that the overload below fills from its argument.
		_toy.sendApiCommand(DeviceId,APICommandId,null, (byte)-1);
	}

	public void removeStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener){
		_startIdleLedAnimationResponseListeners.remove(listener);
	}	
	
	public void handleResponse(byte[] data, long sequenceNumber, byte errorCode){
		handleStartIdleLedAnimationResponse(data, sequenceNumber, errorCode);
	}

	public void handleFailure(byte deviceId, java.lang.String errorCode, byte commandId){
		List<HasStartIdleLedAnimationResponseListener> listeners = new ArrayList<HasStartIdleLedAnimationResponseListener>(_startIdleLedAnimationResponseListeners);
		// A failure carries no reply byte, so the status is built from the failing ids and message
		// instead of an error code.
		for(HasStartIdleLedAnimationResponseListener listener : listeners)
			listener.startIdleLedAnimationResponse(new ResponseStatus(false,deviceId,errorCode, commandId));		
	}	

	@Override
	public void startIdleLedAnimation(byte target) {
		_toy.sendApiCommand(DeviceId,APICommandId,null, target);	
	}
	
	private byte DeviceId = 0x1A;
	private byte APICommandId = 0x19;
}
