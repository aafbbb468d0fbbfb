/*
 * Relays a payload-free sleep notification from a Toy to registered listeners. The constructor
 * registers the object with the toy under the byte pair 0x13 and 0x1a. The toy then calls
 * handleResponse or handleFailure, and both call back a copy of one shared listener list
 * maintained by the add and remove methods.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.targets.power.HasDidSleepNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DidSleepNotifyCommand implements HasDidSleepNotifyCommand, HasDidSleepNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;
    public DidSleepNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)0x13, (byte)0x1a, this);
    }
    private List<HasDidSleepNotifyListener> _didSleepNotifyListeners = new ArrayList<HasDidSleepNotifyListener>();
    /**
     * Unlike the payload-carrying notifications, nothing is checked here: the buffer and target id
     * are ignored, so listeners are called even for a null buffer or a zero target.
     */
    private void handleDidSleepNotify(byte[] dataBuffer, long targetId, byte responseStatus)
    {
        // Grab listeners and loop through each one, sending the event and relevant data.
        ArrayList<HasDidSleepNotifyListener> listenersDirect = new ArrayList<HasDidSleepNotifyListener>(_didSleepNotifyListeners);
        for(HasDidSleepNotifyListener listener : listenersDirect)
        {
            listener.didSleepNotify(new ResponseStatus(responseStatus));
        }
    }
    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener)
    {
        // A listener equal to one already present is not added again.
        if(!_didSleepNotifyListeners.contains(listener))
        {
            _didSleepNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte idCode, String responseData, byte seqNum)
    {
        ArrayList<HasDidSleepNotifyListener> listenersDirect = new ArrayList<HasDidSleepNotifyListener>(_didSleepNotifyListeners);
        for(HasDidSleepNotifyListener listener : listenersDirect)
        {
            // Success and failure use the same callback, so listeners can tell them apart only
            // through the status, here built from false, the id code, data and sequence number.
            listener.didSleepNotify(new ResponseStatus(false, idCode, responseData, seqNum));
        }
    }
    @Override
    public void handleResponse(byte[] responseBytes, long targetId, byte responseStatus)
    {
        handleDidSleepNotify(responseBytes, targetId, responseStatus);
    }
    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener)
    {
        _didSleepNotifyListeners.remove(listener);
    }
    
}
