/*
 * Requests the toy's API protocol version and passes the reply to subscribed listeners. The
 * constructor registers this object with the toy under the (16, 1) pair, which both send overloads
 * also use. handleResponse and handleFailure are the HasCommandListenerHandler entry points. A
 * reply is parsed into a major byte and a minor byte and given, with a status built from sopFlags,
 * to a snapshot of the listener list. A failure gives each listener a failed status and null
 * arguments. The listener list is the only shared state, and add and remove change it.
 */
package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.GetApiProtocolVersionResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasGetApiProtocolVersionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetApiProtocolVersionCommand implements HasGetApiProtocolVersionCommand, HasGetApiProtocolVersionWithTargetsCommand, HasCommandListenerHandler {
    
    private Toy _toy;
    /**
     * Subscribers in the order they were added. The list never holds duplicates because add checks
     * contains first.
     */
    private List<HasGetApiProtocolVersionResponseListener> _getApiProtocolVersionResponseListeners = new ArrayList<HasGetApiProtocolVersionResponseListener>();
    
    public GetApiProtocolVersionCommand(Toy toy) {
        _toy = toy;        
        // Registration happens in the constructor, and the pair must match the one used by the
        // send calls below.
        toy.registerApiCommand((byte)16, (byte)1, this);
    }
    
            /**
         * Built-in command returning the minor and major version number of the API
         * implemented by the Toy.
         */
    public void getApiProtocolVersion() {
        // The request has no payload, so data is null. When the caller gives no targets, 0xFF is
        // passed as targets.
        _toy.sendApiCommand((byte)16, (byte)1, null, (byte)0xFF);
    }

            /**
         * Built-in command returning the minor and major version number of the API
         * implemented by the Toy.
         */
    public void getApiProtocolVersion(byte targets) {
        // Same request as above, with the caller's targets byte used in place of 0xFF.
        _toy.sendApiCommand((byte)16, (byte)1, null, targets);
    }

    private void handleGetApiProtocolVersionResponse(byte[] data, long length, byte sopFlags) {
        
        // Returns silently on null or empty input, which also keeps copyOfRange below inside the
        // array. length is only tested for zero; parsing is driven by data.length.
        if (data == null ||
            length == 0 ||
            data.length < 1) {
            
            // This must not be the right handler if the data is empty or length is 0.
            return;
        }
        
        int index = 0;
        
        // Each version is one byte wide. For data {2, 1}, majorVersion comes from the slice {2}
        // and index moves to 1.
        byte[] majorVersionBytes = Arrays.copyOfRange(data, index, index + 1);
        short majorVersion = PrivateUtilities.toShort(majorVersionBytes);
        index += majorVersionBytes.length;
    
        
        // A reply holding only the major byte stops here, so no listener is notified at all. Bytes
        // after the second are ignored.
        if (data.length - index < 1) {
            return; // there is not enough data anymore for the minorVersion property 
        }
        
        byte[] minorVersionBytes = Arrays.copyOfRange(data, index, index + 1);
        short minorVersion = PrivateUtilities.toShort(minorVersionBytes);
        index += minorVersionBytes.length;
    
        
        // Iterates over a copy so that a listener may add or remove listeners during its callback
        // without causing a ConcurrentModificationException on the live ArrayList.
        ArrayList<HasGetApiProtocolVersionResponseListener> listeners = new ArrayList<HasGetApiProtocolVersionResponseListener>(_getApiProtocolVersionResponseListeners);
        for (HasGetApiProtocolVersionResponseListener listener : listeners) {
            // A new args object is built for each listener, so no two listeners share one
            // instance.
            GetApiProtocolVersionResponseListenerArgs eventArgs = new GetApiProtocolVersionResponseListenerArgs(
                majorVersion,
                minorVersion
            );
            listener.getApiProtocolVersionResponse(new ResponseStatus(sopFlags), eventArgs);
        }
    }
    
    /**   
     * Calls GetApiProtocolVersion and notifies the HasGetApiProtocolVersionResponseListener .
     * 
     */
    public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener) {
        // The contains check keeps each listener once, so adding it twice still gives one callback
        // per response. contains and remove both compare with equals.
        if (_getApiProtocolVersionResponseListeners.contains(listener) == false) {
            _getApiProtocolVersionResponseListeners.add(listener);
        }
    }

    
          /**
     * Calls GetApiProtocolVersion and removes the HasGetApiProtocolVersionResponseListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        _getApiProtocolVersionResponseListeners.remove(listener);
    }
    
    public void handleResponse(byte[] data, long length, byte sopFlags) {
        // Passes the raw reply straight through; all checking happens in the private parser.
        handleGetApiProtocolVersionResponse(data, length, sopFlags);
    }
        
    public void handleFailure(byte errorCode, String errorMessage, byte sopFlags) {
        // Failure notification uses the same snapshot copy as success, so callbacks may change
        // subscriptions safely.
        ArrayList<HasGetApiProtocolVersionResponseListener> listeners = new ArrayList<HasGetApiProtocolVersionResponseListener>(_getApiProtocolVersionResponseListeners);
        for (HasGetApiProtocolVersionResponseListener listener : listeners) {
            // The args are null on failure, so a listener must check the status before reading
            // them.
            listener.getApiProtocolVersionResponse(new ResponseStatus(false, errorCode, errorMessage, sopFlags), null);
        }
    }
    

}
