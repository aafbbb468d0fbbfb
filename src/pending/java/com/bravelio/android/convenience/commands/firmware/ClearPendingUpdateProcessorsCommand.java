/*
 * Wraps one device command that tells the toy to clear pending updates for a set of processor ids.
 * The constructor registers the instance with the toy under its class and command id pair, so
 * replies and failures for that pair come back through handleResponse and handleFailure. Both send
 * overloads encode the ids the same way; the untargeted one passes -1 as the target. Replies are
 * not decoded: listeners only receive a ResponseStatus.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.firmware.HasClearPendingUpdateProcessorsResponseListener;
import com.bravelio.android.convenience.targets.firmware.HasClearPendingUpdateProcessorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ClearPendingUpdateProcessorsCommand implements
        HasClearPendingUpdateProcessorsCommand,
        HasClearPendingUpdateProcessorsWithTargetsCommand,
        HasCommandListenerHandler {

    /**
     * The same id pair goes to registerApiCommand and to every sendApiCommand call, so the two
     * must stay in step.
     */
    private static final byte API_CLASS_ID = 0x1d;
    private static final byte COMMAND_ID = 0x26;

    /**
     * Public and mutable; the add method keeps it free of duplicates, but direct access bypasses
     * that check.
     */
    public List<HasClearPendingUpdateProcessorsResponseListener> _clearPendingUpdateProcessorsResponseListeners =
            new ArrayList<HasClearPendingUpdateProcessorsResponseListener>();

    public Toy _toy;

    /**
     * Registration happens inside the constructor, so an instance is wired to its toy as soon as
     * it exists; a null toy throws NullPointerException here.
     */
    public ClearPendingUpdateProcessorsCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand(API_CLASS_ID, COMMAND_ID, this);
    }

    private void handleClearPendingUpdateProcessorsResponse(
            byte[] data, long seqNum, byte responseCode) {

        // Iterating a copy lets a listener add or remove listeners from inside its callback
        // without a ConcurrentModificationException.
        for (HasClearPendingUpdateProcessorsResponseListener listener :
                new ArrayList<HasClearPendingUpdateProcessorsResponseListener>
                        (_clearPendingUpdateProcessorsResponseListeners)) {

            // The reply bytes and sequence number are ignored; only the response code reaches
            // listeners.
            listener.clearPendingUpdateProcessorsResponse(new ResponseStatus(responseCode));

        }
    }

    /**
     * A null array yields an empty list. Each short passes through
     * PrivateUtilities.convertShortToByte, and the resulting bytes are appended in array order;
     * for {3, 7}, the bytes for 3 come before those for 7.
     */
    public static List<Byte> toByteList(short[] data) {

        List<Byte> listOfBytes = new ArrayList<Byte>();

        if (data == null) {

            return listOfBytes;
        }

        for (int i = 0; i < data.length; i++) {

            short element = data[i];

            listOfBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(element)));
        }

        return listOfBytes;
    }

    @Override
    public void addClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener) {
        // contains uses equals, so adding the same listener twice stores it once.
        if (!_clearPendingUpdateProcessorsResponseListeners.contains(listener)) {
            _clearPendingUpdateProcessorsResponseListeners.add(listener);
        }
    }

    @Override
    public void clearPendingUpdateProcessors(short[] processorIds) {

        // A null processorIds becomes an empty list and then an empty payload rather than an
        // exception.
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(processorIds));

        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, data, (byte) -1);
    }

    @Override
    public void handleFailure(byte errorCode, String errorString, byte errorId) {

        for (HasClearPendingUpdateProcessorsResponseListener listener :
                new ArrayList<HasClearPendingUpdateProcessorsResponseListener>
                        (_clearPendingUpdateProcessorsResponseListeners)) {

            listener.clearPendingUpdateProcessorsResponse(new ResponseStatus(false, errorCode, errorString,
                    errorId));

        }
    }

    @Override
    public void handleResponse(byte[] data, long seqNum, byte responseCode) {

        handleClearPendingUpdateProcessorsResponse(data, seqNum, responseCode);
    }

    @Override
    public void removeClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        _clearPendingUpdateProcessorsResponseListeners.remove(listener);
    }

    @Override
    public void clearPendingUpdateProcessors(short[] processorIds, byte target) {

        byte[] data = PrivateUtilities.unwrapByteList(toByteList(processorIds));

        // The payload is identical to the untargeted overload; only the target byte differs.
        _toy.sendApiCommand(API_CLASS_ID, COMMAND_ID, data, target);
    }
}
