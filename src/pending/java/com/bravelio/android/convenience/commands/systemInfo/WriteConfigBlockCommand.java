/*
 * Sends the write-config-block request (device 17, command 43), which carries no payload, and
 * reports each reply or failure to the registered listeners through a ResponseStatus only. The
 * constructor registers this object with the toy under those ids. handleResponse and handleFailure
 * turn a reply or a failure into a status for each listener. The listener rules match
 * SetConfigBlockCommand: no duplicates, and callbacks run over a copy of the list.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.HasWriteConfigBlockResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasWriteConfigBlockWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used for managing a Write Config Block command and it's associated response listeners. Use it by calling
 * the methods declared in the HasWriteConfigBlockCommand interface.
 */
public class WriteConfigBlockCommand implements HasWriteConfigBlockCommand, HasWriteConfigBlockWithTargetsCommand, HasCommandListenerHandler
{

    public Toy _toy;

    /**
     * Listeners are kept in add order, with duplicates kept out by equals.
     */
    public List<HasWriteConfigBlockResponseListener> _writeConfigBlockResponseListeners = new ArrayList<HasWriteConfigBlockResponseListener>();

    public WriteConfigBlockCommand(Toy toy)
    {
        _toy = toy;
        // device id 17 (system info), command id 43 (write config block)
        _toy.registerApiCommand((byte) 17, (byte) 43, this);
    }

    public void handleResponse(byte[] data, long seq, byte packetDataLen)
    {
        handleWriteConfigBlockResponse(data, seq, packetDataLen);
    }

    public void handleFailure(byte errorCode, String errorId, byte packetDataLen)
    {
        // Passing false as the first argument separates this from the success path, which builds
        // ResponseStatus from packetDataLen alone.
        ArrayList<HasWriteConfigBlockResponseListener> WriteConfigBlockResponseListeners = new ArrayList<HasWriteConfigBlockResponseListener>(_writeConfigBlockResponseListeners);
        for (HasWriteConfigBlockResponseListener l : WriteConfigBlockResponseListeners)
        {
            l.writeConfigBlockResponse(new ResponseStatus(false, errorCode, errorId, packetDataLen));
        }
    }

    private void handleWriteConfigBlockResponse(byte[] data, long seq, byte packetDataLen)
    {
        // Reply data and seq are ignored, so a write reply is reported with only its
        // packetDataLen. The list is copied so listeners can change it during the callback.
        ArrayList<HasWriteConfigBlockResponseListener> WriteConfigBlockResponseListeners = new ArrayList<HasWriteConfigBlockResponseListener>(_writeConfigBlockResponseListeners);
        for (HasWriteConfigBlockResponseListener l : WriteConfigBlockResponseListeners)
        {
            l.writeConfigBlockResponse(new ResponseStatus(packetDataLen));
        }
    }


    public void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener)
    {
        if (!_writeConfigBlockResponseListeners.contains(listener))
        {
            _writeConfigBlockResponseListeners.add(listener);
        }
    }

    public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener)
    {
        // A listener that is not in the list is ignored.
        _writeConfigBlockResponseListeners.remove(listener);
    }

    public void writeConfigBlock()
    {
        // The payload is null, so the command sends no body, and this overload always uses 0xFF as
        // the response flag.
        _toy.sendApiCommand((byte) 17, (byte) 43, null, (byte)0xFF);
    }

    public void writeConfigBlock(byte responseFlag)
    {
        // Sends the same request with a response flag chosen by the caller.
        _toy.sendApiCommand((byte) 17, (byte) 43, null, responseFlag);
    }


}
