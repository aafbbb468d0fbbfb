/*
 * Sends a start-following request with two short parameters to a toy and passes the toy's reply to
 * registered listeners. The constructor registers the instance with the Toy under the byte pair
 * 24/40, and both send overloads use that same pair. Replies then arrive through handleResponse
 * and failures through handleFailure. Each path copies the listener list and gives every listener
 * a fresh ResponseStatus. No payload bytes from the reply are read.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStartRobotToRobotInfraredFollowingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command to send a start infrared following command to a target
 */
public class StartRobotToRobotInfraredFollowingCommand implements HasStartRobotToRobotInfraredFollowingCommand, HasStartRobotToRobotInfraredFollowingWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners are kept in insertion order and called in that order; the add method keeps this
     * list free of equal duplicates.
     */
    private List<HasStartRobotToRobotInfraredFollowingResponseListener> _startRobotToRobotInfraredFollowingResponseListeners = new ArrayList<HasStartRobotToRobotInfraredFollowingResponseListener>();
    private Toy _toy;

    public StartRobotToRobotInfraredFollowingCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 24, (byte) 40, this);
    }

    private void handleStartRobotToRobotInfraredFollowingResponse(byte[] data, long seqAndRspCode, byte flags) {
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException; such changes apply from the next reply.
        List<HasStartRobotToRobotInfraredFollowingResponseListener> copyOfStartRobotToRobotInfraredFollowingResponseListeners = new ArrayList<HasStartRobotToRobotInfraredFollowingResponseListener>(_startRobotToRobotInfraredFollowingResponseListeners);
        for (HasStartRobotToRobotInfraredFollowingResponseListener listener : copyOfStartRobotToRobotInfraredFollowingResponseListeners) {
            // Only flags reach the status, so data and seqAndRspCode are ignored.
            listener.startRobotToRobotInfraredFollowingResponse(new ResponseStatus(flags));
        }
    }

    /**
     * Converts each short through PrivateUtilities and appends the results, followMask first and
     * commTimeout second; swapping the two addAll calls would swap the fields in the sent bytes.
     */
    public static List<Byte> toByteList(short followMask, short commTimeout) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(followMask)));
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(commTimeout)));
        return data;
    }

    @Override
    public void addStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener) {
        // contains uses equals, so adding the same listener twice leaves one entry and one
        // callback per reply.
        if (!_startRobotToRobotInfraredFollowingResponseListeners.contains(listener)) {
            _startRobotToRobotInfraredFollowingResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String ackError, byte seq) {
        List<HasStartRobotToRobotInfraredFollowingResponseListener> copyOfStartRobotToRobotInfraredFollowingResponseListeners = new ArrayList<HasStartRobotToRobotInfraredFollowingResponseListener>(_startRobotToRobotInfraredFollowingResponseListeners);
        for (HasStartRobotToRobotInfraredFollowingResponseListener listener : copyOfStartRobotToRobotInfraredFollowingResponseListeners) {
            // A failure goes through the same callback as a success; the false flag, error code,
            // ack error text and sequence byte tell the two apart.
            listener.startRobotToRobotInfraredFollowingResponse(new ResponseStatus(false, errorCode, ackError, seq));
        }
    }

    @Override
    public void handleResponse(byte[] data, long seqAndRspCode, byte flags) {
        handleStartRobotToRobotInfraredFollowingResponse(data, seqAndRspCode, flags);
    }

    @Override
    public void removeStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener) {
        // Removes the first equal entry; removing a listener that was never added changes nothing.
        _startRobotToRobotInfraredFollowingResponseListeners.remove(listener);
    }

    @Override
    public void startRobotToRobotInfraredFollowing(short followMask, short commTimeout) {
        byte[] data = PrivateUtilities.unwrapByteList(StartRobotToRobotInfraredFollowingCommand.toByteList(followMask, commTimeout));
        // This overload passes (byte) -1 as the last argument, where the other overload forwards
        // the caller's seqAndRspCode.
        _toy.sendApiCommand((byte) 24, (byte) 40, data, (byte) -1);
    }

    @Override
    public void startRobotToRobotInfraredFollowing(short followMask, short commTimeout, byte seqAndRspCode) {
        byte[] data = PrivateUtilities.unwrapByteList(StartRobotToRobotInfraredFollowingCommand.toByteList(followMask, commTimeout));
        _toy.sendApiCommand((byte) 24, (byte) 40, data, seqAndRspCode);
    }

}
