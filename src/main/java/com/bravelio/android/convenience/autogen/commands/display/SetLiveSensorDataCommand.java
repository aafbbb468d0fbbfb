/*
 * Sends a live sensor mask to a Toy and informs registered listeners of the result. Creating the
 * object registers it with the Toy for one group and command pair. The Toy answers through
 * handleResponse on success and handleFailure on error, and each hands a ResponseStatus to every
 * listener in a copied list. setLiveSensorData encodes the mask with toByteList and sends it under
 * that pair.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetLiveSensorDataResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasSetLiveSensorDataWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetLiveSensorDataCommand implements HasSetLiveSensorDataCommand, HasSetLiveSensorDataWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Registration-ordered listeners without equal duplicates, changed only by the add and remove
     * methods.
     */
    private List<HasSetLiveSensorDataResponseListener> _setLiveSensorDataResponseListeners = new ArrayList<HasSetLiveSensorDataResponseListener>();

    private Toy _toy;


    public SetLiveSensorDataCommand(Toy toy) {
        _toy = toy;
        // The same pair is used by both setLiveSensorData overloads when sending.
        _toy.registerApiCommand((byte) 0x15, (byte) 0x14, this);
    }

    private void handleSetLiveSensorDataResponse(byte[] rawPayload, long sequenceNumber, byte deviceId) {
        // Looping over a copy avoids a ConcurrentModificationException if a listener changes the
        // list during notification.
        for (HasSetLiveSensorDataResponseListener lstnr : new ArrayList<HasSetLiveSensorDataResponseListener>(_setLiveSensorDataResponseListeners)) {
            // Only deviceId goes into the success status.
            lstnr.setLiveSensorDataResponse(new ResponseStatus(deviceId));
        }
    }

    public void handleResponse(byte[] rawPayload, long sequenceNumber, byte deviceId) {
        handleSetLiveSensorDataResponse(rawPayload, sequenceNumber, deviceId);
    }

    public void handleFailure(byte deviceId, String command, byte errorCode) {
        for (HasSetLiveSensorDataResponseListener lstnr : new ArrayList<HasSetLiveSensorDataResponseListener>(_setLiveSensorDataResponseListeners)) {
            // The error status carries false, the command name and the Toy's error code.
            lstnr.setLiveSensorDataResponse(new ResponseStatus(false, deviceId, command, errorCode));
        }
    }

    public void setLiveSensorData(long LiveSensorMask) {
        byte[] payloadRaw = PrivateUtilities.unwrapByteList(toByteList(LiveSensorMask));
        // Addressed to 0xFF unless the deviceId overload is used.
        _toy.sendApiCommand((byte) 0x15, (byte) 0x14, payloadRaw, (byte) 0xFF);
    }

    public void setLiveSensorData(long LiveSensorMask, byte deviceId) {
        byte[] payloadRaw = PrivateUtilities.unwrapByteList(toByteList(LiveSensorMask));
        _toy.sendApiCommand((byte) 0x15, (byte) 0x14, payloadRaw, deviceId);
    }

    public void addSetLiveSensorDataResponseListener(HasSetLiveSensorDataResponseListener listener) {
        // Uses equals, so a repeat registration of the same listener has no effect.
        if (!_setLiveSensorDataResponseListeners.contains(listener))
            _setLiveSensorDataResponseListeners.add(listener);
    }

    public void removeSetLiveSensorDataResponseListener(HasSetLiveSensorDataResponseListener listener) {
        _setLiveSensorDataResponseListeners.remove(listener);
    }


    public static List<Byte> toByteList(long LiveSensorMask) {
        List<Byte> buffer = new ArrayList<Byte>();

        // The single payload field is the mask after convertLongToInt.
        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(LiveSensorMask)));
        return buffer;
    }
}
