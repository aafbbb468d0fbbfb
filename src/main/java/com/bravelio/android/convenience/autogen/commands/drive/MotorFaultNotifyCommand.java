/*
 * Receives motor-fault notifications from the toy and passes them to registered listeners. The
 * constructor registers the instance with the Toy under a fixed pair of byte identifiers, and the
 * toy then calls handleResponse with a payload or handleFailure with an error. Each path calls
 * every listener once, working from a copy of the list. A success carries one fault flag read from
 * the first payload byte, while a failure passes a null argument object.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorFaultNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.drive.MotorFaultNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.drive.HasMotorFaultNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class MotorFaultNotifyCommand implements HasMotorFaultNotifyCommand, HasMotorFaultNotifyWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Listener registry shared by both callbacks; add checks contains first, so by equals each
     * listener appears at most once.
     */
    private List<HasMotorFaultNotifyListener> _motorFaultNotifyListeners = new ArrayList<HasMotorFaultNotifyListener>();
    private Toy _toy;
    
    public MotorFaultNotifyCommand(Toy distributor)
    {
        this._toy = distributor;
        distributor.registerApiCommand((byte) 0x16, (byte) 0x28, this);
    }
    
    private void handleMotorFaultNotify(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        // A null payload or zero target flags returns without calling any listener, not even with
        // an error status.
        if(commandBytes == null || targetFlags == 0)
        {
            return; //not interested in this case
        }
        int indexCurrent = 0;
        // Java bytes are signed, so only 0x01 to 0x7F read as true; 0 and 0x80 to 0xFF (negative
        // values, e.g. 0x80 is -128) read as false.
        boolean isOCurrentFaultDetected = commandBytes[indexCurrent] > 0;
        // Iterating a copy lets a listener add or remove listeners inside its callback without a
        // ConcurrentModificationException; such changes apply from the next notification.
        List<HasMotorFaultNotifyListener> listeners = new ArrayList<HasMotorFaultNotifyListener>(this._motorFaultNotifyListeners);
        for(HasMotorFaultNotifyListener listener : listeners)
        {
            listener.motorFaultNotify(new ResponseStatus(transactionId), new MotorFaultNotifyListenerArgs(isOCurrentFaultDetected));
        }
    }

    public void addMotorFaultNotifyListener(HasMotorFaultNotifyListener toAdd)
    {
        if(!this._motorFaultNotifyListeners.contains(toAdd))
        {
            this._motorFaultNotifyListeners.add(toAdd);
        }
    }

    public void handleFailure(byte errorCode, String errorMessage, byte transactionId)
    {
        List<HasMotorFaultNotifyListener> listeners = new ArrayList<HasMotorFaultNotifyListener>(this._motorFaultNotifyListeners);
        for(HasMotorFaultNotifyListener listener : listeners)
        {
            // Status is built with a false flag plus code, message and id, and the argument object
            // is null, so a listener must check the status before reading arguments.
            listener.motorFaultNotify(new ResponseStatus(false, errorCode, errorMessage, transactionId), null);
        }
    }

    public void handleResponse(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        handleMotorFaultNotify(commandBytes, targetFlags, transactionId);
    }

    public void removeMotorFaultNotifyListener(HasMotorFaultNotifyListener toRemove)
    {
        this._motorFaultNotifyListeners.remove(toRemove);
    }
}
