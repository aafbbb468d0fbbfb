/*
 * Asks the toy for the list of device IDs it implements and passes the reply to subscribed
 * listeners. The constructor registers this object under the (16, 5) pair, which both send
 * overloads use. handleResponse turns each payload byte into one short, up to 9999 entries, and
 * gives that array to a snapshot of the listeners. handleFailure gives each listener a failed
 * status and null arguments. Listeners are kept in one duplicate-free list that add and remove
 * change.
 */
package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.GetSupportedDidsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedDidsResponseListener;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasGetSupportedDidsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSupportedDidsCommand implements HasGetSupportedDidsCommand, HasGetSupportedDidsWithTargetsCommand, HasCommandListenerHandler {
    
    private Toy _toy;
    private List<HasGetSupportedDidsResponseListener> _getSupportedDidsResponseListeners = new ArrayList<HasGetSupportedDidsResponseListener>();
    
    public GetSupportedDidsCommand(Toy toy) {
        _toy = toy;        
        toy.registerApiCommand((byte)16, (byte)5, this);
    }
    
        /**
     * Returns a list of DIDs for devices implemented on the Toy.
     */
    public void getSupportedDids() {
        // The request has no payload. 0xFF is the targets value when the caller supplies none.
        _toy.sendApiCommand((byte)16, (byte)5, null, (byte)0xFF);
    }

        /**
     * Returns a list of DIDs for devices implemented on the Toy.
     */
    public void getSupportedDids(byte targets) {
        _toy.sendApiCommand((byte)16, (byte)5, null, targets);
    }

    private void handleGetSupportedDidsResponse(byte[] data, long length, byte sopFlags) {
        
        // data.length is not checked here. A non-null empty array with a nonzero length yields an
        // empty list, which listeners still receive.
        if (data == null ||
            length == 0) {
            
            // This must not be the right handler if the data is empty or length is 0.
            return;
        }
        
        int index = 0;
        int arrayLengthAllocation = 0;
        
        // variable length array - need to allocate enough room for the entire array.
        arrayLengthAllocation 	= Math.min(data.length, 9999);
        // The array is sized from data.length, capped at 9999, because each entry takes exactly
        // one byte. For data {16, 17, 19} it holds three entries.
        short[] 	didResponseList = new short[arrayLengthAllocation];
    
    
        for (short i = 0; i < didResponseList.length; ++i) {
            // The array is never longer than data and each entry uses one byte, so this early
            // return cannot fire. Data beyond 9999 bytes is simply not read.
            if (data.length - index < 1) {
                return; // there is not enough data anymore for the didResponseList property 
            }
    
            byte[] didResponseListBytes = Arrays.copyOfRange(data, index, index + 1);
            // index equals i on every pass, since each slice is exactly one byte long.
            didResponseList[i] = PrivateUtilities.toShort(didResponseListBytes);
            index += didResponseListBytes.length;
        }
        
        
        // The snapshot copy lets listeners subscribe or unsubscribe inside their callback without
        // disturbing this loop.
        ArrayList<HasGetSupportedDidsResponseListener> listeners = new ArrayList<HasGetSupportedDidsResponseListener>(_getSupportedDidsResponseListeners);
        for (HasGetSupportedDidsResponseListener listener : listeners) {
            GetSupportedDidsResponseListenerArgs eventArgs = new GetSupportedDidsResponseListenerArgs(
                didResponseList
            );
            listener.getSupportedDidsResponse(new ResponseStatus(sopFlags), eventArgs);
        }
    }
    
    /**   
     * Calls GetSupportedDids and notifies the HasGetSupportedDidsResponseListener .
     * 
     */
    public void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener) {
        // Adding a listener that is already present does nothing.
        if (_getSupportedDidsResponseListeners.contains(listener) == false) {
            _getSupportedDidsResponseListeners.add(listener);
        }
    }

    
          /**
     * Calls GetSupportedDids and removes the HasGetSupportedDidsResponseListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener) {
        _getSupportedDidsResponseListeners.remove(listener);
    }
    
    public void handleResponse(byte[] data, long length, byte sopFlags) {
        handleGetSupportedDidsResponse(data, length, sopFlags);
    }
        
    public void handleFailure(byte errorCode, String errorMessage, byte sopFlags) {
        ArrayList<HasGetSupportedDidsResponseListener> listeners = new ArrayList<HasGetSupportedDidsResponseListener>(_getSupportedDidsResponseListeners);
        for (HasGetSupportedDidsResponseListener listener : listeners) {
            // A failed request gives a status built from the error code and message, and null args
            // instead of an empty list.
            listener.getSupportedDidsResponse(new ResponseStatus(false, errorCode, errorMessage, sopFlags), null);
        }
    }
    

}
