/*
 * Sends the clear-event-log request to a Toy and passes each reply to registered listeners. The
 * constructor registers the instance with the Toy under the byte pair 0x11/0x3C, which both send
 * methods also use, so the Toy routes replies for this request back to handleResponse or
 * handleFailure. Both paths copy the listener list and give each listener a ResponseStatus. On
 * success the status holds only the error code. On failure it also holds the message and sequence
 * number.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearEventLogResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasClearEventLogWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Description:
 * 
 * Clears the event log.
 */
public class ClearEventLogCommand implements HasClearEventLogCommand, HasClearEventLogWithTargetsCommand, HasCommandListenerHandler
{
    private Toy _toy;
    /**
     * Holds each listener once: add checks contains first, and removing a listener that is not
     * present leaves the list unchanged.
     */
    private List<HasClearEventLogResponseListener> _clearEventLogResponseListeners = new ArrayList<HasClearEventLogResponseListener>();
    
    public ClearEventLogCommand(Toy toy)
    {
        _toy = toy;
        toy.registerApiCommand((byte)0x11, (byte)0x3C, (HasCommandListenerHandler)this);
    }
    
    private void handleClearEventLogResponse(byte[] seq, long ssn, byte errorCode)
    {
        // Iterating over a copy lets a listener add or remove listeners inside its own callback
        // without the list's iterator throwing ConcurrentModificationException.
        ArrayList<HasClearEventLogResponseListener> tmp = new ArrayList<HasClearEventLogResponseListener>(_clearEventLogResponseListeners);
        for (HasClearEventLogResponseListener listener : tmp)
        {
            ResponseStatus status = new ResponseStatus((byte)errorCode);
            
            listener.clearEventLogResponse(status);
        }
    }

    @Override
    public void addClearEventLogResponseListener(HasClearEventLogResponseListener listener)
    {
        if (!_clearEventLogResponseListeners.contains(listener))
        {
            _clearEventLogResponseListeners.add(listener);
        }
    }

    @Override
    public void clearEventLog()
    {
        // No payload goes with this request, and 0xFF fills the last argument where the overload
        // below passes the caller's sourceId.
        _toy.sendApiCommand((byte)0x11, (byte)0x3C, null, (byte)0xFF);
    }

    @Override
    public void handleFailure(byte mrsp, String msg, byte sequenceNumber)
    {
        byte errorCode = mrsp;
        ArrayList<HasClearEventLogResponseListener> tmp = new ArrayList<HasClearEventLogResponseListener>(_clearEventLogResponseListeners);
        for (HasClearEventLogResponseListener listener : tmp)
        {
            ResponseStatus status = new ResponseStatus(false, errorCode, msg, sequenceNumber);
            
            listener.clearEventLogResponse(status);
        }
    }

    @Override
    public void handleResponse(byte[] result, long ssn, byte mrsp)
    {
    	handleClearEventLogResponse(result, ssn, mrsp);
    }

    @Override
    public void clearEventLog(byte sourceId)
    {
        _toy.sendApiCommand((byte)0x11, (byte)0x3C, null, sourceId);
    }

	@Override
	public void removeClearEventLogResponseListener(
			HasClearEventLogResponseListener listener) {
        _clearEventLogResponseListeners.remove(listener);
	}
}
