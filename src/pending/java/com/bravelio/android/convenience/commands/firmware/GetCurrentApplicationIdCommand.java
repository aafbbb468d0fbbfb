/*
 * Asks the toy which application it is running and decodes the one-byte reply into
 * FirmwareEnums.ApplicationIds. The constructor registers the instance under its id pair so
 * replies reach handleResponse and failures reach handleFailure. A decoded reply gives each
 * listener a status plus an args object, while a failure gives a status and null args.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.firmware.GetCurrentApplicationIdResponseListenerArgs;
import com.bravelio.android.convenience.listeners.firmware.HasGetCurrentApplicationIdResponseListener;
import com.bravelio.android.convenience.targets.firmware.HasGetCurrentApplicationIdWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetCurrentApplicationIdCommand implements
        HasGetCurrentApplicationIdCommand,
        HasGetCurrentApplicationIdWithTargetsCommand,
        HasCommandListenerHandler {

    private static final byte API_CLASS_ID = 0x1d;
    /**
     * Shares the class id with the other commands in this package; the command id is what tells
     * them apart.
     */
    private static final byte COMMAND_ID = 0x15;

    public List<HasGetCurrentApplicationIdResponseListener> _getCurrentApplicationIdResponseListeners =
            new ArrayList<HasGetCurrentApplicationIdResponseListener>();

    public Toy _toy;

    public GetCurrentApplicationIdCommand(Toy toy) {
        _toy = toy;
        // Registration runs in the constructor, so replies can arrive for this instance as soon as
        // it exists.
        _toy.registerApiCommand(API_CLASS_ID, COMMAND_ID, this);
    }

    private void handleGetCurrentApplicationIdResponse(
            byte[] data, long seqNum, byte responseCode) {

        // A null payload or a zero sequence number returns without notifying any listener, so
        // callers waiting on a reply get no callback at all in that case.
        if (data == null || seqNum == 0) {

            return;
        }

        int pos = 0;

        // copyOfRange pads with zeros past the end, so an empty array still yields a one-byte
        // copy, and any bytes after the first are ignored.
        byte[] dataExtract0 = Arrays.copyOfRange(data, pos, pos + 1);

        // The byte is widened by PrivateUtilities.toShort and looked up in the enum map; a code
        // with no constant leaves applicationId null, and that null is still passed on.
        FirmwareEnums.ApplicationIds applicationId =
                FirmwareEnums.ApplicationIds.valueOf(
                        PrivateUtilities.toShort(dataExtract0));

        // pos now points past the single decoded field.
        pos += dataExtract0.length;

        // Iterating a copy protects the loop if a listener changes the list from within its
        // callback.
        for (HasGetCurrentApplicationIdResponseListener listener :
                new ArrayList<HasGetCurrentApplicationIdResponseListener>
                        (_getCurrentApplicationIdResponseListeners)) {

            listener.getCurrentApplicationIdResponse(new ResponseStatus(responseCode),
                    new GetCurrentApplicationIdResponseListenerArgs(
                            applicationId));

        }
    }

    @Override
    public void addGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener) {
        if (!_getCurrentApplicationIdResponseListeners.contains(listener)) {
            _getCurrentApplicationIdResponseListeners.add(listener);
        }
    }

    @Override
    public void getCurrentApplicationId() {

        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, null, (byte) -1);
    }

    @Override
    public void handleFailure(byte errorCode, String errorString, byte errorId) {

        for (HasGetCurrentApplicationIdResponseListener listener :
                new ArrayList<HasGetCurrentApplicationIdResponseListener>
                        (_getCurrentApplicationIdResponseListeners)) {

            // Failure passes null args, so listeners must null-check the second argument.
            listener.getCurrentApplicationIdResponse(new ResponseStatus(false, errorCode, errorString,
                    errorId), null);

        }
    }

    @Override
    public void handleResponse(byte[] data, long seqNum, byte responseCode) {

        handleGetCurrentApplicationIdResponse(data, seqNum, responseCode);
    }

    @Override
    public void removeGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener) {
        _getCurrentApplicationIdResponseListeners.remove(listener);
    }

    @Override
    public void getCurrentApplicationId(byte target) {

        // The targeted variant sends the same empty request to the given target.
        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, null, target);
    }
}
