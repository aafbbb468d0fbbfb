package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.PingResponseListenerArgs;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasPingWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sends a ping with an array payload and passes the returned payload to listeners.
 */
public class PingCommand implements HasPingCommand, HasPingWithTargetsCommand, HasCommandListenerHandler {
    
    private Toy _toy;
    private List<HasPingResponseListener> _pingResponseListeners = new ArrayList<HasPingResponseListener>();
    
    public PingCommand(Toy toy) {
        _toy = toy;        
        // Registered under (16, 0), the same pair both ping overloads send.
        toy.registerApiCommand((byte)16, (byte)0, this);
    }
    
        /**
     * Sends a ping carrying the given payload.
     */
    public void ping(short[] payload) {
        // A null payload gives an empty byte list from toByteList, so this line does not throw on
        // null.
        byte[] data = PrivateUtilities.unwrapByteList(PingCommand.toByteList( payload));
        _toy.sendApiCommand((byte)16, (byte)0, data, (byte)0xFF);
    }

        /**
     * Sends a ping carrying the given payload to the given targets.
     */
    public void ping(short[] payload, byte targets) {
        byte[] data = PrivateUtilities.unwrapByteList(PingCommand.toByteList( payload));
        _toy.sendApiCommand((byte)16, (byte)0, data, targets);
    }

    /**
     * One byte per entry, capped at 16 entries. A 20-byte reply yields 16 entries with the last 4
     * bytes ignored; a 3-byte reply yields 3 entries.
     */
    private void handlePingResponse(byte[] data, long length, byte sopFlags) {
        
        // When length is nonzero, an empty array passes, and listeners get an empty payload.
        if (data == null ||
            length == 0) {
            
            // This must not be the right handler if the data is empty or length is 0.
            return;
        }
        
        int index = 0;
        int arrayLengthAllocation = 0;
        
        // variable length array - need to allocate enough room for the entire array.
        arrayLengthAllocation 	= Math.min(data.length, 16);
        short[] 	payload = new short[arrayLengthAllocation];
    
    
        for (short i = 0; i < payload.length; ++i) {
            if (data.length - index < 1) {
                return; // there is not enough data anymore for the payload property 
            }
    
            byte[] payloadBytes = Arrays.copyOfRange(data, index, index + 1);
            payload[i] = PrivateUtilities.toShort(payloadBytes);
            index += payloadBytes.length;
        }
        
        
        // The loop iterates a copy so listeners may subscribe or unsubscribe during a callback.
        // All args share one array.
        ArrayList<HasPingResponseListener> listeners = new ArrayList<HasPingResponseListener>(_pingResponseListeners);
        for (HasPingResponseListener listener : listeners) {
            PingResponseListenerArgs eventArgs = new PingResponseListenerArgs(
                payload
            );
            listener.pingResponse(new ResponseStatus(sopFlags), eventArgs);
        }
    }
    
    /**
     * Serializes the ping payload into the command payload bytes.*/
    public static List<Byte> toByteList(short[] payload) {
        ArrayList<Byte> bytes = new ArrayList<Byte>();
    
        // A null payload yields an empty list rather than an exception.
        if (payload != null) {
          for (int i = 0; i < payload.length; ++i) {
              
              // Entries are appended in array order, each converted by
              // PrivateUtilities.convertShortToByte.
              byte payloadBytes = PrivateUtilities.convertShortToByte(payload[i]);
            
            bytes.addAll(PrivateUtilities.toByteList(payloadBytes));
        }
        }
        return bytes;
    }
    /**   
     * Calls Ping and notifies the HasPingResponseListener .
     * 
     */
    public void addPingResponseListener(HasPingResponseListener listener) {
        // Duplicate listeners by equals are not added again.
        if (_pingResponseListeners.contains(listener) == false) {
            _pingResponseListeners.add(listener);
        }
    }

    
          /**
     * Calls Ping and removes the HasPingResponseListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removePingResponseListener(HasPingResponseListener listener) {
        _pingResponseListeners.remove(listener);
    }
    
    public void handleResponse(byte[] data, long length, byte sopFlags) {
        handlePingResponse(data, length, sopFlags);
    }
        
    /**
     * Failure passes null args, and the error is carried in the status.
     */
    public void handleFailure(byte errorCode, String errorMessage, byte sopFlags) {
        ArrayList<HasPingResponseListener> listeners = new ArrayList<HasPingResponseListener>(_pingResponseListeners);
        for (HasPingResponseListener listener : listeners) {
            listener.pingResponse(new ResponseStatus(false, errorCode, errorMessage, sopFlags), null);
        }
    }
    

}
