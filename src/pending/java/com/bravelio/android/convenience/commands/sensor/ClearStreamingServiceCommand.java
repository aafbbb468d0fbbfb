/*
 * Sends a request with no payload and reports its outcome to listeners. The constructor registers
 * the instance with the Toy under 0x18/0x3C, the same pair both clearStreamingService overloads
 * send with, so the Toy can route the reply back here. handleResponse and handleFailure each hand
 * every listener in a snapshot of the list a fresh ResponseStatus; failed ones carry the local
 * sequence and error code. A reply that arrives while the list is empty reaches no one, so
 * listeners are added before sending.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasClearStreamingServiceResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasClearStreamingServiceWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ClearStreamingServiceCommand implements HasClearStreamingServiceCommand, HasClearStreamingServiceWithTargetsCommand, HasCommandListenerHandler {

    public List<HasClearStreamingServiceResponseListener> _clearStreamingServiceResponseListeners = new ArrayList<HasClearStreamingServiceResponseListener>();
    public Toy _toy;

    public ClearStreamingServiceCommand(Toy toy) {
        this._toy = toy;
        // If this pair and the pair in the send calls below drift apart, replies no longer come
        // back to this instance's listeners.
        _toy.registerApiCommand((byte)0x18, (byte)0x3C, this);
    }


    public void addClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener) {
        // Duplicate check by equals keeps each listener to one callback per reply.
        if (!_clearStreamingServiceResponseListeners.contains(listener)) {
            _clearStreamingServiceResponseListeners.add(listener);
        }
    }

    public void removeClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener) {
        _clearStreamingServiceResponseListeners.remove(listener);
    }

    public void handleFailure(byte localSequence, String errorCode, byte deviceSequence)
    {
        // A snapshot copy is iterated so listeners may unsubscribe during the callback; false
        // marks the status as failed.
        for (HasClearStreamingServiceResponseListener listener : new ArrayList<HasClearStreamingServiceResponseListener>(_clearStreamingServiceResponseListeners)) {
            listener.clearStreamingServiceResponse(new ResponseStatus(false, localSequence, errorCode, deviceSequence));
        }
    }
    
    public void handleResponse(byte[] data, long cookie, byte deviceSequence) {
        handleClearStreamingServiceResponse(data, cookie, deviceSequence);
    }
    
    /**
     * The reply's data and cookie are unused: success is reported with the device sequence alone.
     */
    private void handleClearStreamingServiceResponse(byte[] data, long cookie, byte deviceSequence) {

        for (HasClearStreamingServiceResponseListener listener : new ArrayList<HasClearStreamingServiceResponseListener>(_clearStreamingServiceResponseListeners)) {
    
             listener.clearStreamingServiceResponse(new ResponseStatus(deviceSequence));
        }
    }

    public void clearStreamingService() {
        // The request carries no payload bytes, so data stays null for both overloads.
        byte[] data = null;
        
        // Goes to the fixed target byte 0xFF; the overload below lets the caller pick the target
        // instead.
        _toy.sendApiCommand((byte)0x18, (byte)0x3C, data, (byte)0xFF);
    }

    public void clearStreamingService(byte targetId ) {
        byte[] data = null;
        
        // Same command bytes and empty payload as above, differing only in the caller-supplied
        // targetId.
        _toy.sendApiCommand((byte)0x18, (byte)0x3C, data, targetId);
    }

}
