/*
 * Sends the clear-SOS-message request to a Toy and reports each reply to registered listeners.
 * Registering in the constructor under 0x11/0x44, the pair both send methods use, ties this
 * request's replies to handleResponse and handleFailure. Both paths build a ResponseStatus per
 * listener from a snapshot of the listener list. The two send overloads differ only in the last
 * argument: 0xFF, or the caller's sourceId.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearSosMessageResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasClearSosMessageWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Description:
 * 
 * Clears the SOS message.
 */
public class ClearSosMessageCommand implements HasClearSosMessageCommand, HasClearSosMessageWithTargetsCommand, HasCommandListenerHandler
{
    private Toy _toy;
    /**
     * Kept free of duplicates by the contains check in the add method, so each listener is called
     * once per reply.
     */
    private List<HasClearSosMessageResponseListener> _clearSosMessageResponseListeners = new ArrayList<HasClearSosMessageResponseListener>();
    
    public ClearSosMessageCommand(Toy toy)
    {
        _toy = toy;
        toy.registerApiCommand((byte)0x11, (byte)0x44, (HasCommandListenerHandler)this);
    }
    
    private void handleClearSosMessageResponse(byte[] seq, long ssn, byte errorCode)
    {
        // The snapshot means listeners that register or unregister during a callback change the
        // list for the next reply, not this loop.
        ArrayList<HasClearSosMessageResponseListener> tmp = new ArrayList<HasClearSosMessageResponseListener>(_clearSosMessageResponseListeners);
        for (HasClearSosMessageResponseListener listener : tmp)
        {
            ResponseStatus status = new ResponseStatus((byte)errorCode);
            
            listener.clearSosMessageResponse(status);
        }
    }

    @Override
    public void addClearSosMessageResponseListener(HasClearSosMessageResponseListener listener)
    {
        if (!_clearSosMessageResponseListeners.contains(listener))
        {
            _clearSosMessageResponseListeners.add(listener);
        }
    }

    @Override
    public void clearSosMessage()
    {
        _toy.sendApiCommand((byte)0x11, (byte)0x44, null, (byte)0xFF);
    }

    @Override
    public void handleFailure(byte mrsp, String msg, byte sequenceNumber)
    {
        byte errorCode = mrsp;
        ArrayList<HasClearSosMessageResponseListener> tmp = new ArrayList<HasClearSosMessageResponseListener>(_clearSosMessageResponseListeners);
        for (HasClearSosMessageResponseListener listener : tmp)
        {
            // Failure statuses are marked false and carry the Toy's message and sequence number,
            // while the success path builds a status from the error code alone.
            ResponseStatus status = new ResponseStatus(false, errorCode, msg, sequenceNumber);
            
            listener.clearSosMessageResponse(status);
        }
    }

    @Override
    public void handleResponse(byte[] result, long ssn, byte mrsp)
    {
    	handleClearSosMessageResponse(result, ssn, mrsp);
    }

    @Override
    public void clearSosMessage(byte sourceId)
    {
        _toy.sendApiCommand((byte)0x11, (byte)0x44, null, sourceId);
    }

	@Override
	public void removeClearSosMessageResponseListener(
			HasClearSosMessageResponseListener listener) {
        _clearSosMessageResponseListeners.remove(listener);
	}
}
