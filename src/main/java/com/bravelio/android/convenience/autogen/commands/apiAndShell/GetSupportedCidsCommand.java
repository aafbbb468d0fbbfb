package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.GetSupportedCidsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedCidsResponseListener;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasGetSupportedCidsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sends GetSupportedCids for one device id and passes the returned list to listeners.
 */
public class GetSupportedCidsCommand implements HasGetSupportedCidsCommand, HasGetSupportedCidsWithTargetsCommand, HasCommandListenerHandler {
    
    private Toy _toy;
    private List<HasGetSupportedCidsResponseListener> _getSupportedCidsResponseListeners = new ArrayList<HasGetSupportedCidsResponseListener>();
    
    public GetSupportedCidsCommand(Toy toy) {
        _toy = toy;        
        // Registered under (16, 6), the same pair both getSupportedCids overloads send.
        toy.registerApiCommand((byte)16, (byte)6, this);
    }
    
        /**
     * Returns a list of CIDs for commands implemented on the specified device.
     * @param DID ID of device in question
     */
    public void getSupportedCids(short DID) {
        // The DID is the only payload field. It is serialized by toByteList.
        byte[] data = PrivateUtilities.unwrapByteList(GetSupportedCidsCommand.toByteList( DID));
        _toy.sendApiCommand((byte)16, (byte)6, data, (byte)0xFF);
    }

        /**
     * Returns a list of CIDs for commands implemented on the specified device.
     * @param DID ID of device in question
     */
    public void getSupportedCids(short DID, byte targets) {
        byte[] data = PrivateUtilities.unwrapByteList(GetSupportedCidsCommand.toByteList( DID));
        _toy.sendApiCommand((byte)16, (byte)6, data, targets);
    }

    /**
     * Each list entry is read from one byte, so the array length equals data.length, capped at
     * 9999. A 5-byte reply gives 5 entries; a 10000-byte reply gives 9999 entries and its last
     * byte is ignored.
     */
    private void handleGetSupportedCidsResponse(byte[] data, long length, byte sopFlags) {
        
        // When length is nonzero, an empty but non-null array passes this check, and listeners
        // receive an empty array.
        if (data == null ||
            length == 0) {
            
            // This must not be the right handler if the data is empty or length is 0.
            return;
        }
        
        int index = 0;
        int arrayLengthAllocation = 0;
        
        // variable length array - need to allocate enough room for the entire array.
        arrayLengthAllocation 	= Math.min(data.length, 9999);
        short[] 	cidResponseList = new short[arrayLengthAllocation];
    
    
        for (short i = 0; i < cidResponseList.length; ++i) {
            if (data.length - index < 1) {
                return; // there is not enough data anymore for the cidResponseList property 
            }
    
            byte[] cidResponseListBytes = Arrays.copyOfRange(data, index, index + 1);
            cidResponseList[i] = PrivateUtilities.toShort(cidResponseListBytes);
            index += cidResponseListBytes.length;
        }
        
        
        // Every listener's args wrap the same array instance, so a change made by one listener is
        // seen by listeners notified after it. The loop runs over a copy of the list, so listeners
        // may subscribe or unsubscribe during a callback.
        ArrayList<HasGetSupportedCidsResponseListener> listeners = new ArrayList<HasGetSupportedCidsResponseListener>(_getSupportedCidsResponseListeners);
        for (HasGetSupportedCidsResponseListener listener : listeners) {
            GetSupportedCidsResponseListenerArgs eventArgs = new GetSupportedCidsResponseListenerArgs(
                cidResponseList
            );
            listener.getSupportedCidsResponse(new ResponseStatus(sopFlags), eventArgs);
        }
    }
    
    /**
     * Serializes the GetSupportedCids parameters into the command payload.
     * @param DID ID of device in question*/
    public static List<Byte> toByteList(short DID) {
        // The payload is the DID alone, in the bytes produced by
        // PrivateUtilities.convertShortToByte.
        ArrayList<Byte> bytes = new ArrayList<Byte>();
    
        byte DIDBytes = PrivateUtilities.convertShortToByte(DID);
        
        bytes.addAll(PrivateUtilities.toByteList(DIDBytes));
        return bytes;
    }
    /**   
     * Calls GetSupportedCids and notifies the HasGetSupportedCidsResponseListener .
     * 
     */
    public void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener) {
        // Duplicates by equals are skipped, so each listener is notified once per reply.
        if (_getSupportedCidsResponseListeners.contains(listener) == false) {
            _getSupportedCidsResponseListeners.add(listener);
        }
    }

    
          /**
     * Calls GetSupportedCids and removes the HasGetSupportedCidsResponseListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener) {
        _getSupportedCidsResponseListeners.remove(listener);
    }
    
    public void handleResponse(byte[] data, long length, byte sopFlags) {
        handleGetSupportedCidsResponse(data, length, sopFlags);
    }
        
    /**
     * Failure notifies every listener with an error status and null args.
     */
    public void handleFailure(byte errorCode, String errorMessage, byte sopFlags) {
        ArrayList<HasGetSupportedCidsResponseListener> listeners = new ArrayList<HasGetSupportedCidsResponseListener>(_getSupportedCidsResponseListeners);
        for (HasGetSupportedCidsResponseListener listener : listeners) {
            listener.getSupportedCidsResponse(new ResponseStatus(false, errorCode, errorMessage, sopFlags), null);
        }
    }
    

}
