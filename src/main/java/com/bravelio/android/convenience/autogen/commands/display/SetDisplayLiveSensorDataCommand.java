/*
 * Sends a live sensor mask to a Toy as a display command and reports each outcome to registered
 * listeners. Construction registers this object with the Toy under one group and command pair.
 * Replies to that pair come back through handleResponse, and errors come back through
 * handleFailure. Each builds a ResponseStatus for every listener in a copied list. The two
 * setDisplayLiveSensorData overloads encode the mask with toByteList and send it under the same
 * pair, and they differ only in the target device.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayLiveSensorDataResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasSetDisplayLiveSensorDataWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetDisplayLiveSensorDataCommand implements HasSetDisplayLiveSensorDataCommand, HasSetDisplayLiveSensorDataWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Holds listeners in registration order with no equal duplicates. It is only changed by the
     * add and remove methods.
     */
    private List<HasSetDisplayLiveSensorDataResponseListener> _setDisplayLiveSensorDataResponseListeners = new ArrayList<HasSetDisplayLiveSensorDataResponseListener>();

    private Toy _toy;


    public SetDisplayLiveSensorDataCommand(Toy toy) {
        _toy = toy;
        // Uses the pair that both send overloads use, so this object receives the replies to its
        // own commands.
        _toy.registerApiCommand((byte) 0x15, (byte) 0x14, this);
    }

    private void handleSetDisplayLiveSensorDataResponse(byte[] rawPayload, long sequenceNumber, byte deviceId) {
        // A listener may register or unregister listeners while being notified, because the loop
        // walks a fresh copy rather than the field itself.
        for (HasSetDisplayLiveSensorDataResponseListener lstnr : new ArrayList<HasSetDisplayLiveSensorDataResponseListener>(_setDisplayLiveSensorDataResponseListeners)) {
            // Success is reported with the device id alone. rawPayload and sequenceNumber play no
            // part in the status.
            lstnr.setDisplayLiveSensorDataResponse(new ResponseStatus(deviceId));
        }
    }

    public void handleResponse(byte[] rawPayload, long sequenceNumber, byte deviceId) {
        handleSetDisplayLiveSensorDataResponse(rawPayload, sequenceNumber, deviceId);
    }

    public void handleFailure(byte deviceId, String command, byte errorCode) {
        for (HasSetDisplayLiveSensorDataResponseListener lstnr : new ArrayList<HasSetDisplayLiveSensorDataResponseListener>(_setDisplayLiveSensorDataResponseListeners)) {
            // The status is built with false plus the command name and error code the Toy
            // supplied, so listeners can tell a failure from a success.
            lstnr.setDisplayLiveSensorDataResponse(new ResponseStatus(false, deviceId, command, errorCode));
        }
    }

    public void setDisplayLiveSensorData(long LiveSensorMask) {
        byte[] payloadRaw = PrivateUtilities.unwrapByteList(toByteList(LiveSensorMask));
        // Targets 0xFF. Pass a deviceId to the next overload to address a specific device instead.
        _toy.sendApiCommand((byte) 0x15, (byte) 0x14, payloadRaw, (byte) 0xFF);
    }

    public void setDisplayLiveSensorData(long LiveSensorMask, byte deviceId) {
        byte[] payloadRaw = PrivateUtilities.unwrapByteList(toByteList(LiveSensorMask));
        _toy.sendApiCommand((byte) 0x15, (byte) 0x14, payloadRaw, deviceId);
    }

    public void addSetDisplayLiveSensorDataResponseListener(HasSetDisplayLiveSensorDataResponseListener listener) {
        // Because of the equals check, calling this twice with the same listener leaves one entry.
        if (!_setDisplayLiveSensorDataResponseListeners.contains(listener))
            _setDisplayLiveSensorDataResponseListeners.add(listener);
    }

    public void removeSetDisplayLiveSensorDataResponseListener(HasSetDisplayLiveSensorDataResponseListener listener) {
        // Removing a listener that was never added does nothing.
        _setDisplayLiveSensorDataResponseListeners.remove(listener);
    }


    public static List<Byte> toByteList(long LiveSensorMask) {
        List<Byte> buffer = new ArrayList<Byte>();

        // The payload is just the mask, run through convertLongToInt before its bytes are
        // appended.
        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(LiveSensorMask)));
        return buffer;
    }
}
