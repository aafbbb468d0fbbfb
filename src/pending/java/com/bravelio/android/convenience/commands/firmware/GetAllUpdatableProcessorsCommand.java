/*
 * Wraps one device command that asks the toy for all updatable processors. The constructor
 * registers the instance under its id pair so the toy routes replies to handleResponse and
 * failures to handleFailure. Both request overloads send a null payload; the untargeted one uses
 * -1 as the target. Reply data is not decoded: listeners get only a ResponseStatus built from the
 * response code or the failure details.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.firmware.HasGetAllUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.targets.firmware.HasGetAllUpdatableProcessorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetAllUpdatableProcessorsCommand implements
        HasGetAllUpdatableProcessorsCommand,
        HasGetAllUpdatableProcessorsWithTargetsCommand,
        HasCommandListenerHandler {

    /**
     * This id pair is used for both registration and sending, so the two must match.
     */
    private static final byte API_CLASS_ID = 0x1d;
    private static final byte COMMAND_ID = 0x16;

    public List<HasGetAllUpdatableProcessorsResponseListener> _getAllUpdatableProcessorsResponseListeners =
            new ArrayList<HasGetAllUpdatableProcessorsResponseListener>();

    public Toy _toy;

    public GetAllUpdatableProcessorsCommand(Toy toy) {
        _toy = toy;
        // A null toy throws NullPointerException here, before any listener can be added.
        _toy.registerApiCommand(API_CLASS_ID, COMMAND_ID, this);
    }

    private void handleGetAllUpdatableProcessorsResponse(
            byte[] data, long seqNum, byte responseCode) {

        // Listeners are called on a snapshot, so one may unregister itself during the callback.
        for (HasGetAllUpdatableProcessorsResponseListener listener :
                new ArrayList<HasGetAllUpdatableProcessorsResponseListener>
                        (_getAllUpdatableProcessorsResponseListeners)) {

            // data and seqNum are dropped; listeners cannot see any processor list from this
            // reply.
            listener.getAllUpdatableProcessorsResponse(new ResponseStatus(responseCode));

        }
    }

    @Override
    public void addGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener) {
        // Duplicate adds are ignored by equals comparison, so each listener is notified once per
        // reply.
        if (!_getAllUpdatableProcessorsResponseListeners.contains(listener)) {
            _getAllUpdatableProcessorsResponseListeners.add(listener);
        }
    }

    @Override
    public void getAllUpdatableProcessors() {

        // The command carries no arguments, so the payload is null.
        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, null, (byte) -1);
    }

    @Override
    public void handleFailure(byte errorCode, String errorString, byte errorId) {

        for (HasGetAllUpdatableProcessorsResponseListener listener :
                new ArrayList<HasGetAllUpdatableProcessorsResponseListener>
                        (_getAllUpdatableProcessorsResponseListeners)) {

            // The failure status carries the error code, text and id unchanged, with false as its
            // first argument.
            listener.getAllUpdatableProcessorsResponse(new ResponseStatus(false, errorCode, errorString,
                    errorId));

        }
    }

    @Override
    public void handleResponse(byte[] data, long seqNum, byte responseCode) {

        handleGetAllUpdatableProcessorsResponse(data, seqNum, responseCode);
    }

    @Override
    public void removeGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener) {
        // Removing an absent listener is a no-op.
        _getAllUpdatableProcessorsResponseListeners.remove(listener);
    }

    @Override
    public void getAllUpdatableProcessors(byte target) {

        // Same request as the untargeted overload, but the caller picks the target byte.
        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, null, target);
    }
}
