/*
 * Sends an argument-less command to the toy and reports its reply to listeners. One send method
 * targets a caller-chosen device id and the other passes -1 in place of an id. Both use the
 * command bytes the constructor registers, so the Toy routes the reply back here to handleResponse
 * or handleFailure. Listeners receive only a ResponseStatus, from a snapshot of the list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasClearStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasClearStreamingServiceWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ClearStreamingServiceCommand implements HasClearStreamingServiceCommand, HasClearStreamingServiceWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;

    @Override
    public void clearStreamingService(byte deviceId) {
        // A null payload is passed because the command carries no arguments.
        _toy.sendApiCommand((byte) 24, (byte) 0x3C, null, deviceId);
    }

    public ClearStreamingServiceCommand(Toy toy) {
        _toy = toy;
        // These bytes must match the ones used by both send methods, or replies would be routed to
        // some other handler.
        _toy.registerApiCommand((byte) 24, (byte) 0x3C, this);
    }

    private void handleClearStreamingServiceResponse(byte[] data, long sequence, byte deviceId) {
        // The copy lets listeners register or unregister from inside the callback without
        // disturbing this loop.
        ArrayList<HasClearStreamingServiceResponseListener> copy = new ArrayList<HasClearStreamingServiceResponseListener>(_clearStreamingServiceResponseListeners);

        for (HasClearStreamingServiceResponseListener listener : copy) {
            // Reply bytes are ignored; success status holds only the device id.
            listener.clearStreamingServiceResponse(new ResponseStatus(deviceId));
        }
    }

    private List<HasClearStreamingServiceResponseListener> _clearStreamingServiceResponseListeners = new ArrayList<HasClearStreamingServiceResponseListener>();
    @Override
    public void addClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener) {
        // Duplicate registrations are ignored.
        if (!_clearStreamingServiceResponseListeners.contains(listener)) {
            _clearStreamingServiceResponseListeners.add(listener);
        }
    }

    /**
     * Same as the targeted overload, with -1 passed where a device id would go.
     */
    @Override
    public void clearStreamingService() {
        _toy.sendApiCommand((byte) 24, (byte) 0x3C, null, (byte) -1);
    }

    @Override
    public void removeClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener) {
        _clearStreamingServiceResponseListeners.remove(listener);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte deviceId) {
        ArrayList<HasClearStreamingServiceResponseListener> copy = new ArrayList<HasClearStreamingServiceResponseListener>(_clearStreamingServiceResponseListeners);

        for (HasClearStreamingServiceResponseListener listener : copy) {
            // Failures use the same callback as success, so listeners must check the status to
            // tell them apart.
            listener.clearStreamingServiceResponse(new ResponseStatus(false, errorCode, errorMessage, deviceId));
        }
    }

    @Override
    public void handleResponse(byte[] data, long sequence, byte deviceId) {

        handleClearStreamingServiceResponse(data, sequence, deviceId);
    }
}
