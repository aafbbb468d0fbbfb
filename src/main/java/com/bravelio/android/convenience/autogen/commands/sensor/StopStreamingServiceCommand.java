/*
 * Sends a stop-streaming request with no payload to a toy and passes the reply status to
 * registered listeners. The constructor registers the instance under the byte pair 24/59, and both
 * send overloads address that pair. The Toy calls handleResponse on a reply and handleFailure on
 * an error. Each handler notifies a copy of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStopStreamingServiceWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command to send a stop streaming service request to a target
 */
public class StopStreamingServiceCommand implements HasStopStreamingServiceCommand, HasStopStreamingServiceWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Insertion-ordered listeners, each held at most once by equals.
     */
    private List<HasStopStreamingServiceResponseListener> _stopStreamingServiceResponseListeners = new ArrayList<HasStopStreamingServiceResponseListener>();
    private Toy _toy;

    public StopStreamingServiceCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 24, (byte) 59, this);
    }

    private void handleStopStreamingServiceResponse(byte[] data, long seqAndRspCode, byte flags) {
        // Working on a copy keeps the loop valid if a listener changes the registry during its
        // callback.
        List<HasStopStreamingServiceResponseListener> copyOfStopStreamingServiceResponseListeners = new ArrayList<HasStopStreamingServiceResponseListener>(_stopStreamingServiceResponseListeners);
        for (HasStopStreamingServiceResponseListener listener : copyOfStopStreamingServiceResponseListeners) {
            // Built from flags alone; the reply payload is ignored.
            listener.stopStreamingServiceResponse(new ResponseStatus(flags));
        }
    }

    @Override
    public void addStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener) {
        if (!_stopStreamingServiceResponseListeners.contains(listener)) {
            _stopStreamingServiceResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String ackError, byte seq) {
        List<HasStopStreamingServiceResponseListener> copyOfStopStreamingServiceResponseListeners = new ArrayList<HasStopStreamingServiceResponseListener>(_stopStreamingServiceResponseListeners);
        for (HasStopStreamingServiceResponseListener listener : copyOfStopStreamingServiceResponseListeners) {
            // A failed request is reported through the success callback too, with a false status
            // carrying the error code, ack text and sequence byte.
            listener.stopStreamingServiceResponse(new ResponseStatus(false, errorCode, ackError, seq));
        }
    }

    @Override
    public void handleResponse(byte[] data, long seqAndRspCode, byte flags) {
        handleStopStreamingServiceResponse(data, seqAndRspCode, flags);
    }

    @Override
    public void removeStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener) {
        // Does nothing for a listener that is not registered.
        _stopStreamingServiceResponseListeners.remove(listener);
    }

    @Override
    public void stopStreamingService() {
        // Null data, since the request carries no parameters; the last argument is (byte) -1,
        // unlike the overload below.
        _toy.sendApiCommand((byte) 24, (byte) 59, null, (byte) -1);
    }

    @Override
    public void stopStreamingService(byte seqAndRspCode) {
        _toy.sendApiCommand((byte) 24, (byte) 59, null, seqAndRspCode);
    }

}
