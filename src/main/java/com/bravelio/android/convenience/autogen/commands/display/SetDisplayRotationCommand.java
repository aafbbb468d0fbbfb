/*
 * Sends a display rotation command to a Toy and relays the outcome to registered listeners. The
 * constructor registers this object with the Toy under a fixed group and command pair. The Toy
 * routes replies to handleResponse and errors to handleFailure, and each delivers a ResponseStatus
 * to a copy of the listener list. setDisplayRotation encodes the chosen enum constant's index with
 * toByteList and sends it under that same pair.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayRotationResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasSetDisplayRotationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetDisplayRotationCommand implements HasSetDisplayRotationCommand, HasSetDisplayRotationWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Listeners notified in the order they were added. Equal duplicates are kept out by the add
     * method.
     */
    private List<HasSetDisplayRotationResponseListener> _setDisplayRotationResponseListeners = new ArrayList<HasSetDisplayRotationResponseListener>();

    private Toy _toy;


    public SetDisplayRotationCommand(Toy toy) {
        _toy = toy;
        // The same pair is passed to sendApiCommand in both setDisplayRotation overloads, so
        // replies come back here.
        _toy.registerApiCommand((byte) 0x15, (byte) 0x0B, this);
    }

    private void handleSetDisplayRotationResponse(byte[] rawPayload, long sequenceNumber, byte deviceId) {
        // The copy means listeners that change registration during a callback do not disturb this
        // loop.
        for (HasSetDisplayRotationResponseListener lstnr : new ArrayList<HasSetDisplayRotationResponseListener>(_setDisplayRotationResponseListeners)) {
            // Success status is built from deviceId only. The raw payload is ignored.
            lstnr.setDisplayRotationResponse(new ResponseStatus(deviceId));
        }
    }

    public void handleResponse(byte[] rawPayload, long sequenceNumber, byte deviceId) {
        handleSetDisplayRotationResponse(rawPayload, sequenceNumber, deviceId);
    }

    public void handleFailure(byte deviceId, String command, byte errorCode) {
        for (HasSetDisplayRotationResponseListener lstnr : new ArrayList<HasSetDisplayRotationResponseListener>(_setDisplayRotationResponseListeners)) {
            // Failures pass false with the device, command name and error code unchanged.
            lstnr.setDisplayRotationResponse(new ResponseStatus(false, deviceId, command, errorCode));
        }
    }

    public void setDisplayRotation(DisplayEnums.DisplayRotations Rotation) {
        byte[] payloadRaw = PrivateUtilities.unwrapByteList(toByteList(Rotation));
        // Without an explicit device, the command is addressed to 0xFF.
        _toy.sendApiCommand((byte) 0x15, (byte) 0x0B, payloadRaw, (byte) 0xFF);
    }

    public void setDisplayRotation(DisplayEnums.DisplayRotations Rotation, byte deviceId) {
        byte[] payloadRaw = PrivateUtilities.unwrapByteList(toByteList(Rotation));
        _toy.sendApiCommand((byte) 0x15, (byte) 0x0B, payloadRaw, deviceId);
    }

    public void addSetDisplayRotationResponseListener(HasSetDisplayRotationResponseListener listener) {
        // The equals-based contains check stops one listener from being notified twice for one
        // reply.
        if (!_setDisplayRotationResponseListeners.contains(listener))
            _setDisplayRotationResponseListeners.add(listener);
    }

    public void removeSetDisplayRotationResponseListener(HasSetDisplayRotationResponseListener listener) {
        _setDisplayRotationResponseListeners.remove(listener);
    }


    public static List<Byte> toByteList(DisplayEnums.DisplayRotations Rotation) {
        List<Byte> buffer = new ArrayList<Byte>();

        // The payload is one value: the rotation's getIndex() cast to byte. An index of 3 is sent
        // as byte 3. The cast keeps only the low eight bits of the int.
        buffer.addAll(PrivateUtilities.toByteList((byte) Rotation.getIndex()));
        return buffer;
    }
}
