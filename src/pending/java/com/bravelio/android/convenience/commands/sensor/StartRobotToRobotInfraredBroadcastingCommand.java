/*
 * Sends the sensor device's start-robot-to-robot-infrared-broadcasting command to a toy and tells
 * registered listeners how it went. Creating the object registers it with the toy, so replies for
 * device 24, command 39 are routed back to handleResponse or handleFailure. The two
 * startRobotToRobotInfraredBroadcasting overloads pack the two PWM values with toByteList and send
 * them. They differ only in the response flags they pass.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasStartRobotToRobotInfraredBroadcastingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StartRobotToRobotInfraredBroadcastingCommand implements HasStartRobotToRobotInfraredBroadcastingCommand, HasStartRobotToRobotInfraredBroadcastingWithTargetsCommand, HasCommandListenerHandler {
    /**
     * The toy this command was registered with; all sends go to it.
     */
    public Toy _toy;

    /**
     * Shared by add, remove and both reply paths. Order of addition decides the order in which
     * listeners are called.
     */
    public List<HasStartRobotToRobotInfraredBroadcastingResponseListener> _startRobotToRobotInfraredBroadcastingResponseListeners
            = new ArrayList<HasStartRobotToRobotInfraredBroadcastingResponseListener>();

    /**
     * rightPWM comes first and leftPWM second, so swapping the arguments swaps the two values'
     * positions in the payload. Each short goes through convertShortToByte before being expanded
     * into bytes.
     */
    public static List<Byte> toByteList(short rightPWM, short leftPWM) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(rightPWM)));
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(leftPWM)));
        return data;
    }

    public StartRobotToRobotInfraredBroadcastingCommand(Toy toy) {
        _toy = toy;
        // device 24 (sensor), command 39 (start robot-to-robot infrared broadcasting)
        _toy.registerApiCommand((byte) 24, (byte) 39, this);
    }

    /**
     * Response payload and sequence number are not passed on. Listeners receive only a
     * ResponseStatus built from the response code.
     */
    private void handleStartRobotToRobotInfraredBroadcastingResponse(byte[] responseData, long sequenceNumber, byte responseCode) {
        // A copy is iterated so that listeners can unregister themselves during the callback
        // without a ConcurrentModificationException.
        List<HasStartRobotToRobotInfraredBroadcastingResponseListener> listeners = new ArrayList<HasStartRobotToRobotInfraredBroadcastingResponseListener>(_startRobotToRobotInfraredBroadcastingResponseListeners);
        for (HasStartRobotToRobotInfraredBroadcastingResponseListener listener : listeners) {
            listener.startRobotToRobotInfraredBroadcastingResponse(
                new ResponseStatus(responseCode));
        }
    }

    /**
     * Uses equals through contains, so a second add of an equal listener has no effect.
     */
    @Override
    public void addStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener) {
        if(!_startRobotToRobotInfraredBroadcastingResponseListeners.contains(listener)) {
            _startRobotToRobotInfraredBroadcastingResponseListeners.add(listener);
        }
    }

    /**
     * Reports a failure through the same callback as a reply, with the response code, message and
     * error code packed into one ResponseStatus.
     */
    @Override
    public void handleFailure(byte responseCode, String responseMessage, byte errorCode) {
        List<HasStartRobotToRobotInfraredBroadcastingResponseListener> listeners = new ArrayList<HasStartRobotToRobotInfraredBroadcastingResponseListener>(_startRobotToRobotInfraredBroadcastingResponseListeners);
        for (HasStartRobotToRobotInfraredBroadcastingResponseListener listener : listeners) {
            listener.startRobotToRobotInfraredBroadcastingResponse(
                new ResponseStatus(false, responseCode, responseMessage, errorCode));
        }
    }

    /**
     * Delegates to the private handler, which ignores the data and sequence number it receives.
     */
    @Override
    public void handleResponse(byte[] responseData, long responseSequenceNumber, byte responseCode) {
        handleStartRobotToRobotInfraredBroadcastingResponse(responseData, responseSequenceNumber, responseCode);
    }

    /**
     * No effect if the listener is absent.
     */
    @Override
    public void removeStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener) {
        _startRobotToRobotInfraredBroadcastingResponseListeners.remove(listener);
    }

    /**
     * Fixed -1 for responseFlags; otherwise the same as the three-argument overload.
     */
    @Override
    public void startRobotToRobotInfraredBroadcasting(short rightPWM, short leftPWM) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(rightPWM, leftPWM));
        _toy.sendApiCommand((byte) 24, (byte) 39, data, (byte) -1);
    }

    /**
     * responseFlags is forwarded unchanged; the PWM payload is built the same way as in the other
     * overload.
     */
    @Override
    public void startRobotToRobotInfraredBroadcasting(short rightPWM, short leftPWM, byte responseFlags) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(rightPWM, leftPWM));
        _toy.sendApiCommand((byte) 24, (byte) 39, data, responseFlags);
    }

}
