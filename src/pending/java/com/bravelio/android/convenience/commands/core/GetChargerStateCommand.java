/*
 * Queries the toy's charger state and reports it to registered listeners as a
 * CoreEnums.ChargerStates value. A reply is decoded only when data is non-null and seq is
 * non-zero, and otherwise no listener is called. The first byte is converted by
 * PrivateUtilities.toShort and then mapped through ChargerStates.valueOf. Each listener in a
 * snapshot of the list then gets the result along with a ResponseStatus built from errorCode.
 */
package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.core.GetChargerStateResponseListenerArgs;
import com.bravelio.android.convenience.listeners.core.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.targets.core.HasGetChargerStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetChargerStateCommand
        implements HasGetChargerStateCommand,
            HasGetChargerStateWithTargetsCommand,
            HasCommandListenerHandler {
    public List<HasGetChargerStateResponseListener> _getChargerStateResponseListeners = new ArrayList<HasGetChargerStateResponseListener>();

    public Toy _toy;
    
    public GetChargerStateCommand(Toy parentToy) {
        _toy = parentToy;
        _toy.registerApiCommand((byte)0, (byte)38, this);
    }
    
    private void handleGetChargerStateResponse(byte[] data, long seq, byte errorCode) {
        ResponseStatus responseStatus;
        // A null payload or a zero seq drops the response silently, so listeners hear nothing for
        // it.
        if ((data != null) && (seq != 0L)) {
            short chargerState;
            byte[] chargerStateBytes;
            int varLength = 0;
            // copyOfRange pads with zeros past the end of the array, so an empty payload yields
            // [0] rather than throwing.
            chargerStateBytes = Arrays.copyOfRange(data, varLength, varLength + 1);
            chargerState = PrivateUtilities.<Short>toShort(chargerStateBytes);
            varLength += chargerStateBytes.length;
            // The short widens to int to select valueOf(int). A value with no matching index, such
            // as 3, gives null, and listeners receive that null as the state.
            final CoreEnums.ChargerStates chargerStateEnum = CoreEnums.ChargerStates.valueOf(chargerState);
            // Copying the list lets callbacks change who is registered without affecting this
            // loop.
            List<HasGetChargerStateResponseListener> tempGetChargerStateResponseListeners = new ArrayList<HasGetChargerStateResponseListener>(this._getChargerStateResponseListeners);
            for (HasGetChargerStateResponseListener listener : tempGetChargerStateResponseListeners) {
                responseStatus = new ResponseStatus(errorCode);

                listener.getChargerStateResponse(
                    responseStatus,
                    new GetChargerStateResponseListenerArgs(
                        chargerStateEnum));
            }
        }
    }
    
    public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
        // Listeners that are equal to one already registered are ignored.
        if (!this._getChargerStateResponseListeners.contains(listener)) {
            this._getChargerStateResponseListeners.add(listener);
        }
    }

    public void getChargerState(
) {
        // Sends a null payload with (byte)-1 as the sequence; use the byte overload to choose the
        // sequence.
        _toy.sendApiCommand((byte)0, (byte)38, null, (byte)-1);
    }
    
    public void handleFailure(byte sequenceNumber, String message, byte errorCode) {
        List<HasGetChargerStateResponseListener> tempGetChargerStateResponseListeners = new ArrayList<HasGetChargerStateResponseListener>(this._getChargerStateResponseListeners);
        for (HasGetChargerStateResponseListener listener : tempGetChargerStateResponseListeners) {
            ResponseStatus responseStatus = new ResponseStatus(false, sequenceNumber, message, errorCode);
            // Failures pass null args, so listeners must check for null before reading the state.
            listener.getChargerStateResponse(responseStatus, null);
        }
    }
    
    public void handleResponse(byte[] data, long seq, byte errorCode) {
        this.handleGetChargerStateResponse(data, seq, errorCode);
    }
    
    public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
        this._getChargerStateResponseListeners.remove(listener);
    }
    
    public void getChargerState(
        byte commandSequence) {
        _toy.sendApiCommand((byte)0, (byte)38, null, commandSequence);
    }
}
