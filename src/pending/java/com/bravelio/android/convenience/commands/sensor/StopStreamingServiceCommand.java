package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasStopStreamingServiceResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasStopStreamingServiceWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for encoding the semantics of this command.
 */
public class StopStreamingServiceCommand implements HasStopStreamingServiceCommand, HasStopStreamingServiceWithTargetsCommand, HasCommandListenerHandler {

    /**
     * This is the robot that will be commanded.
     */
    public Toy _toy = null;

    /**
     * Creates the command and registers it with the robot.
     *
     * @param robot This is the robot that will be commanded.
     */
    public StopStreamingServiceCommand(Toy robot) {
        _toy = robot;
        // The pair 0x18/0x3B must match the one used by both stop methods below, because responses
        // are routed back to this object by that pair. The listener list already exists from its
        // field initializer when this runs.
        _toy.registerApiCommand((byte) 0x18, (byte) 0x3B, this);
    }

    /**
     * This is a list containing StopStreamingServiceResponseListener's that will be notified when a StopStreamingServiceCommand callback is received.
     */
    public List<HasStopStreamingServiceResponseListener> _stopStreamingServiceResponseListeners = new ArrayList<HasStopStreamingServiceResponseListener>();

    /**
     * This processes the response from the stopStreamingService call, and returns it in a friendly way.
     *
     * @param data      This is the byte array returned bt the response.
     * @param id        This the handle of the command response.
     * @param errorCode This is an error code returned by the response.
     */
    private void handleStopStreamingServiceResponse(byte[] data, long id, byte errorCode) {
        // A copy is iterated so a listener may add or remove itself during its callback without a
        // ConcurrentModificationException. The change applies from the next response.
        for (HasStopStreamingServiceResponseListener listener : new ArrayList<HasStopStreamingServiceResponseListener>(_stopStreamingServiceResponseListeners)) {
            
            // There is no payload. Data and id are ignored, and only the error code reaches
            // listeners.
            listener.stopStreamingServiceResponse(new ResponseStatus(errorCode));
        }
    }

    @Override
    /**
     * This is a method for listeners to add themselves to the stopStreamingService responses.
     *
     * @param  listener This is the listener that is to be notified when a stopStreamingService response is received.
     */
    public void addStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener) {
        // The equals-based contains check keeps each listener in the list once, so a repeated add
        // still gives one call per response.
        if (!_stopStreamingServiceResponseListeners.contains(listener)) {
            _stopStreamingServiceResponseListeners.add(listener);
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
        for (HasStopStreamingServiceResponseListener listener : new ArrayList<HasStopStreamingServiceResponseListener>(_stopStreamingServiceResponseListeners)) {
                // Failures use the same callback as responses, marked unsuccessful with the given
                // id and error details.
                listener.stopStreamingServiceResponse(new ResponseStatus(false, id, errorCodeRef, errorCode));
        }
    }

    @Override
    public void handleResponse(byte[] data, long id, byte errorCode) {
        handleStopStreamingServiceResponse(data, id, errorCode);
    }

    @Override
    /**
     * This is a method for listeners to remove themselves from the stopStreamingService responses.
     *
     * @param  listener This is the listener that is to be notified when a stopStreamingService response is received
     */
    public void removeStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener) {
        // Removing an absent listener does nothing.
        _stopStreamingServiceResponseListeners.remove(listener);
    }

    /**
     * Stop the streaming service.
     */
    @Override
    public void stopStreamingService(){
        // No payload is sent. (byte) -1 takes the place of a caller-chosen device id.
        _toy.sendApiCommand((byte) 0x18, (byte) 0x3B, null, (byte) -1);
    }
    @Override
    /**
     * Stop the streaming service.
     */
    public void stopStreamingService(byte deviceId) {
        // Same command and pair as above, addressed to the given device id.
        _toy.sendApiCommand((byte) 0x18, (byte) 0x3B, null, deviceId);
    }
}
