package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasHeadResetToZeroNotifyListener;
import com.bravelio.android.convenience.targets.animatronic.HasHeadResetToZeroNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers head-reset notifications to listeners. It has no send method, since the toy emits these
 * after enableHeadResetToZeroNotify(true).
 */
public class HeadResetToZeroNotifyCommand implements HasHeadResetToZeroNotifyCommand, HasHeadResetToZeroNotifyWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    public List<HasHeadResetToZeroNotifyListener> _headResetToZeroNotifyListeners = new ArrayList<HasHeadResetToZeroNotifyListener>();

    /**
     * Constructor: HeadResetToZeroNotifyCommand is for the headResetToZeroNotify command and all of its 
     * subscribe-able listeners and responses. 
     * @param Toy The toy this command will communicate with
     */
    public HeadResetToZeroNotifyCommand(Toy toy) {
        _toy = toy;
        
        // Routes notifications for this device and command id pair to handleResponse and
        // handleFailure.
        _toy.registerApiCommand((byte) 23, (byte) 58, this); 
    }
	

	
    @Override
    public void addHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener listener) {
        // Duplicates, judged by equals, are skipped so each listener fires once.
        if (!_headResetToZeroNotifyListeners.contains(listener)) {
            _headResetToZeroNotifyListeners.add(listener);
        }
    }

    @Override
    public void removeHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener listener) {
        _headResetToZeroNotifyListeners.remove(listener);
    }

    /*
     * This is for the command listener to handle the response from the toy. */
    @Override
    public void handleFailure(byte apiError, String msg, byte commandId) {
    	// Iterates over a copy so a callback can add or remove listeners mid-loop. Every listener
    	// gets a separate failure status.
    	for (HasHeadResetToZeroNotifyListener subscribedEvent : new ArrayList<HasHeadResetToZeroNotifyListener>(_headResetToZeroNotifyListeners)) {
            ResponseStatus status = new ResponseStatus(false, apiError, msg, commandId);
    		subscribedEvent.headResetToZeroNotify(status);  	
    	}
    }
    /*
     * This is for the command listener to handle the response from the toy. */
    @Override
    public void handleResponse(byte[] data, long seq, byte apiError) {
    	handleHeadResetToZeroNotify(data, seq, apiError);
    }
	
    /*
     * This is for the command instance to handle the response from the toy. 
     */
    private void handleHeadResetToZeroNotify(byte[] data, long seq, byte apiError) {        
            // There is no null or sequence check here. Every reply notifies each listener, and the
            // payload is never read.
            for (HasHeadResetToZeroNotifyListener subscribedEvent : new ArrayList<HasHeadResetToZeroNotifyListener>(_headResetToZeroNotifyListeners)) {
                ResponseStatus status = new ResponseStatus(apiError);
                subscribedEvent.headResetToZeroNotify(status);
            }
    }
}
