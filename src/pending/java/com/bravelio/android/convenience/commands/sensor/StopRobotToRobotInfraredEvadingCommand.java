package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasStopRobotToRobotInfraredEvadingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for encoding the semantics of this command.
 */
public class StopRobotToRobotInfraredEvadingCommand implements HasStopRobotToRobotInfraredEvadingCommand, HasStopRobotToRobotInfraredEvadingWithTargetsCommand, HasCommandListenerHandler {

    /**
     * This is the robot that will be commanded.
     */
    public Toy _toy = null;

    /**
     * Creates the command and registers it with the robot.
     *
     * @param robot This is the robot that will be commanded.
     */
    public StopRobotToRobotInfraredEvadingCommand(Toy robot) {
        _toy = robot;
        // The pair 0x18/0x34 must match the one used by both stop methods below, because responses
        // are routed back to this object by that pair. The listener list is already created by its
        // field initializer when this runs, although it is declared further down.
        _toy.registerApiCommand((byte) 0x18, (byte) 0x34, this);
    }

    /**
     * This is a list containing StopRobotToRobotInfraredEvadingResponseListener's that will be notified when a StopRobotToRobotInfraredEvadingCommand callback is received.
     */
    public List<HasStopRobotToRobotInfraredEvadingResponseListener> _stopRobotToRobotInfraredEvadingResponseListeners = new ArrayList<HasStopRobotToRobotInfraredEvadingResponseListener>();

    /**
     * This processes the response from the stopRobotToRobotInfraredEvading call, and returns it in a friendly way.
     *
     * @param data      This is the byte array returned bt the response.
     * @param id        This the handle of the command response.
     * @param errorCode This is an error code returned by the response.
     */
    private void handleStopRobotToRobotInfraredEvadingResponse(byte[] data, long id, byte errorCode) {
        // A copy is iterated so a listener may add or remove itself during its callback without a
        // ConcurrentModificationException. The change applies from the next response.
        for (HasStopRobotToRobotInfraredEvadingResponseListener listener : new ArrayList<HasStopRobotToRobotInfraredEvadingResponseListener>(_stopRobotToRobotInfraredEvadingResponseListeners)) {
            
            // The response has no payload here. Data and id are ignored, and only the error code
            // is forwarded.
            listener.stopRobotToRobotInfraredEvadingResponse(new ResponseStatus(errorCode));
        }
    }

    @Override
    /**
     * This is a method for listeners to add themselves to the stopRobotToRobotInfraredEvading responses.
     *
     * @param  listener This is the listener that is to be notified when a stopRobotToRobotInfraredEvading response is received.
     */
    public void addStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener) {
        // The equals-based contains check keeps each listener in the list once, so a repeated add
        // still gives one call per response.
        if (!_stopRobotToRobotInfraredEvadingResponseListeners.contains(listener)) {
            _stopRobotToRobotInfraredEvadingResponseListeners.add(listener);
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
        for (HasStopRobotToRobotInfraredEvadingResponseListener listener : new ArrayList<HasStopRobotToRobotInfraredEvadingResponseListener>(_stopRobotToRobotInfraredEvadingResponseListeners)) {
                // Failures use the same callback as responses, marked unsuccessful with the given
                // id and error details.
                listener.stopRobotToRobotInfraredEvadingResponse(new ResponseStatus(false, id, errorCodeRef, errorCode));
        }
    }

    @Override
    public void handleResponse(byte[] data, long id, byte errorCode) {
        handleStopRobotToRobotInfraredEvadingResponse(data, id, errorCode);
    }

    @Override
    /**
     * This is a method for listeners to remove themselves from the stopRobotToRobotInfraredEvading responses.
     *
     * @param  listener This is the listener that is to be notified when a stopRobotToRobotInfraredEvading response is received
     */
    public void removeStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener) {
        // Removing an absent listener does nothing.
        _stopRobotToRobotInfraredEvadingResponseListeners.remove(listener);
    }

    @Override
    /**
     * Stop the "Go away" behavior.
     */
    public void stopRobotToRobotInfraredEvading() {
        // No payload is sent. (byte) -1 takes the place of the device id that the other overload
        // receives from its caller.
        _toy.sendApiCommand((byte) 0x18, (byte) 0x34, null, (byte) -1);
    }
    
    /**
     * Stop the "Go away" behavior.
     */
    @Override
    public void stopRobotToRobotInfraredEvading(byte deviceId) {
        // Same command and pair as above, addressed to the given device id.
        _toy.sendApiCommand((byte) 0x18, (byte) 0x34, null, deviceId);
    }
}
