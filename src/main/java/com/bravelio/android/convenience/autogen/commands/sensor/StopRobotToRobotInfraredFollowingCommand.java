/*
 * Sends a stop-following request with no payload to a toy and tells registered listeners how it
 * went. The constructor registers the instance with the Toy under the byte pair 24/50, the same
 * pair both send overloads use, so the Toy routes replies for it to handleResponse and failures to
 * handleFailure. Both handlers copy the listener list, then call each listener with a new
 * ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStopRobotToRobotInfraredFollowingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command to send a stop infrared following command to a target
 */
public class StopRobotToRobotInfraredFollowingCommand implements HasStopRobotToRobotInfraredFollowingCommand, HasStopRobotToRobotInfraredFollowingWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners in the order they were added; duplicates by equals are refused on add.
     */
    private List<HasStopRobotToRobotInfraredFollowingResponseListener> _stopRobotToRobotInfraredFollowingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredFollowingResponseListener>();
    private Toy _toy;

    public StopRobotToRobotInfraredFollowingCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 24, (byte) 50, this);
    }

    private void handleStopRobotToRobotInfraredFollowingResponse(byte[] data, long seqAndRspCode, byte flags) {
        // A snapshot of the list, so callbacks may add or remove listeners without a
        // ConcurrentModificationException; the current loop still calls the listeners that were
        // captured.
        List<HasStopRobotToRobotInfraredFollowingResponseListener> copyOfStopRobotToRobotInfraredFollowingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredFollowingResponseListener>(_stopRobotToRobotInfraredFollowingResponseListeners);
        for (HasStopRobotToRobotInfraredFollowingResponseListener listener : copyOfStopRobotToRobotInfraredFollowingResponseListeners) {
            // Success status comes from flags only; data and seqAndRspCode go unused.
            listener.stopRobotToRobotInfraredFollowingResponse(new ResponseStatus(flags));
        }
    }

    @Override
    public void addStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener) {
        if (!_stopRobotToRobotInfraredFollowingResponseListeners.contains(listener)) {
            // Appended only when no equal listener is present.
            _stopRobotToRobotInfraredFollowingResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String ackError, byte seq) {
        List<HasStopRobotToRobotInfraredFollowingResponseListener> copyOfStopRobotToRobotInfraredFollowingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredFollowingResponseListener>(_stopRobotToRobotInfraredFollowingResponseListeners);
        for (HasStopRobotToRobotInfraredFollowingResponseListener listener : copyOfStopRobotToRobotInfraredFollowingResponseListeners) {
            // Failures reach the same callback as a success, with a status flagged false that
            // carries the error code, ack error and sequence byte.
            listener.stopRobotToRobotInfraredFollowingResponse(new ResponseStatus(false, errorCode, ackError, seq));
        }
    }

    @Override
    public void handleResponse(byte[] data, long seqAndRspCode, byte flags) {
        handleStopRobotToRobotInfraredFollowingResponse(data, seqAndRspCode, flags);
    }

    @Override
    public void removeStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener) {
        // Drops the first equal entry, or does nothing if there is none.
        _stopRobotToRobotInfraredFollowingResponseListeners.remove(listener);
    }

    @Override
    public void stopRobotToRobotInfraredFollowing() {
        // Null data because the request has no parameters; the last argument is fixed at (byte) -1
        // here, while the overload below forwards the caller's byte.
        _toy.sendApiCommand((byte) 24, (byte) 50, null, (byte) -1);
    }

    @Override
    public void stopRobotToRobotInfraredFollowing(byte seqAndRspCode) {
        _toy.sendApiCommand((byte) 24, (byte) 50, null, seqAndRspCode);
    }

}
