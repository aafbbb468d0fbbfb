/*
 * Requests a float reading from the toy under command codes 23 and 20, sending no payload, and
 * decodes the reply for listeners. The constructor registers this instance with the Toy for that
 * pair. handleResponse parses the first four reply bytes into a float and wraps it in
 * GetHeadPositionResponseListenerArgs, while handleFailure sends null args. Listeners are held in
 * a duplicate-free list and notified from a copy.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.GetHeadPositionResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetHeadPositionResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasGetHeadPositionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetHeadPositionCommand implements
        HasGetHeadPositionCommand,
        HasGetHeadPositionWithTargetsCommand,
        HasCommandListenerHandler {

    private List<HasGetHeadPositionResponseListener> _getHeadPositionResponseListeners = new ArrayList<HasGetHeadPositionResponseListener>();

    private Toy _toy;

    public GetHeadPositionCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 23, (byte) 20, this);
    }


    private void handleGetHeadPositionResponse(byte[] data, long sequenceNumber, byte errorCode) {
        // Skip responses without data, without a sequence number or shorter than the float payload
        if (data == null || sequenceNumber == 0 || data.length < 4) {
            // Returning here notifies no listener at all, even if errorCode reports an error; a
            // 3-byte reply or sequence number 0 is dropped silently.
            return;
        }
        int byteIndex = 0;

        byte[] argBytes;


        // Takes bytes 0 to 3; any bytes after the fourth are not read.
        argBytes = Arrays.copyOfRange(data, byteIndex, byteIndex + 4);
        // Byte order and float format are decided by PrivateUtilities.toFloat.
        float Head_Position = PrivateUtilities.toFloat(argBytes);
        byteIndex += argBytes.length;

        List<HasGetHeadPositionResponseListener> listeners = new ArrayList<HasGetHeadPositionResponseListener>(_getHeadPositionResponseListeners);
        for (HasGetHeadPositionResponseListener listener : listeners) {
            // Each listener gets its own new status and args objects.
            listener.getHeadPositionResponse(new ResponseStatus(errorCode), new GetHeadPositionResponseListenerArgs(Head_Position));
        }
    }
    // Listeners

    @Override
    public void addGetHeadPositionResponseListener(HasGetHeadPositionResponseListener listener) {
        if (!_getHeadPositionResponseListeners.contains(listener)) {
            _getHeadPositionResponseListeners.add(listener);
        }
    }

    @Override
    public void removeGetHeadPositionResponseListener(HasGetHeadPositionResponseListener listener) {
        _getHeadPositionResponseListeners.remove(listener);
    }


    // Commands

    @Override
    public void getHeadPosition() {
        int sequenceNumber = -1;
        // A null payload is sent because the request takes no arguments.
        _toy.sendApiCommand((byte) 23, (byte) 20, null, (byte) sequenceNumber);

    }

    @Override
    public void getHeadPosition(byte sequenceNumber) {
        // The caller's sequence number is passed through unchanged.
        _toy.sendApiCommand((byte) 23, (byte) 20, null, sequenceNumber);

    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte errorCode) {


        handleGetHeadPositionResponse(data, sequenceNumber, errorCode);

    }
    
    @Override
    public void handleFailure(byte failureCode, String failureMessage, byte sequenceNumber) {
        
        List<HasGetHeadPositionResponseListener> listeners = new ArrayList<HasGetHeadPositionResponseListener>(_getHeadPositionResponseListeners);
        for (HasGetHeadPositionResponseListener listener : listeners) {
            // Args are null on failure, so listeners must check the status before reading the
            // position.
            listener.getHeadPositionResponse(new ResponseStatus(false, failureCode, failureMessage, sequenceNumber), null);
        }
    }

}
