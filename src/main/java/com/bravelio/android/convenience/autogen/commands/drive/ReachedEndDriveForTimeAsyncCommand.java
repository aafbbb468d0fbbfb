/*
 * Turns one asynchronous notification from the toy into a reached-end flag and reports it to each
 * registered listener. The constructor registers the instance with the Toy under a fixed pair of
 * byte identifiers, so the toy calls handleResponse for data and handleFailure for errors.
 * Listeners are kept in one list without duplicates and called from a snapshot of it. On failure
 * they get an error status and a null argument object.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.ReachedEndDriveForTimeAsyncListenerArgs;
import com.bravelio.android.convenience.autogen.targets.drive.HasReachedEndDriveForTimeAsyncWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ReachedEndDriveForTimeAsyncCommand implements HasReachedEndDriveForTimeAsyncCommand, HasReachedEndDriveForTimeAsyncWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Registry read by both callbacks and changed only by the add and remove methods.
     */
    private List<HasReachedEndDriveForTimeAsyncListener> _reachedEndDriveForTimeAsyncListeners = new ArrayList<HasReachedEndDriveForTimeAsyncListener>();
    private Toy _toy;
    
    public ReachedEndDriveForTimeAsyncCommand(Toy distributor)
    {
        this._toy = distributor;
        // Registering in the constructor means the instance receives notifications from
        // construction onward, whether or not listeners exist yet.
        distributor.registerApiCommand((byte) 0x16, (byte) 0x4D, this);
    }
    
    private void handleReachedEndDriveForTimeAsync(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        // Returns silently for a null payload or zero target flags; listeners hear nothing in that
        // case.
        if(commandBytes == null || targetFlags == 0)
        {
            return; //not interested in this case
        }
        int indexCurrent = 0;
        // Only the first byte is read; since Java bytes are signed, 1 gives true while 0 or 0x80
        // (-128) give false.
        boolean isReachedEnd = commandBytes[indexCurrent] > 0;
        // Copying first keeps the loop intact if a listener adds or removes listeners while being
        // called.
        List<HasReachedEndDriveForTimeAsyncListener> listeners = new ArrayList<HasReachedEndDriveForTimeAsyncListener>(this._reachedEndDriveForTimeAsyncListeners);
        for(HasReachedEndDriveForTimeAsyncListener listener : listeners)
        {
            listener.reachedEndDriveForTimeAsync(new ResponseStatus(transactionId), new ReachedEndDriveForTimeAsyncListenerArgs(isReachedEnd));
        }
    }

    public void addReachedEndDriveForTimeAsyncListener(HasReachedEndDriveForTimeAsyncListener toAdd)
    {
        // The contains check uses equals, so adding the same listener twice leaves one entry and
        // one call per event.
        if(!this._reachedEndDriveForTimeAsyncListeners.contains(toAdd))
        {
            this._reachedEndDriveForTimeAsyncListeners.add(toAdd);
        }
    }

    public void handleFailure(byte errorCode, String errorMessage, byte transactionId)
    {
        List<HasReachedEndDriveForTimeAsyncListener> listeners = new ArrayList<HasReachedEndDriveForTimeAsyncListener>(this._reachedEndDriveForTimeAsyncListeners);
        for(HasReachedEndDriveForTimeAsyncListener listener : listeners)
        {
            // Error path builds a failed status from code, message and id and passes null instead
            // of arguments.
            listener.reachedEndDriveForTimeAsync(new ResponseStatus(false, errorCode, errorMessage, transactionId), null);
        }
    }

    public void handleResponse(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        handleReachedEndDriveForTimeAsync(commandBytes, targetFlags, transactionId);
    }

    public void removeReachedEndDriveForTimeAsyncListener(HasReachedEndDriveForTimeAsyncListener toRemove)
    {
        // Removing a listener not in the list is a no-op.
        this._reachedEndDriveForTimeAsyncListeners.remove(toRemove);
    }
}
