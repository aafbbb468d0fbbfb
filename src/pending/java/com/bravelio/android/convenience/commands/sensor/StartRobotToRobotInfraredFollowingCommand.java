/*
 * Sends the sensor device's start-robot-to-robot-infrared-following command with right and left
 * PWM values and relays the reply to registered listeners. Construction registers the object with
 * the toy for device 24, command 40. startRobotToRobotInfraredFollowing packs the values through
 * toByteList and sends them. handleResponse and handleFailure each deliver one ResponseStatus per
 * listener, using a copy of the listener list.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasStartRobotToRobotInfraredFollowingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StartRobotToRobotInfraredFollowingCommand implements HasStartRobotToRobotInfraredFollowingCommand, HasStartRobotToRobotInfraredFollowingWithTargetsCommand, HasCommandListenerHandler {
    /**
     * All registration and sends go through this toy, assigned once in the constructor.
     */
    public Toy _toy;

    /**
     * Listeners are called in the order they were added. add keeps out equal duplicates, so each
     * appears once.
     */
    public List<HasStartRobotToRobotInfraredFollowingResponseListener> _startRobotToRobotInfraredFollowingResponseListeners
            = new ArrayList<HasStartRobotToRobotInfraredFollowingResponseListener>();

    /**
     * The payload holds rightPWM's bytes and then leftPWM's, each first passed through
     * convertShortToByte. Swapping the two arguments swaps their positions in the payload.
     */
    public static List<Byte> toByteList(short rightPWM, short leftPWM) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(rightPWM)));
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(leftPWM)));
        return data;
    }

    public StartRobotToRobotInfraredFollowingCommand(Toy toy) {
        _toy = toy;
        // device 24 (sensor), command 40 (start robot-to-robot infrared following)
        _toy.registerApiCommand((byte) 24, (byte) 40, this);
    }

    /**
     * Each listener receives a ResponseStatus made from responseCode only; responseData and
     * sequenceNumber go unused.
     */
    private void handleStartRobotToRobotInfraredFollowingResponse(byte[] responseData, long sequenceNumber, byte responseCode) {
        // A copy is looped over so callbacks may change the listener list without breaking
        // iteration.
        List<HasStartRobotToRobotInfraredFollowingResponseListener> listeners = new ArrayList<HasStartRobotToRobotInfraredFollowingResponseListener>(_startRobotToRobotInfraredFollowingResponseListeners);
        for (HasStartRobotToRobotInfraredFollowingResponseListener listener : listeners) {
            listener.startRobotToRobotInfraredFollowingResponse(
                new ResponseStatus(responseCode));
        }
    }

    /**
     * Skips the add when an equal listener is already present, so a reply never reaches it twice.
     */
    @Override
    public void addStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener) {
        if(!_startRobotToRobotInfraredFollowingResponseListeners.contains(listener)) {
            _startRobotToRobotInfraredFollowingResponseListeners.add(listener);
        }
    }

    /**
     * Failures call the same listener method as replies, with the code, message and error code
     * packed into one ResponseStatus.
     */
    @Override
    public void handleFailure(byte responseCode, String responseMessage, byte errorCode) {
        List<HasStartRobotToRobotInfraredFollowingResponseListener> listeners = new ArrayList<HasStartRobotToRobotInfraredFollowingResponseListener>(_startRobotToRobotInfraredFollowingResponseListeners);
        for (HasStartRobotToRobotInfraredFollowingResponseListener listener : listeners) {
            listener.startRobotToRobotInfraredFollowingResponse(
                new ResponseStatus(false, responseCode, responseMessage, errorCode));
        }
    }

    /**
     * Delegates straight to the private response handler.
     */
    @Override
    public void handleResponse(byte[] responseData, long responseSequenceNumber, byte responseCode) {
        handleStartRobotToRobotInfraredFollowingResponse(responseData, responseSequenceNumber, responseCode);
    }

    /**
     * Does nothing for a listener that is not registered.
     */
    @Override
    public void removeStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener) {
        _startRobotToRobotInfraredFollowingResponseListeners.remove(listener);
    }

    /**
     * Uses -1 for responseFlags; otherwise it is the same as the three-argument overload.
     */
    @Override
    public void startRobotToRobotInfraredFollowing(short rightPWM, short leftPWM) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(rightPWM, leftPWM));
        _toy.sendApiCommand((byte) 24, (byte) 40, data, (byte) -1);
    }

    /**
     * Passes the caller's responseFlags unchanged, with the payload built as in the other
     * overload.
     */
    @Override
    public void startRobotToRobotInfraredFollowing(short rightPWM, short leftPWM, byte responseFlags) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(rightPWM, leftPWM));
        _toy.sendApiCommand((byte) 24, (byte) 40, data, responseFlags);
    }

}
