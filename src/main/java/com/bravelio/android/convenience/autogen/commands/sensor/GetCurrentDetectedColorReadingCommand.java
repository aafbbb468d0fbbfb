/*
 * Requests the toy's detected colour reading and tells registered listeners when a reply or
 * failure arrives. The send methods issue the request under the byte pair that the constructor
 * registered. The listener callback takes only a ResponseStatus: a reply produces a status built
 * from the device id, and a failure produces an unsuccessful status. Both paths notify a copy of
 * the shared listener list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetCurrentDetectedColorReadingResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasGetCurrentDetectedColorReadingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetCurrentDetectedColorReadingCommand implements HasGetCurrentDetectedColorReadingCommand, HasGetCurrentDetectedColorReadingWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Each listener appears at most once and is notified in the order it was added.
     */
    private List<HasGetCurrentDetectedColorReadingResponseListener> _getCurrentDetectedColorReadingResponseListeners = new ArrayList<HasGetCurrentDetectedColorReadingResponseListener>();

    private Toy _toy;

    @Override
    public void getCurrentDetectedColorReading(byte deviceId) {
        _toy.sendApiCommand((byte)24, (byte)55, null, deviceId);
    }

    /**
     * Create the command for the given toy.
     * @param toy is the toy the command is for.
     */
    public GetCurrentDetectedColorReadingCommand(Toy toy) {
        _toy = toy;
        // Registering under the same byte pair as the send methods is what routes replies to
        // handleResponse.
        toy.registerApiCommand((byte)24, (byte)55, this);
    }

    private void handleGetCurrentDetectedColorReadingResponse(byte[] response, long transactionID, byte deviceID) {
        // Neither the reply bytes nor the transaction id are read here. Every reply, even a null
        // or empty one, notifies all listeners with a status built from the device id.
        List<HasGetCurrentDetectedColorReadingResponseListener> listeners = new ArrayList<HasGetCurrentDetectedColorReadingResponseListener>(_getCurrentDetectedColorReadingResponseListeners);
        for (HasGetCurrentDetectedColorReadingResponseListener listener : listeners) {
            listener.getCurrentDetectedColorReadingResponse(new ResponseStatus(deviceID));
        }
    }
    @Override
    public void addGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener) {
        if (!_getCurrentDetectedColorReadingResponseListeners.contains(listener)) {
            _getCurrentDetectedColorReadingResponseListeners.add(listener);
        }
    }

    @Override
    public void getCurrentDetectedColorReading() {
        // Uses -1 as the device id in place of a caller-supplied one.
        _toy.sendApiCommand((byte)24, (byte)55, null, (byte)-1);
    }

    @Override
    public void handleFailure(byte deviceID, String command, byte errorCode) {
        List<HasGetCurrentDetectedColorReadingResponseListener> listeners = new ArrayList<HasGetCurrentDetectedColorReadingResponseListener>(_getCurrentDetectedColorReadingResponseListeners);
        for (HasGetCurrentDetectedColorReadingResponseListener listener : listeners) {
            // The failure status carries the device id, command name and error code for listeners
            // to inspect.
            listener.getCurrentDetectedColorReadingResponse(new ResponseStatus(false, deviceID, command, errorCode));
        }
    }

    @Override
    public void handleResponse(byte[] acknowledge, long transactionID, byte deviceID) {
        handleGetCurrentDetectedColorReadingResponse(acknowledge, transactionID, deviceID);
    }

    @Override
    public void removeGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener) {
        _getCurrentDetectedColorReadingResponseListeners.remove(listener);
    }

}
