/*
 * Relays a payload-free notification from the toy to every registered listener as a status object.
 * The constructor registers the instance with the Toy under a fixed pair of byte identifiers,
 * after which handleResponse and handleFailure are called by the toy. Both iterate a copy of the
 * listener list, so listeners may register or unregister during a callback.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasRobotHasStoppedNotifyListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasRobotHasStoppedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class RobotHasStoppedNotifyCommand implements HasRobotHasStoppedNotifyCommand, HasRobotHasStoppedNotifyWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Duplicate-free registry: add checks contains before appending.
     */
    private List<HasRobotHasStoppedNotifyListener> _robotHasStoppedNotifyListeners = new ArrayList<HasRobotHasStoppedNotifyListener>();
    private Toy _toy;
    
    public RobotHasStoppedNotifyCommand(Toy distributor)
    {
        this._toy = distributor;
        // Registration ties this instance to the given Toy for its lifetime; it has no call that
        // undoes this.
        distributor.registerApiCommand((byte) 0x16, (byte) 0x3f, this);
    }
    
    private void handleRobotHasStoppedNotify(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        // No payload is parsed and targetFlags is not checked, so every response reaches all
        // listeners, even a null payload.
        List<HasRobotHasStoppedNotifyListener> listeners = new ArrayList<HasRobotHasStoppedNotifyListener>(this._robotHasStoppedNotifyListeners);
        for(HasRobotHasStoppedNotifyListener listener : listeners)
        {
            // Success status carries only the transaction id received from the toy.
            listener.robotHasStoppedNotify(new ResponseStatus(transactionId));
        }
    }

    public void addRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener toAdd)
    {
        if(!this._robotHasStoppedNotifyListeners.contains(toAdd))
        {
            this._robotHasStoppedNotifyListeners.add(toAdd);
        }
    }

    public void handleFailure(byte errorCode, String errorMessage, byte transactionId)
    {
        List<HasRobotHasStoppedNotifyListener> listeners = new ArrayList<HasRobotHasStoppedNotifyListener>(this._robotHasStoppedNotifyListeners);
        for(HasRobotHasStoppedNotifyListener listener : listeners)
        {
            // Same callback as success; listeners must inspect the status to tell failure, which
            // carries code and message, from a normal notification.
            listener.robotHasStoppedNotify(new ResponseStatus(false, errorCode, errorMessage, transactionId));
        }
    }

    public void handleResponse(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        handleRobotHasStoppedNotify(commandBytes, targetFlags, transactionId);
    }

    public void removeRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener toRemove)
    {
        // Removing an unknown listener has no effect.
        this._robotHasStoppedNotifyListeners.remove(toRemove);
    }
}
