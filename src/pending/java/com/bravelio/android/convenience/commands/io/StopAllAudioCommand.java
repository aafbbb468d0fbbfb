/*
 * Sends the stop-all-audio request to the toy and passes every reply or failure to registered
 * response listeners. Construction registers the object with the Toy under device 0x1A and command
 * 0x0A. After that the Toy drives handleResponse and handleFailure.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasStopAllAudioResponseListener;
import com.bravelio.android.convenience.targets.io.HasStopAllAudioWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StopAllAudioCommand implements HasStopAllAudioCommand,HasStopAllAudioWithTargetsCommand,HasCommandListenerHandler{

	public List<HasStopAllAudioResponseListener> _stopAllAudioResponseListeners;
	public Toy _toy;
	
	public StopAllAudioCommand(Toy toy){
		_stopAllAudioResponseListeners = new ArrayList<HasStopAllAudioResponseListener>();
		_toy = toy;
		// This works because the id field initializers run before the constructor body, even
		// though they are written last.
		_toy.registerApiCommand(DeviceId, APICommandId, this);		
	}
	
	private void handleStopAllAudioResponse(byte[] data, long sequenceNumber, byte errorCode){
		
		// A snapshot keeps the loop intact if a callback changes the listener list.
		List<HasStopAllAudioResponseListener> listeners = new ArrayList<HasStopAllAudioResponseListener>(_stopAllAudioResponseListeners);
		for(HasStopAllAudioResponseListener listener : listeners){
			// Each listener receives its own ResponseStatus, built only from errorCode; data and
			// sequenceNumber are not read.
			ResponseStatus status = new ResponseStatus(errorCode);
			listener.stopAllAudioResponse(status);	
		}

	}
	
	public void addStopAllAudioResponseListener(HasStopAllAudioResponseListener listener){	
		if(!_stopAllAudioResponseListeners.contains(listener))
			_stopAllAudioResponseListeners.add(listener);
	}	
	
	public void stopAllAudio() {
		// With no target argument, -1 is sent in the target position; stopAllAudio(byte) sends the
		// caller's value instead.
		_toy.sendApiCommand(DeviceId,APICommandId,null, (byte)-1);
	}

	public void removeStopAllAudioResponseListener(HasStopAllAudioResponseListener listener){
		// Removes the first equal entry; removing a listener that was never registered does
		// nothing.
		_stopAllAudioResponseListeners.remove(listener);
	}	
	
	public void handleResponse(byte[] data, long sequenceNumber, byte errorCode){
		handleStopAllAudioResponse(data, sequenceNumber, errorCode);
	}

	public void handleFailure(byte deviceId, java.lang.String errorCode, byte commandId){
		List<HasStopAllAudioResponseListener> listeners = new ArrayList<HasStopAllAudioResponseListener>(_stopAllAudioResponseListeners);
		for(HasStopAllAudioResponseListener listener : listeners)
			listener.stopAllAudioResponse(new ResponseStatus(false,deviceId,errorCode, commandId));		
	}	

	@Override
	public void stopAllAudio(byte target) {
		_toy.sendApiCommand(DeviceId,APICommandId,null, target);	
	}
	
	private byte DeviceId = 0x1A;
	private byte APICommandId = 0x0A;
}
