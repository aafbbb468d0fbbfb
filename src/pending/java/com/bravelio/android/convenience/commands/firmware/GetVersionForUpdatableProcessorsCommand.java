/*
 * Wraps one device command that asks the toy for the versions of its updatable processors. The
 * constructor registers the instance under its id pair, and the toy routes replies to
 * handleResponse and failures to handleFailure. Requests carry a null payload, and the untargeted
 * overload passes -1 as the target. Reply data is not decoded here: listeners receive only a
 * ResponseStatus, built from the response code or from the failure details.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.firmware.HasGetVersionForUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.targets.firmware.HasGetVersionForUpdatableProcessorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetVersionForUpdatableProcessorsCommand implements
        HasGetVersionForUpdatableProcessorsCommand,
        HasGetVersionForUpdatableProcessorsWithTargetsCommand,
        HasCommandListenerHandler {

    private static final byte API_CLASS_ID = 0x1d;
    /**
     * This command id, together with the class id, is used both to register and to send, so the
     * two must agree.
     */
    private static final byte COMMAND_ID = 0x18;

    public List<HasGetVersionForUpdatableProcessorsResponseListener> _getVersionForUpdatableProcessorsResponseListeners =
            new ArrayList<HasGetVersionForUpdatableProcessorsResponseListener>();

    public Toy _toy;

    public GetVersionForUpdatableProcessorsCommand(Toy toy) {
        _toy = toy;
        // A null toy fails here with NullPointerException.
        _toy.registerApiCommand(API_CLASS_ID, COMMAND_ID, this);
    }

    private void handleGetVersionForUpdatableProcessorsResponse(
            byte[] data, long seqNum, byte responseCode) {

        // A copy of the list is iterated, so listeners may remove themselves during notification.
        for (HasGetVersionForUpdatableProcessorsResponseListener listener :
                new ArrayList<HasGetVersionForUpdatableProcessorsResponseListener>
                        (_getVersionForUpdatableProcessorsResponseListeners)) {

            // The payload and sequence number are ignored, so no version numbers reach listeners
            // through this path.
            listener.getVersionForUpdatableProcessorsResponse(new ResponseStatus(responseCode));

        }
    }

    @Override
    public void addGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener) {
        // Equal listeners are stored once, so each is notified once per reply.
        if (!_getVersionForUpdatableProcessorsResponseListeners.contains(listener)) {
            _getVersionForUpdatableProcessorsResponseListeners.add(listener);
        }
    }

    @Override
    public void getVersionForUpdatableProcessors() {

        // The command takes no arguments, so the payload is null.
        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, null, (byte) -1);
    }

    @Override
    public void handleFailure(byte errorCode, String errorString, byte errorId) {

        for (HasGetVersionForUpdatableProcessorsResponseListener listener :
                new ArrayList<HasGetVersionForUpdatableProcessorsResponseListener>
                        (_getVersionForUpdatableProcessorsResponseListeners)) {

            // The failure status forwards the error code, text and id, with false as its first
            // argument.
            listener.getVersionForUpdatableProcessorsResponse(new ResponseStatus(false, errorCode, errorString,
                    errorId));

        }
    }

    @Override
    public void handleResponse(byte[] data, long seqNum, byte responseCode) {

        handleGetVersionForUpdatableProcessorsResponse(data, seqNum, responseCode);
    }

    @Override
    public void removeGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener) {
        // Removing an unknown listener leaves the list unchanged.
        _getVersionForUpdatableProcessorsResponseListeners.remove(listener);
    }

    @Override
    public void getVersionForUpdatableProcessors(byte target) {

        // Identical to the untargeted request except for the caller-chosen target byte.
        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, null, target);
    }
}
