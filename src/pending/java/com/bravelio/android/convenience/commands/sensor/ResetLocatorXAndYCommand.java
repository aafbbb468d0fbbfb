/*
 * Sends the reset locator X and Y command to a Toy and reports each reply to listeners. The
 * constructor registers this object under bytes 24 and 19, and the same pair is used when sending.
 * The command has no payload. A reply carries no decoded data, so listeners get only a
 * ResponseStatus.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasResetLocatorXAndYWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Code: 0x13
 * Command Name: Reset Locator X And Y
 *
 */
public class ResetLocatorXAndYCommand implements
        HasResetLocatorXAndYCommand, HasResetLocatorXAndYWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;
    /**
     * Listeners that get a status for each reply or failure.
     */
    public List<HasResetLocatorXAndYResponseListener> _resetLocatorXAndYResponseListeners = new ArrayList<>();

    public ResetLocatorXAndYCommand(Toy toy) {
        _toy = toy;
        // Sending and receiving use the same bytes 24 and 19, which is how replies are routed back
        // to this object.
        _toy.registerApiCommand((byte) 24,
                (byte) 19, this);
    }

    @Override
    public void addResetLocatorXAndYResponseListener(
            HasResetLocatorXAndYResponseListener listener) {
        // The contains check keeps each listener in the list at most once.
        if (!_resetLocatorXAndYResponseListeners.contains(listener)) {
            _resetLocatorXAndYResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte code, String message, byte sequenceNum) {

        // Looping over a copy lets a listener remove itself during its callback.
        for (HasResetLocatorXAndYResponseListener resetLocatorXAndYResponseListener : new ArrayList<HasResetLocatorXAndYResponseListener>(
                _resetLocatorXAndYResponseListeners)) {

            resetLocatorXAndYResponseListener.resetLocatorXAndYResponse(new ResponseStatus(
                    false, code, message, sequenceNum));
        }

    }

    @Override
    public void handleResponse(byte[] bytes, long position, byte seqNum) {

        handleResetLocatorXAndYResponse(bytes, position, seqNum);

    }

    /**
     * The payload and position are ignored, so any reply is reported as a success with its
     * sequence number.
     */
    private void handleResetLocatorXAndYResponse(byte[] bytes, long position,
                                                 byte seqNum) {

        for (HasResetLocatorXAndYResponseListener resetLocatorXAndYResponseListener : new ArrayList<HasResetLocatorXAndYResponseListener>(
                _resetLocatorXAndYResponseListeners)) {

            resetLocatorXAndYResponseListener
                    .resetLocatorXAndYResponse(new ResponseStatus(seqNum));

        }

    }

    @Override
    public void removeResetLocatorXAndYResponseListener(
            HasResetLocatorXAndYResponseListener listener) {
        // Removing an absent listener has no effect.
        _resetLocatorXAndYResponseListeners.remove(listener);

    }

    // ***************************** Commands ***************************** //

    @Override
    public void resetLocatorXAndY() {
        // The null argument means no payload bytes; -1 is passed in place of a target id.
        _toy.sendApiCommand((byte) 24,
                (byte) 19, null, (byte) -1);
    }

    @Override
    public void resetLocatorXAndY(byte targetId) {
        // Same command sent to the caller's targetId.
        _toy.sendApiCommand((byte) 24,
                (byte) 19, null, targetId);
    }

}
