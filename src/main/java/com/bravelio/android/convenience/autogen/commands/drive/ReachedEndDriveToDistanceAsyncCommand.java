/*
 * Reports an asynchronous reached-end notification from the toy to registered listeners as a
 * single boolean. Construction registers the instance with the Toy under a fixed pair of byte
 * identifiers; the toy then routes payloads to handleResponse and errors to handleFailure. Both
 * callbacks walk a copy of the listener list, so the registry can change mid-delivery. A success
 * passes a status built from the transaction id plus the decoded flag, and a failure passes a
 * failed status and null.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.ReachedEndDriveToDistanceAsyncListenerArgs;
import com.bravelio.android.convenience.autogen.targets.drive.HasReachedEndDriveToDistanceAsyncWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ReachedEndDriveToDistanceAsyncCommand implements HasReachedEndDriveToDistanceAsyncCommand, HasReachedEndDriveToDistanceAsyncWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Holds each listener once, as add refuses entries already equal to one in the list.
     */
    private List<HasReachedEndDriveToDistanceAsyncListener> _reachedEndDriveToDistanceAsyncListeners = new ArrayList<HasReachedEndDriveToDistanceAsyncListener>();
    private Toy _toy;
    
    public ReachedEndDriveToDistanceAsyncCommand(Toy distributor)
    {
        this._toy = distributor;
        // The Toy keeps this reference as the handler for these identifiers, so this instance's
        // callbacks are the ones invoked.
        distributor.registerApiCommand((byte) 0x16, (byte) 0x4E, this);
    }
    
    private void handleReachedEndDriveToDistanceAsync(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        // Nothing is delivered for a null payload or when no target flag is set (value 0).
        if(commandBytes == null || targetFlags == 0)
        {
            return; //not interested in this case
        }
        int indexCurrent = 0;
        // The flag is the first payload byte tested as greater than zero; being signed, 0x7F gives
        // true but 0xFF (-1) gives false.
        boolean isReachedEnd = commandBytes[indexCurrent] > 0;
        // Listeners added or removed during this loop affect only later notifications, because the
        // loop runs over this copy.
        List<HasReachedEndDriveToDistanceAsyncListener> listeners = new ArrayList<HasReachedEndDriveToDistanceAsyncListener>(this._reachedEndDriveToDistanceAsyncListeners);
        for(HasReachedEndDriveToDistanceAsyncListener listener : listeners)
        {
            listener.reachedEndDriveToDistanceAsync(new ResponseStatus(transactionId), new ReachedEndDriveToDistanceAsyncListenerArgs(isReachedEnd));
        }
    }

    public void addReachedEndDriveToDistanceAsyncListener(HasReachedEndDriveToDistanceAsyncListener toAdd)
    {
        if(!this._reachedEndDriveToDistanceAsyncListeners.contains(toAdd))
        {
            this._reachedEndDriveToDistanceAsyncListeners.add(toAdd);
        }
    }

    public void handleFailure(byte errorCode, String errorMessage, byte transactionId)
    {
        List<HasReachedEndDriveToDistanceAsyncListener> listeners = new ArrayList<HasReachedEndDriveToDistanceAsyncListener>(this._reachedEndDriveToDistanceAsyncListeners);
        for(HasReachedEndDriveToDistanceAsyncListener listener : listeners)
        {
            // Listeners receive a status marked unsuccessful with the error details and a null
            // argument object, so they must test the status first.
            listener.reachedEndDriveToDistanceAsync(new ResponseStatus(false, errorCode, errorMessage, transactionId), null);
        }
    }

    public void handleResponse(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        handleReachedEndDriveToDistanceAsync(commandBytes, targetFlags, transactionId);
    }

    public void removeReachedEndDriveToDistanceAsyncListener(HasReachedEndDriveToDistanceAsyncListener toRemove)
    {
        // Deletes the first equal entry; an absent listener leaves the list unchanged.
        this._reachedEndDriveToDistanceAsyncListeners.remove(toRemove);
    }
}
