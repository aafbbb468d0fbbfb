/*
 * Requests the head position from a toy and reports the answer to registered listeners. The
 * constructor registers this object with the toy under the same two command bytes that both
 * getHeadPosition overloads send, so the toy can route the reply back to handleResponse or
 * handleFailure. A reply is decoded into a float and handed to a snapshot of the listener list. A
 * failure reaches the same listener method with a failure status and null arguments.
 */
package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.GetHeadPositionResponseListenerArgs;
import com.bravelio.android.convenience.listeners.animatronic.HasGetHeadPositionResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasGetHeadPositionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Requests the current position of the head.
 */
public class GetHeadPositionCommand implements HasGetHeadPositionCommand, HasGetHeadPositionWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Toy used for registration and for each send.
     */
    public Toy _toy;
    /**
     * Listeners kept in insertion order; the add method keeps duplicates out.
     */
    public List<HasGetHeadPositionResponseListener> _getHeadPositionResponseListeners;

    /**
     * Create a new GetHeadPositionCommand.
     *
     * @param toy The toy where the command will be sent
     */
    public GetHeadPositionCommand(final Toy toy) {
        _getHeadPositionResponseListeners = new ArrayList<>();
        _toy = toy;
        // The list is built before registration, so a reply routed here never finds it null. This
        // byte pair must match the pair used in both send calls.
        toy.registerApiCommand((byte) 0x17, (byte) 0x14, this);
    }





    private void handleGetHeadPositionResponse(final byte[] data, final long dataLength, final byte responseID) {
        // A null or zero-length reply notifies nobody, so listeners receive neither a value nor a
        // status.
        if (data != null && dataLength != 0) {
            // Takes the first four bytes; Arrays.copyOfRange pads with zeros when data holds fewer
            // than four.
            byte[] headPositionBytes = Arrays.copyOfRange(data, 0, 4);
            float headPosition = PrivateUtilities.toFloat(headPositionBytes);
            // Iterates a copy so a listener can add or remove listeners during its callback
            // without disturbing this loop.
            List<HasGetHeadPositionResponseListener> listeners = new ArrayList<>(_getHeadPositionResponseListeners);
            for (HasGetHeadPositionResponseListener listener : listeners) {
                listener.getHeadPositionResponse(new ResponseStatus(responseID), new GetHeadPositionResponseListenerArgs(headPosition));
            }
        }
    }

    @Override
    public void addGetHeadPositionResponseListener(final HasGetHeadPositionResponseListener listener) {
        if (!_getHeadPositionResponseListeners.contains(listener)) {
            _getHeadPositionResponseListeners.add(listener);
        }
    }

    /**
     * Requests the current position of the head.
     *
     */
    @Override
    public void getHeadPosition() {
        // No payload is sent; 0xFF is the target byte used when the caller gives none.
        _toy.sendApiCommand((byte) 0x17, (byte) 0x14, null, (byte) 0xFF);
    }

    @Override
    public void handleFailure(final byte ackId, final String responseMessage, final byte errorCode) {
        List<HasGetHeadPositionResponseListener> listeners = new ArrayList<>(_getHeadPositionResponseListeners);
        for (HasGetHeadPositionResponseListener listener : listeners) {
            // Arguments are null on failure, so listeners must check the status before reading
            // them.
            listener.getHeadPositionResponse(new ResponseStatus(false, ackId, responseMessage, errorCode), null);
        }
    }

    @Override
    public void handleResponse(final byte[] data, final long dataLength, final byte responseID) {
        handleGetHeadPositionResponse(data, dataLength, responseID);
    }

    @Override
    public void removeGetHeadPositionResponseListener(final HasGetHeadPositionResponseListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        _getHeadPositionResponseListeners.remove(listener);
    }



    /**
     * Requests the current position of the head.  Using target.
     *
     * @param target Target ID to use
     */
    @Override
    public void getHeadPosition(final byte target) {
        _toy.sendApiCommand((byte) 0x17, (byte) 0x14, null, target);
    }
}
