/*
 * Sends the sensor device's start-robot-to-robot-infrared-evading command with two PWM values and
 * reports the outcome to registered listeners. The constructor registers the object with the toy
 * under device 24, command 51. startRobotToRobotInfraredEvading sends the packed values. The
 * handleResponse and handleFailure callbacks each deliver one ResponseStatus to every listener
 * registered when they run.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasStartRobotToRobotInfraredEvadingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StartRobotToRobotInfraredEvadingCommand implements HasStartRobotToRobotInfraredEvadingCommand, HasStartRobotToRobotInfraredEvadingWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Set by the constructor; both registration and every send use this toy.
     */
    public Toy _toy;

    /**
     * Insertion-ordered list with no duplicates, read by both reply paths and changed by add and
     * remove.
     */
    public List<HasStartRobotToRobotInfraredEvadingResponseListener> _startRobotToRobotInfraredEvadingResponseListeners
            = new ArrayList<HasStartRobotToRobotInfraredEvadingResponseListener>();

    /**
     * Packs rightPWM before leftPWM, each passed through convertShortToByte, the same layout as
     * the broadcasting and following commands.
     */
    public static List<Byte> toByteList(short rightPWM, short leftPWM) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(rightPWM)));
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(leftPWM)));
        return data;
    }

    public StartRobotToRobotInfraredEvadingCommand(Toy toy) {
        _toy = toy;
        // device 24 (sensor), command 51 (start robot-to-robot infrared evading)
        _toy.registerApiCommand((byte) 24, (byte) 51, this);
    }

    /**
     * Builds the listener status from responseCode alone; responseData and sequenceNumber are not
     * read.
     */
    private void handleStartRobotToRobotInfraredEvadingResponse(byte[] responseData, long sequenceNumber, byte responseCode) {
        // Iterating a copy keeps the loop valid even if a callback adds or removes listeners.
        List<HasStartRobotToRobotInfraredEvadingResponseListener> listeners = new ArrayList<HasStartRobotToRobotInfraredEvadingResponseListener>(_startRobotToRobotInfraredEvadingResponseListeners);
        for (HasStartRobotToRobotInfraredEvadingResponseListener listener : listeners) {
            listener.startRobotToRobotInfraredEvadingResponse(
                new ResponseStatus(responseCode));
        }
    }

    /**
     * A listener already present, as judged by equals, is not added again, so each reply reaches
     * it once.
     */
    @Override
    public void addStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener) {
        if(!_startRobotToRobotInfraredEvadingResponseListeners.contains(listener)) {
            _startRobotToRobotInfraredEvadingResponseListeners.add(listener);
        }
    }

    /**
     * Failure and success share the callback startRobotToRobotInfraredEvadingResponse; only the
     * ResponseStatus contents differ.
     */
    @Override
    public void handleFailure(byte responseCode, String responseMessage, byte errorCode) {
        List<HasStartRobotToRobotInfraredEvadingResponseListener> listeners = new ArrayList<HasStartRobotToRobotInfraredEvadingResponseListener>(_startRobotToRobotInfraredEvadingResponseListeners);
        for (HasStartRobotToRobotInfraredEvadingResponseListener listener : listeners) {
            listener.startRobotToRobotInfraredEvadingResponse(
                new ResponseStatus(false, responseCode, responseMessage, errorCode));
        }
    }

    /**
     * Only forwards to the private handler.
     */
    @Override
    public void handleResponse(byte[] responseData, long responseSequenceNumber, byte responseCode) {
        handleStartRobotToRobotInfraredEvadingResponse(responseData, responseSequenceNumber, responseCode);
    }

    /**
     * Removes the first equal entry; no effect if the listener was never added.
     */
    @Override
    public void removeStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener) {
        _startRobotToRobotInfraredEvadingResponseListeners.remove(listener);
    }

    /**
     * Equivalent to calling the three-argument overload with -1 as responseFlags.
     */
    @Override
    public void startRobotToRobotInfraredEvading(short rightPWM, short leftPWM) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(rightPWM, leftPWM));
        _toy.sendApiCommand((byte) 24, (byte) 51, data, (byte) -1);
    }

    /**
     * The caller's responseFlags reach sendApiCommand unchanged, alongside the same payload as the
     * other overload.
     */
    @Override
    public void startRobotToRobotInfraredEvading(short rightPWM, short leftPWM, byte responseFlags) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(rightPWM, leftPWM));
        _toy.sendApiCommand((byte) 24, (byte) 51, data, responseFlags);
    }

}
