/*
 * Sends a stop-broadcasting request to a toy and passes the toy's answer to registered listeners.
 * The request has no payload, and both send overloads pass null as the data. The constructor
 * registers the instance under the byte pair 24/41, which the sends also use, so the Toy routes
 * the reply to handleResponse and a failure to handleFailure. Each path walks a snapshot of the
 * listener list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStopRobotToRobotInfraredBroadcastingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command to send a stop robot to robot infrared broadcasting command
 */
public class StopRobotToRobotInfraredBroadcastingCommand implements HasStopRobotToRobotInfraredBroadcastingCommand, HasStopRobotToRobotInfraredBroadcastingWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listener registry that is kept in insertion order and holds each equal listener at most
     * once.
     */
    private List<HasStopRobotToRobotInfraredBroadcastingResponseListener> _stopRobotToRobotInfraredBroadcastingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredBroadcastingResponseListener>();
    private Toy _toy;

    public StopRobotToRobotInfraredBroadcastingCommand(Toy toy) {
        _toy = toy;
        // Registering in the constructor ties this object to the 24/41 pair for as long as the Toy
        // keeps it; replies have no other way to reach the listeners.
        _toy.registerApiCommand((byte) 24, (byte) 41, this);
    }

    private void handleStopRobotToRobotInfraredBroadcastingResponse(byte[] data, long seqAndRspCode, byte flags) {
        // The snapshot lets callbacks change the registry safely, and those changes only apply to
        // later replies.
        List<HasStopRobotToRobotInfraredBroadcastingResponseListener> copyOfStopRobotToRobotInfraredBroadcastingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredBroadcastingResponseListener>(_stopRobotToRobotInfraredBroadcastingResponseListeners);
        for (HasStopRobotToRobotInfraredBroadcastingResponseListener listener : copyOfStopRobotToRobotInfraredBroadcastingResponseListeners) {
            // A new ResponseStatus is built from flags for each listener, so one listener cannot
            // affect the object another listener receives.
            listener.stopRobotToRobotInfraredBroadcastingResponse(new ResponseStatus(flags));
        }
    }

    @Override
    public void addStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener) {
        if (!_stopRobotToRobotInfraredBroadcastingResponseListeners.contains(listener)) {
            _stopRobotToRobotInfraredBroadcastingResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String ackError, byte seq) {
        List<HasStopRobotToRobotInfraredBroadcastingResponseListener> copyOfStopRobotToRobotInfraredBroadcastingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredBroadcastingResponseListener>(_stopRobotToRobotInfraredBroadcastingResponseListeners);
        for (HasStopRobotToRobotInfraredBroadcastingResponseListener listener : copyOfStopRobotToRobotInfraredBroadcastingResponseListeners) {
            // Failure reports use the same callback with a status marked false that carries the
            // error code, ack text and sequence byte.
            listener.stopRobotToRobotInfraredBroadcastingResponse(new ResponseStatus(false, errorCode, ackError, seq));
        }
    }

    @Override
    public void handleResponse(byte[] data, long seqAndRspCode, byte flags) {
        handleStopRobotToRobotInfraredBroadcastingResponse(data, seqAndRspCode, flags);
    }

    @Override
    public void removeStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener) {
        // Removes the first equal entry; an unknown listener is ignored.
        _stopRobotToRobotInfraredBroadcastingResponseListeners.remove(listener);
    }

    @Override
    public void stopRobotToRobotInfraredBroadcasting() {
        // This command takes no parameters, so the data is null, and the last argument is (byte)
        // -1 where the other overload passes the caller's value.
        _toy.sendApiCommand((byte) 24, (byte) 41, null, (byte) -1);
    }

    @Override
    public void stopRobotToRobotInfraredBroadcasting(byte seqAndRspCode) {
        _toy.sendApiCommand((byte) 24, (byte) 41, null, seqAndRspCode);
    }

}
