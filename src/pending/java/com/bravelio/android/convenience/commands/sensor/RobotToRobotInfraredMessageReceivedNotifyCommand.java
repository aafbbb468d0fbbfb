/*
 * Decodes infrared messages received from another robot and passes them to listeners. The
 * constructor registers this object with the Toy under bytes 24 and 44, and the Toy then calls
 * handleResponse with a payload or handleFailure with an error. The payload is one byte, read as a
 * short infrared code. Each listener gets that code with the sequence number, or a failed status
 * with null arguments.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.RobotToRobotInfraredMessageReceivedNotifyListenerArgs;
import com.bravelio.android.convenience.targets.sensor.HasRobotToRobotInfraredMessageReceivedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Command Code: 0x2C
 * Command Name: Robot To Robot Infrared Message Received Notify
 *
 */
public class RobotToRobotInfraredMessageReceivedNotifyCommand
        implements
        HasRobotToRobotInfraredMessageReceivedNotifyCommand,
        HasRobotToRobotInfraredMessageReceivedNotifyWithTargetsCommand, HasCommandListenerHandler {
    // Payload: a single uint8 infrared code

    public Toy _toy;
    /**
     * Listeners that get every decoded infrared code or failure, in the order they were added.
     */
    public List<HasRobotToRobotInfraredMessageReceivedNotifyListener> _robotToRobotInfraredMessageReceivedNotifyListeners = new ArrayList<>();

    public RobotToRobotInfraredMessageReceivedNotifyCommand(Toy toy) {
        _toy = toy;
        // 44 is the decimal form of the code in the class comment.
        _toy.registerApiCommand((byte) 24,
                (byte) 44, this);
    }

    @Override
    public void addRobotToRobotInfraredMessageReceivedNotifyListener(
            HasRobotToRobotInfraredMessageReceivedNotifyListener listener) {
        // A listener that is already registered is not added again, so it gets each message once.
        if (!_robotToRobotInfraredMessageReceivedNotifyListeners.contains(listener)) {
            _robotToRobotInfraredMessageReceivedNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte code, String message, byte sequenceNum) {

        // Looping over a copy of the list allows listeners to change the list from inside a
        // callback.
        for (HasRobotToRobotInfraredMessageReceivedNotifyListener robotToRobotInfraredMessageReceivedNotifyListener : new ArrayList<HasRobotToRobotInfraredMessageReceivedNotifyListener>(
                _robotToRobotInfraredMessageReceivedNotifyListeners)) {

            // On failure the arguments are null, so listeners must check the status first.
            robotToRobotInfraredMessageReceivedNotifyListener.robotToRobotInfraredMessageReceivedNotify(
                    new ResponseStatus(false, code, message, sequenceNum), null);
        }

    }

    @Override
    public void handleResponse(byte[] bytes, long position, byte seqNum) {

        handleRobotToRobotInfraredMessageReceivedNotify(bytes, position, seqNum);

    }

    private void handleRobotToRobotInfraredMessageReceivedNotify(byte[] bytes,
                                                                 long position, byte seqNum) {
        // A null payload or zero position means no decoding and no callbacks.
        if (bytes != null && position != 0) {

            short infraredCode;

            int currentPosition = 0;

            // Only byte 0 is read; any bytes after it are ignored.
            byte[] infraredCodeRange = Arrays.copyOfRange(bytes,
                    currentPosition, currentPosition + 1);
            // The single byte is converted with toShort, so the code reaches listeners as a short
            // rather than a byte.
            infraredCode = PrivateUtilities
                    .toShort(infraredCodeRange);
            currentPosition = currentPosition + infraredCodeRange.length;

            for (HasRobotToRobotInfraredMessageReceivedNotifyListener robotToRobotInfraredMessageReceivedNotifyListener : new ArrayList<HasRobotToRobotInfraredMessageReceivedNotifyListener>(
                    _robotToRobotInfraredMessageReceivedNotifyListeners)) {

                // A new args object carrying the code is built for each listener.
                robotToRobotInfraredMessageReceivedNotifyListener
                        .robotToRobotInfraredMessageReceivedNotify(
                                new ResponseStatus(seqNum),
                                new RobotToRobotInfraredMessageReceivedNotifyListenerArgs(
                                        infraredCode));
            }
        }

    }

    @Override
    public void removeRobotToRobotInfraredMessageReceivedNotifyListener(
            HasRobotToRobotInfraredMessageReceivedNotifyListener listener) {
        // Removing an unregistered listener leaves the list unchanged.
        _robotToRobotInfraredMessageReceivedNotifyListeners.remove(listener);

    }

}
