package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasSetStabilizationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the stabilization on/off command and passes each response or failure to every registered
 * listener.
 */
public class SetStabilizationCommand implements HasSetStabilizationCommand, HasSetStabilizationWithTargetsCommand, HasCommandListenerHandler {
    
    private Toy _toy;
    
    private List<HasSetStabilizationResponseListener> _setStabilizationResponseListeners = new ArrayList<HasSetStabilizationResponseListener>();
    
    public SetStabilizationCommand(Toy toy) {
        _toy = toy;
        // Must match the two bytes passed to sendApiCommand in both setStabilization overloads, or
        // responses are not routed here.
        _toy.registerApiCommand((byte) 2, (byte) 2, this);
    }
    
    /**
    * This command enables or disables stabilization.
    *
    * @param bool stabilization
    */
    public void setStabilization(boolean stabilization) {
        byte commandData[] = PrivateUtilities.unwrapByteList(toByteList(stabilization));
        // The untargeted overload sends the same one-byte payload with -1 as the target byte.
        _toy.sendApiCommand((byte) 2, (byte) 2, commandData, (byte) -1);
    }
    
    /**
    * This command enables or disables stabilization.
    * Accepts a targetId to send the command to
    *
    * @param bool stabilization
    */
    public void setStabilization(boolean stabilization, byte targetId) {
        byte commandData[] = PrivateUtilities.unwrapByteList(toByteList(stabilization));
        _toy.sendApiCommand((byte) 2, (byte) 2, commandData, targetId);
    }
    
    
    /**
    * Convert Type to byte list using appropriate toy helper method
    
    * @return a List of bytes
    */
    public static List<Byte> toByteList(boolean stabilization) {
        List<Byte> bytes = new ArrayList<Byte>();
        // The payload is always exactly one byte: true becomes 1 and false becomes 0.
        bytes.add((byte)(stabilization ? 1 : 0));
        return bytes;
    }
    
    
    
    /**
    * adds the specified HasSetStabilizationResponseListener to the commands list
    *
    * @param HasSetStabilizationResponseListener listener
    */
    public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener) {
        // Equal listeners are stored once, so a listener added twice is still called once per
        // response.
        if(!_setStabilizationResponseListeners.contains(listener)) {
            _setStabilizationResponseListeners.add(listener);
        }
    }
    
    /**
    * removes the specified HasSetStabilizationResponseListener from the commands list
    *
    * @param HasSetStabilizationResponseListener listener
    */
    public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener) {
        // A listener that is not in the list is ignored.
        _setStabilizationResponseListeners.remove(listener);
    }
    
    
    
    /**
    * Used internally to call SetStabilizationResponse listeners
    *
    * @param byte errorCode
    * @param String errorMessage
    * @param byte sequenceNumber
    */
    public void handleFailure(byte errorCode, String errorMessage, byte sequenceNumber) {
        // A snapshot is taken so callbacks that unregister themselves do not disturb the loop.
        ArrayList<HasSetStabilizationResponseListener> listeners = new ArrayList<HasSetStabilizationResponseListener>(_setStabilizationResponseListeners);
        for (HasSetStabilizationResponseListener listener :  listeners) {
            listener.setStabilizationResponse(new ResponseStatus(false, errorCode, errorMessage, sequenceNumber));
        }
    }
    
    /**
    * Used internally to handle the command response
    *
    * @param byte[] responseData
    * @param long sequenceNumber
    * @param byte errorCode
    */
    public void handleResponse(byte[] responseData, long sequenceNumber, byte errorCode) {
        // Neither the response payload nor the sequence number reaches listeners; only errorCode
        // is used.
        handleSetStabilizationResponse(responseData, sequenceNumber, errorCode);
    }
    
    private void handleSetStabilizationResponse(byte[] responseData, long sequenceNumber, byte errorCode) {
        ArrayList<HasSetStabilizationResponseListener> listeners = new ArrayList<HasSetStabilizationResponseListener>(_setStabilizationResponseListeners);
        for (HasSetStabilizationResponseListener listener :  listeners) {
            listener.setStabilizationResponse(new ResponseStatus(errorCode));
        }
    }
    
}
