/*
 * Requests a sensor reading from the toy under device byte 0x18 and command byte 0x30, sending no
 * parameter bytes. It decodes the reply into a float for listeners. The constructor registers the
 * instance with the toy for that pair. handleResponse converts the first four payload bytes with
 * PrivateUtilities.toFloat and hands each listener a status plus an args object. handleFailure
 * gives each listener a failure status and null args.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.GetAmbientLightSensorValueResponseListenerArgs;
import com.bravelio.android.convenience.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasGetAmbientLightSensorValueWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetAmbientLightSensorValueCommand implements HasGetAmbientLightSensorValueCommand, HasCommandListenerHandler, HasGetAmbientLightSensorValueWithTargetsCommand
{
    /**
     * Used for registration in the constructor and for every send, so it must be non-null when the
     * object is built.
     */
    public Toy _toy;

    /**
     * Public list of callbacks shared by the add and remove methods and both handlers.
     */
    public List<HasGetAmbientLightSensorValueResponseListener> _getAmbientLightSensorValueResponseListeners = new ArrayList<HasGetAmbientLightSensorValueResponseListener>();

    public GetAmbientLightSensorValueCommand(Toy toy) 
    {
        _toy = toy;
        toy.registerApiCommand((byte) 0x18, (byte) 0x30, this);
    }

    public void addGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener) {
        // An equal listener already in the list is not added a second time.
        if (!_getAmbientLightSensorValueResponseListeners.contains(listener)) {
            _getAmbientLightSensorValueResponseListeners.add(listener);
        }
    }

    public void getAmbientLightSensorValue(byte target) 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x30;

        // No parameters are sent with this request.
        byte[] parameters = null;

        _toy.sendApiCommand(deviceId, commandId, parameters, target);
    }

    public void getAmbientLightSensorValue() 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x30;

        byte[] parameters = null;

        // Same request with the target fixed at 0xFF.
        _toy.sendApiCommand(deviceId, commandId, parameters, (byte) 0xFF);
    }

    public void removeGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener) {
        // Removes one equal entry if present; an absent listener is ignored.
        _getAmbientLightSensorValueResponseListeners.remove(listener);
    }

    private void handleGetAmbientLightSensorValueResponse(byte[] payload, long seq, byte status) 
    {
        // A null payload or a zero sequence ends handling here, and no listener is notified.
        if (payload == null || seq == 0L) {
            return;
        }

        // copyOfRange pads with zeros when the payload is shorter than four bytes, so a two-byte
        // payload becomes those two bytes followed by two 0x00 bytes.
        byte[] ambientLightSensorValueArray = Arrays.copyOfRange(payload, 0, 4);
        float ambientLightSensorValue = PrivateUtilities.toFloat(ambientLightSensorValueArray);

        // The value is decoded once and shared; a copy of the listener list is walked so callbacks
        // may add or remove listeners.
        List<HasGetAmbientLightSensorValueResponseListener> listeners = new ArrayList<HasGetAmbientLightSensorValueResponseListener>(_getAmbientLightSensorValueResponseListeners);
        for (HasGetAmbientLightSensorValueResponseListener listener : listeners) 
        {
            ResponseStatus responseStatus = new ResponseStatus(status);

            // Each listener receives its own args object, all wrapping the same float.
            GetAmbientLightSensorValueResponseListenerArgs args = new GetAmbientLightSensorValueResponseListenerArgs(ambientLightSensorValue);

            listener.getAmbientLightSensorValueResponse(responseStatus, args);
        }
    }

    public void handleResponse(byte[] payload, long seq, byte status) {
        handleGetAmbientLightSensorValueResponse(payload, seq, status);
    }

    public void handleFailure(byte errorCode, String errorString, byte seq) 
    {
        List<HasGetAmbientLightSensorValueResponseListener> listeners = new ArrayList<HasGetAmbientLightSensorValueResponseListener>(_getAmbientLightSensorValueResponseListeners);
        for (HasGetAmbientLightSensorValueResponseListener listener : listeners) 
        {
            ResponseStatus responseStatus = new ResponseStatus(false, errorCode, errorString, seq);
            // Args are null on failure, so a listener must check the status before reading them.
            listener.getAmbientLightSensorValueResponse(responseStatus, null);
        }
    }
}
