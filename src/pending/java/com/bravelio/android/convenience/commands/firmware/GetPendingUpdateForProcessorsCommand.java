/*
 * Asks the toy which processors have a pending update and decodes the reply as a list of one-byte
 * processor ids. The constructor registers the instance under its id pair; handleResponse builds a
 * short array from the payload, and handleFailure sends listeners an error status with null args.
 * The request carries no payload, and the untargeted overload uses -1 as the target.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.firmware.GetPendingUpdateForProcessorsResponseListenerArgs;
import com.bravelio.android.convenience.listeners.firmware.HasGetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.targets.firmware.HasGetPendingUpdateForProcessorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetPendingUpdateForProcessorsCommand implements
        HasGetPendingUpdateForProcessorsCommand,
        HasGetPendingUpdateForProcessorsWithTargetsCommand,
        HasCommandListenerHandler {

    private static final byte API_CLASS_ID = 0x1d;
    /**
     * Registration and sending share this id pair, so the two must change together.
     */
    private static final byte COMMAND_ID = 0x1b;

    public List<HasGetPendingUpdateForProcessorsResponseListener> _getPendingUpdateForProcessorsResponseListeners =
            new ArrayList<HasGetPendingUpdateForProcessorsResponseListener>();

    public Toy _toy;

    public GetPendingUpdateForProcessorsCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand(API_CLASS_ID, COMMAND_ID, this);
    }

    private void handleGetPendingUpdateForProcessorsResponse(
            byte[] data, long seqNum, byte responseCode) {

        // A null payload or a zero sequence number returns early, and no listener is told.
        if (data == null || seqNum == 0) {

            return;
        }

        int pos = 0;

        // Each entry is one byte wide, so the count equals the payload length.
        int minToDecode = (data.length - pos) / 1;

        int maxToDecode = 255;

        // The count is capped at 255. A 3-byte reply gives 3 entries, a 300-byte reply gives 255
        // with the rest ignored, and an empty reply gives an empty array that is still delivered.
        short[] processors = new short[Math.min(minToDecode, maxToDecode)];

        for (int i = 0; i < processors.length; i++) {

            // The range always lies inside data, because the count never exceeds its length.
            byte[] dataExtract = Arrays.copyOfRange(data, pos, pos + 1);

            // Each byte is widened to a short by PrivateUtilities.toShort.
            processors[i] =
                    PrivateUtilities.toShort(dataExtract);

            pos += dataExtract.length;
        }

        for (HasGetPendingUpdateForProcessorsResponseListener listener :
                new ArrayList<HasGetPendingUpdateForProcessorsResponseListener>
                        (_getPendingUpdateForProcessorsResponseListeners)) {

            // Every listener receives the same array instance.
            listener.getPendingUpdateForProcessorsResponse(new ResponseStatus(responseCode),
                    new GetPendingUpdateForProcessorsResponseListenerArgs(
                            processors));

        }
    }

    @Override
    public void addGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener) {
        if (!_getPendingUpdateForProcessorsResponseListeners.contains(listener)) {
            _getPendingUpdateForProcessorsResponseListeners.add(listener);
        }
    }

    @Override
    public void getPendingUpdateForProcessors() {

        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, null, (byte) -1);
    }

    @Override
    public void handleFailure(byte errorCode, String errorString, byte errorId) {

        for (HasGetPendingUpdateForProcessorsResponseListener listener :
                new ArrayList<HasGetPendingUpdateForProcessorsResponseListener>
                        (_getPendingUpdateForProcessorsResponseListeners)) {

            // Failure delivers null args, not an empty array.
            listener.getPendingUpdateForProcessorsResponse(new ResponseStatus(false, errorCode, errorString,
                    errorId), null);

        }
    }

    @Override
    public void handleResponse(byte[] data, long seqNum, byte responseCode) {

        handleGetPendingUpdateForProcessorsResponse(data, seqNum, responseCode);
    }

    @Override
    public void removeGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener) {
        // The remove has no effect if the listener was never added.
        _getPendingUpdateForProcessorsResponseListeners.remove(listener);
    }

    @Override
    public void getPendingUpdateForProcessors(byte target) {

        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, null, target);
    }
}
