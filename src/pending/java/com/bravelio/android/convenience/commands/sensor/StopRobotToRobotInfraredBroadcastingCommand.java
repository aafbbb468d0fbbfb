package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasStopRobotToRobotInfraredBroadcastingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for encoding the semantics of this command.
 */
public class StopRobotToRobotInfraredBroadcastingCommand implements HasStopRobotToRobotInfraredBroadcastingCommand, HasStopRobotToRobotInfraredBroadcastingWithTargetsCommand, HasCommandListenerHandler {

    /**
     * This is the robot that will be commanded.
     */
    public Toy _toy = null;

    /**
     * Creates the command and registers it with the robot.
     *
     * @param robot This is the robot that will be commanded.
     */
    public StopRobotToRobotInfraredBroadcastingCommand(Toy robot) {
        _toy = robot;
        // The pair 0x18/0x29 must match the one used by both stop methods below, because responses
        // are routed back to this object by that pair. The listener list is already created by its
        // field initializer when this runs, although it is declared further down.
        _toy.registerApiCommand((byte) 0x18, (byte) 0x29, this);
    }

    /**
     * This is a list containing StopRobotToRobotInfraredBroadcastingResponseListener's that will be notified when a StopRobotToRobotInfraredBroadcastingCommand callback is received.
     */
    public List<HasStopRobotToRobotInfraredBroadcastingResponseListener> _stopRobotToRobotInfraredBroadcastingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredBroadcastingResponseListener>();

    /**
     * This processes the response from the stopRobotToRobotInfraredBroadcasting call, and returns it in a friendly way.
     *
     * @param data      This is the byte array returned bt the response.
     * @param id        This the handle of the command response.
     * @param errorCode This is an error code returned by the response.
     */
    private void handleStopRobotToRobotInfraredBroadcastingResponse(byte[] data, long id, byte errorCode) {
        // Iterating over a copy lets a listener add or remove itself from inside its callback
        // without a ConcurrentModificationException. Such changes take effect from the next
        // response.
        for (HasStopRobotToRobotInfraredBroadcastingResponseListener listener : new ArrayList<HasStopRobotToRobotInfraredBroadcastingResponseListener>(_stopRobotToRobotInfraredBroadcastingResponseListeners)) {
            
            // This command's response has no payload. Data and id are ignored, and only the error
            // code reaches listeners.
            listener.stopRobotToRobotInfraredBroadcastingResponse(new ResponseStatus(errorCode));
        }
    }

    @Override
    /**
     * This is a method for listeners to add themselves to the stopRobotToRobotInfraredBroadcasting responses.
     *
     * @param  listener This is the listener that is to be notified when a stopRobotToRobotInfraredBroadcasting response is received.
     */
    public void addStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener) {
        // The contains check uses equals and keeps each listener in the list once, so adding it
        // twice still gives one call per response.
        if (!_stopRobotToRobotInfraredBroadcastingResponseListeners.contains(listener)) {
            _stopRobotToRobotInfraredBroadcastingResponseListeners.add(listener);
        }
    }

    @Override
    /**
     * This method is to be used to notify listeners of a failure in this command.
     *
     * @param  id This is the error id.
     * @param  errorCodeRef This is the error code reference.
     */
    public void handleFailure(byte id, String errorCodeRef, byte errorCode) {
        for (HasStopRobotToRobotInfraredBroadcastingResponseListener listener : new ArrayList<HasStopRobotToRobotInfraredBroadcastingResponseListener>(_stopRobotToRobotInfraredBroadcastingResponseListeners)) {
                // Failures go to the same callback as responses, marked unsuccessful and carrying
                // the given id and error details.
                listener.stopRobotToRobotInfraredBroadcastingResponse(new ResponseStatus(false, id, errorCodeRef, errorCode));
        }
    }

    @Override
    public void handleResponse(byte[] data, long id, byte errorCode) {
        handleStopRobotToRobotInfraredBroadcastingResponse(data, id, errorCode);
    }

    @Override
    /**
     * This is a method for listeners to remove themselves from the stopRobotToRobotInfraredBroadcasting responses.
     *
     * @param  listener This is the listener that is to be notified when a stopRobotToRobotInfraredBroadcasting response is received
     */
    public void removeStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener) {
        // Removing a listener that was never added does nothing.
        _stopRobotToRobotInfraredBroadcastingResponseListeners.remove(listener);
    }

    @Override
    /**
     * Stop broadcasting the bot. Discontinue sending IR messages.
     */
    public void stopRobotToRobotInfraredBroadcasting() {
        // No payload is sent. (byte) -1 is passed where the other overload passes a caller-chosen
        // device id.
        _toy.sendApiCommand((byte) 0x18, (byte) 0x29, null, (byte) -1);
    }
    
    /**
     * Stop broadcasting the bot. Discontinue sending IR messages.
     */
    @Override
    public void stopRobotToRobotInfraredBroadcasting(byte deviceId) {
        // Same command and pair as above, addressed to the given device id.
        _toy.sendApiCommand((byte) 0x18, (byte) 0x29, null, deviceId);
    }
}
