package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasStopRobotToRobotInfraredFollowingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for encoding the semantics of this command.
 */
public class StopRobotToRobotInfraredFollowingCommand implements HasStopRobotToRobotInfraredFollowingCommand, HasStopRobotToRobotInfraredFollowingWithTargetsCommand, HasCommandListenerHandler {

    /**
     * This is the robot that will be commanded.
     */
    public Toy _toy = null;

    /**
     * Creates the command and registers it with the robot.
     *
     * @param robot This is the robot that will be commanded.
     */
    public StopRobotToRobotInfraredFollowingCommand(Toy robot) {
        _toy = robot;
        // The pair 0x18/0x32 must match the one used by both stop methods below, because responses
        // are routed back to this object by that pair. The listener list is already created by its
        // field initializer when this runs, although it is declared further down.
        _toy.registerApiCommand((byte) 0x18, (byte) 0x32, this);
    }

    /**
     * This is a list containing StopRobotToRobotInfraredFollowingResponseListener's that will be notified when a StopRobotToRobotInfraredFollowingCommand callback is received.
     */
    public List<HasStopRobotToRobotInfraredFollowingResponseListener> _stopRobotToRobotInfraredFollowingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredFollowingResponseListener>();

    /**
     * This processes the response from the stopRobotToRobotInfraredFollowing call, and returns it in a friendly way.
     *
     * @param data      This is the byte array returned bt the response.
     * @param id        This the handle of the command response.
     * @param errorCode This is an error code returned by the response.
     */
    private void handleStopRobotToRobotInfraredFollowingResponse(byte[] data, long id, byte errorCode) {
        // A copy is iterated so a listener can add or remove itself inside its callback without a
        // ConcurrentModificationException. The change applies from the next response.
        for (HasStopRobotToRobotInfraredFollowingResponseListener listener : new ArrayList<HasStopRobotToRobotInfraredFollowingResponseListener>(_stopRobotToRobotInfraredFollowingResponseListeners)) {
        
            // This response carries no payload. Data and id are ignored, and only the error code
            // is passed on.
            listener.stopRobotToRobotInfraredFollowingResponse(new ResponseStatus(errorCode));
        }
    }

    @Override
    /**
     * This is a method for listeners to add themselves to the stopRobotToRobotInfraredFollowing responses.
     *
     * @param  listener This is the listener that is to be notified when a stopRobotToRobotInfraredFollowing response is received.
     */
    public void addStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener) {
        // The equals-based contains check keeps each listener in the list once, so a repeated add
        // still gives one call per response.
        if (!_stopRobotToRobotInfraredFollowingResponseListeners.contains(listener)) {
            _stopRobotToRobotInfraredFollowingResponseListeners.add(listener);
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
        for (HasStopRobotToRobotInfraredFollowingResponseListener listener : new ArrayList<HasStopRobotToRobotInfraredFollowingResponseListener>(_stopRobotToRobotInfraredFollowingResponseListeners)) {
                // Failures reach the same callback as responses, marked unsuccessful with the
                // given id and error details.
                listener.stopRobotToRobotInfraredFollowingResponse(new ResponseStatus(false, id, errorCodeRef, errorCode));
        }
    }

    @Override
    public void handleResponse(byte[] data, long id, byte errorCode) {
        handleStopRobotToRobotInfraredFollowingResponse(data, id, errorCode);
    }

    @Override
    /**
     * This is a method for listeners to remove themselves from the stopRobotToRobotInfraredFollowing responses.
     *
     * @param  listener This is the listener that is to be notified when a stopRobotToRobotInfraredFollowing response is received
     */
    public void removeStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener) {
        // Removing a listener that is not in the list does nothing.
        _stopRobotToRobotInfraredFollowingResponseListeners.remove(listener);
    }

    @Override
    /**
     * Stop the "Follow Me" behavior.
     */
    public void stopRobotToRobotInfraredFollowing() {
        // No payload is sent. (byte) -1 is passed where the other overload passes a caller-chosen
        // device id.
        _toy.sendApiCommand((byte) 0x18, (byte) 0x32, null, (byte) -1);
    }
    
    /**
     * Stop the "Follow Me" behavior.
     */
    @Override
    public void stopRobotToRobotInfraredFollowing(byte deviceId) {
        // Same command and pair as above, addressed to the given device id.
        _toy.sendApiCommand((byte) 0x18, (byte) 0x32, null, deviceId);
    }
}
