package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetRotationRateResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasSetRotationRateWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the rotation-rate command and passes each response or failure to every registered
 * listener.
 */
public class SetRotationRateCommand implements HasSetRotationRateCommand, HasSetRotationRateWithTargetsCommand, HasCommandListenerHandler {
    
    private Toy _toy;
    
    private List<HasSetRotationRateResponseListener> _setRotationRateResponseListeners = new ArrayList<HasSetRotationRateResponseListener>();
    
    public SetRotationRateCommand(Toy toy) {
        _toy = toy;
        // These two bytes must stay the same as the ones used in sendApiCommand below, or
        // responses are not routed back to this object.
        _toy.registerApiCommand((byte) 2, (byte) 3, this);
    }
    
    /**
    * Sets the rotation rate
    *
    * @param rotationRate
    */
    public void setRotationRate(short rotationRate) {
        byte commandData[] = PrivateUtilities.unwrapByteList(toByteList(rotationRate));
        // The payload is the same as in the targeted overload. Only the last byte differs: this
        // overload passes -1 instead of a caller's target.
        _toy.sendApiCommand((byte) 2, (byte) 3, commandData, (byte) -1);
    }
    
    /**
    * Sets the rotation rate
    * Accepts a targetId to send the command to
    *
    * @param rotationRate
    */
    public void setRotationRate(short rotationRate, byte targetId) {
        byte commandData[] = PrivateUtilities.unwrapByteList(toByteList(rotationRate));
        _toy.sendApiCommand((byte) 2, (byte) 3, commandData, targetId);
    }
    
    
    /**
    * Convert Type to byte list using appropriate toy helper method
    
    * @return a List of bytes
    */
    public static List<Byte> toByteList(short rotationRate) {
        List<Byte> bytes = new ArrayList<Byte>();
        // There is no range check, so any short value is sent as is. Byte layout is decided by
        // PrivateUtilities.convertShortToByte.
        byte in = PrivateUtilities.convertShortToByte(rotationRate);
        bytes.addAll(PrivateUtilities.toByteList(in));
        return bytes;
    }
    
    
    
    /**
    * adds the specified HasSetRotationRateResponseListener to the commands list
    *
    * @param HasSetRotationRateResponseListener listener
    */
    public void addSetRotationRateResponseListener(HasSetRotationRateResponseListener listener) {
        // contains uses equals, so adding the same listener twice keeps one entry. One remove call
        // then detaches it.
        if(!_setRotationRateResponseListeners.contains(listener)) {
            _setRotationRateResponseListeners.add(listener);
        }
    }
    
    /**
    * removes the specified HasSetRotationRateResponseListener from the commands list
    *
    * @param HasSetRotationRateResponseListener listener
    */
    public void removeSetRotationRateResponseListener(HasSetRotationRateResponseListener listener) {
        // Removing a listener that was never added does nothing.
        _setRotationRateResponseListeners.remove(listener);
    }
    
    
    
    /**
    * Used internally to call SetRotationRateResponse listeners
    *
    * @param byte errorCode
    * @param String errorMessage
    * @param byte sequenceNumber
    */
    public void handleFailure(byte errorCode, String errorMessage, byte sequenceNumber) {
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        ArrayList<HasSetRotationRateResponseListener> listeners = new ArrayList<HasSetRotationRateResponseListener>(_setRotationRateResponseListeners);
        for (HasSetRotationRateResponseListener listener :  listeners) {
            // Only the failure status carries the error message and sequence number.
            listener.setRotationRateResponse(new ResponseStatus(false, errorCode, errorMessage, sequenceNumber));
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
        // responseData and sequenceNumber are ignored, so listeners receive only the error code.
        handleSetRotationRateResponse(responseData, sequenceNumber, errorCode);
    }
    
    private void handleSetRotationRateResponse(byte[] responseData, long sequenceNumber, byte errorCode) {
        ArrayList<HasSetRotationRateResponseListener> listeners = new ArrayList<HasSetRotationRateResponseListener>(_setRotationRateResponseListeners);
        for (HasSetRotationRateResponseListener listener :  listeners) {
            listener.setRotationRateResponse(new ResponseStatus(errorCode));
        }
    }
    
}
