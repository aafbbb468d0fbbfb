/*
 * Sends a stop-evading request with no payload to a toy and reports the outcome to registered
 * listeners. The constructor registers the instance with the Toy under the byte pair 24/52, and
 * both sends use that pair. Successful replies arrive in handleResponse and failures in
 * handleFailure. Each path calls every listener in a copied list with its own ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStopRobotToRobotInfraredEvadingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command to send a stop robot to robot infrared evading command
 */
public class StopRobotToRobotInfraredEvadingCommand implements HasStopRobotToRobotInfraredEvadingCommand, HasStopRobotToRobotInfraredEvadingWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Ordered listener list with no equal duplicates, because the add method checks contains
     * first.
     */
    private List<HasStopRobotToRobotInfraredEvadingResponseListener> _stopRobotToRobotInfraredEvadingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredEvadingResponseListener>();
    private Toy _toy;

    public StopRobotToRobotInfraredEvadingCommand(Toy toy) {
        _toy = toy;
        // This call must happen before the first send, or a reply for 24/52 would find no handler
        // for this instance; the constructor guarantees that order.
        _toy.registerApiCommand((byte) 24, (byte) 52, this);
    }

    private void handleStopRobotToRobotInfraredEvadingResponse(byte[] data, long seqAndRspCode, byte flags) {
        // A copy is iterated so that a listener removing itself mid-callback neither breaks the
        // loop nor skips the others.
        List<HasStopRobotToRobotInfraredEvadingResponseListener> copyOfStopRobotToRobotInfraredEvadingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredEvadingResponseListener>(_stopRobotToRobotInfraredEvadingResponseListeners);
        for (HasStopRobotToRobotInfraredEvadingResponseListener listener : copyOfStopRobotToRobotInfraredEvadingResponseListeners) {
            // Only the flags byte is used; the reply data is not inspected.
            listener.stopRobotToRobotInfraredEvadingResponse(new ResponseStatus(flags));
        }
    }

    @Override
    public void addStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener) {
        if (!_stopRobotToRobotInfraredEvadingResponseListeners.contains(listener)) {
            _stopRobotToRobotInfraredEvadingResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String ackError, byte seq) {
        List<HasStopRobotToRobotInfraredEvadingResponseListener> copyOfStopRobotToRobotInfraredEvadingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredEvadingResponseListener>(_stopRobotToRobotInfraredEvadingResponseListeners);
        for (HasStopRobotToRobotInfraredEvadingResponseListener listener : copyOfStopRobotToRobotInfraredEvadingResponseListeners) {
            // On failure the listeners get a status marked false with the error code, ack error
            // string and sequence byte, through the same callback as a success.
            listener.stopRobotToRobotInfraredEvadingResponse(new ResponseStatus(false, errorCode, ackError, seq));
        }
    }

    @Override
    public void handleResponse(byte[] data, long seqAndRspCode, byte flags) {
        handleStopRobotToRobotInfraredEvadingResponse(data, seqAndRspCode, flags);
    }

    @Override
    public void removeStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener) {
        // Removing an absent listener does nothing.
        _stopRobotToRobotInfraredEvadingResponseListeners.remove(listener);
    }

    @Override
    public void stopRobotToRobotInfraredEvading() {
        // There is no payload, so null is sent; this overload fills the last argument with (byte)
        // -1.
        _toy.sendApiCommand((byte) 24, (byte) 52, null, (byte) -1);
    }

    @Override
    public void stopRobotToRobotInfraredEvading(byte seqAndRspCode) {
        // The same as above, but the caller chooses the value of the last argument.
        _toy.sendApiCommand((byte) 24, (byte) 52, null, seqAndRspCode);
    }

}
