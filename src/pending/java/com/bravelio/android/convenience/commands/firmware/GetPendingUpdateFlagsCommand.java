/*
 * Asks the toy which parts have an update pending and turns the reply's four-byte mask into names.
 * The constructor registers the instance under its id pair; handleResponse decodes the mask, and
 * handleFailure reports errors with null args. The bit values come from
 * FirmwareBitmasks.PendingUpdateFlags, and each set bit adds one fixed string. Listeners are
 * always called on a copied list.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.firmware.GetPendingUpdateFlagsResponseListenerArgs;
import com.bravelio.android.convenience.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;
import com.bravelio.android.convenience.targets.firmware.HasGetPendingUpdateFlagsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetPendingUpdateFlagsCommand implements
        HasGetPendingUpdateFlagsCommand,
        HasGetPendingUpdateFlagsWithTargetsCommand,
        HasCommandListenerHandler {

    private static final byte API_CLASS_ID = 0x1d;
    /**
     * The id pair here must match the one passed to registerApiCommand for replies to reach this
     * object.
     */
    private static final byte COMMAND_ID = 0xd;

    public List<HasGetPendingUpdateFlagsResponseListener> _getPendingUpdateFlagsResponseListeners =
            new ArrayList<HasGetPendingUpdateFlagsResponseListener>();

    public Toy _toy;

    public GetPendingUpdateFlagsCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand(API_CLASS_ID, COMMAND_ID, this);
    }

    private void handleGetPendingUpdateFlagsResponse(
            byte[] data, long seqNum, byte responseCode) {

        // A null payload or a zero sequence number ends handling silently, with no listener
        // callback.
        if (data == null || seqNum == 0) {

            return;
        }

        int pos = 0;

        // Only the first four bytes are read; a shorter reply is zero-padded by copyOfRange, and a
        // longer one has its extra bytes ignored.
        byte[] dataExtract0 = Arrays.copyOfRange(data, pos, pos + 4);

        // The byte order of the four bytes is decided by PrivateUtilities.toLong.
        long flagsAsInt = PrivateUtilities.toLong(dataExtract0);

        // Names are appended in the fixed order of the checks below, not in any order taken from
        // the reply.
        List<String> flags = new ArrayList<String>();

        // Each check isolates one bit. For example, a mask of 10 (8 plus 2) fails this test and
        // then yields "st" followed by "audio".
        if ((flagsAsInt & FirmwareBitmasks.PendingUpdateFlags.NORDIC) > 0) {

            flags.add("nordic");
        }

        if ((flagsAsInt & FirmwareBitmasks.PendingUpdateFlags.ST) > 0) {

            flags.add("st");
        }

        if ((flagsAsInt & FirmwareBitmasks.PendingUpdateFlags.ESP2886) > 0) {

            flags.add("esp2886");
        }

        if ((flagsAsInt & FirmwareBitmasks.PendingUpdateFlags.AUDIO) > 0) {

            flags.add("audio");
        }

        if ((flagsAsInt & FirmwareBitmasks.PendingUpdateFlags.ANIMATIONS) > 0) {

            flags.add("animations");
        }

        // This is the highest bit checked, so set bits above 32 add no name.
        if ((flagsAsInt & FirmwareBitmasks.PendingUpdateFlags.ST_BOOTLOADER) > 0) {

            flags.add("stBootloader");
        }

        // A mask of zero produces an empty array, not null, and listeners are still notified.
        String[] peripheralsPendingUpdate =
                PrivateUtilities.unwrapStringList(flags);


        // pos advances past the four-byte mask.
        pos += dataExtract0.length;

        for (HasGetPendingUpdateFlagsResponseListener listener :
                new ArrayList<HasGetPendingUpdateFlagsResponseListener>
                        (_getPendingUpdateFlagsResponseListeners)) {

            listener.getPendingUpdateFlagsResponse(new ResponseStatus(responseCode),
                    new GetPendingUpdateFlagsResponseListenerArgs(
                            peripheralsPendingUpdate));

        }
    }

    @Override
    public void addGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener) {
        if (!_getPendingUpdateFlagsResponseListeners.contains(listener)) {
            _getPendingUpdateFlagsResponseListeners.add(listener);
        }
    }

    @Override
    public void getPendingUpdateFlags() {

        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, null, (byte) -1);
    }

    @Override
    public void handleFailure(byte errorCode, String errorString, byte errorId) {

        for (HasGetPendingUpdateFlagsResponseListener listener :
                new ArrayList<HasGetPendingUpdateFlagsResponseListener>
                        (_getPendingUpdateFlagsResponseListeners)) {

            // Failure passes null args in place of the name array.
            listener.getPendingUpdateFlagsResponse(new ResponseStatus(false, errorCode, errorString,
                    errorId), null);

        }
    }

    @Override
    public void handleResponse(byte[] data, long seqNum, byte responseCode) {

        handleGetPendingUpdateFlagsResponse(data, seqNum, responseCode);
    }

    @Override
    public void removeGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener) {
        // Removing a listener that is not present changes nothing.
        _getPendingUpdateFlagsResponseListeners.remove(listener);
    }

    @Override
    public void getPendingUpdateFlags(byte target) {

        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, null, target);
    }
}
