/*
 * Decodes motor current notifications for a Toy and passes them to registered listeners. The
 * constructor registers this object with the Toy under the byte pair 24 and 64, and the Toy then
 * calls handleResponse with a payload or handleFailure with an error. A payload is read as two
 * 4-byte floats followed by an 8-byte long, and each listener gets those values with the sequence
 * number. A failure reaches each listener as a failed ResponseStatus with null arguments.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasMotorCurrentNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.MotorCurrentNotifyListenerArgs;
import com.bravelio.android.convenience.targets.sensor.HasMotorCurrentNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Command Code: 0x40
 * Command Name: Motor Current Notify
 *
 */
public class MotorCurrentNotifyCommand implements
        HasMotorCurrentNotifyCommand,
        HasMotorCurrentNotifyWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Set by the constructor; in this class it is only used for registration.
     */
    public Toy _toy;
    /**
     * Listeners that get every decoded notification or failure, called in the order they were
     * added.
     */
    public List<HasMotorCurrentNotifyListener> _motorCurrentNotifyListeners = new ArrayList<>();

    public MotorCurrentNotifyCommand(Toy toy) {
        _toy = toy;
        // Registration happens in the constructor, so there is no separate start step; 64 is the
        // decimal form of the command code in the class comment.
        _toy.registerApiCommand((byte) 24,
                (byte) 64, this);
    }

    @Override
    public void addMotorCurrentNotifyListener(
            HasMotorCurrentNotifyListener listener) {
        // The contains check makes a second add of the same listener do nothing, so each listener
        // is called once per event.
        if (!_motorCurrentNotifyListeners.contains(listener)) {
            _motorCurrentNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte code, String message, byte sequenceNum) {

        // Looping over a copy lets a listener add or remove listeners inside its callback without
        // a ConcurrentModificationException.
        for (HasMotorCurrentNotifyListener motorCurrentNotifyListener : new ArrayList<HasMotorCurrentNotifyListener>(
                _motorCurrentNotifyListeners)) {

            // The arguments are null on failure, so a listener must check the status before
            // reading them.
            motorCurrentNotifyListener.motorCurrentNotify(new ResponseStatus(
                    false, code, message, sequenceNum), null);
        }

    }

    @Override
    public void handleResponse(byte[] bytes, long position, byte seqNum) {

        handleMotorCurrentNotify(bytes, position, seqNum);

    }

    private void handleMotorCurrentNotify(byte[] bytes, long position,
                                          byte seqNum) {
        // A null payload or a zero position skips decoding, and no listener is called.
        if (bytes != null && position != 0) {

            float leftMotorCurrent;
            float rightMotorCurrent;
            long timestamp;

            int currentPosition = 0;

            // Bytes 0 to 3 hold the left value; copyOfRange pads with zeros when the array ends
            // before the requested end index.
            byte[] leftMotorCurrentRange = Arrays.copyOfRange(bytes,
                    currentPosition, currentPosition + 4);
            leftMotorCurrent = PrivateUtilities.toFloat(leftMotorCurrentRange);
            currentPosition = currentPosition + leftMotorCurrentRange.length;

            byte[] rightMotorCurrentRange = Arrays.copyOfRange(bytes,
                    currentPosition, currentPosition + 4);
            rightMotorCurrent = PrivateUtilities.toFloat(rightMotorCurrentRange);
            currentPosition = currentPosition + rightMotorCurrentRange.length;

            // Bytes 8 to 15 hold the timestamp, so a full payload is 16 bytes.
            byte[] timestampRange = Arrays.copyOfRange(bytes, currentPosition,
                    currentPosition + 8);
            timestamp = PrivateUtilities.toLong(timestampRange);
            currentPosition = currentPosition + timestampRange.length;

            for (HasMotorCurrentNotifyListener motorCurrentNotifyListener : new ArrayList<HasMotorCurrentNotifyListener>(
                    _motorCurrentNotifyListeners)) {

                // Each listener gets a new args object built from the same three decoded values.
                motorCurrentNotifyListener.motorCurrentNotify(
                        new ResponseStatus(seqNum),
                        new MotorCurrentNotifyListenerArgs(leftMotorCurrent,
                                rightMotorCurrent, timestamp));
            }
        }

    }

    @Override
    public void removeMotorCurrentNotifyListener(
            HasMotorCurrentNotifyListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        _motorCurrentNotifyListeners.remove(listener);

    }

}
