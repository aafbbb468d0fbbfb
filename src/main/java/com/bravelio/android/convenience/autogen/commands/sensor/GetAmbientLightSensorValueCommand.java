/*
 * Requests the toy's ambient light reading and hands the decoded value to registered listeners.
 * Either getAmbientLightSensorValue overload sends the request under the byte pair that the
 * constructor registered this object for. handleResponse decodes the reply into a float and
 * notifies every listener. handleFailure notifies them with a failure status instead. The listener
 * list is the only mutable state, and both paths share it.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.GetAmbientLightSensorValueResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasGetAmbientLightSensorValueWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetAmbientLightSensorValueCommand implements HasGetAmbientLightSensorValueCommand, HasGetAmbientLightSensorValueWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners are kept in insertion order. The add method stores each listener at most once.
     * Dispatch iterates over a copy, so a listener can add or remove listeners while it is being
     * notified.
     */
    private List<HasGetAmbientLightSensorValueResponseListener> _getAmbientLightSensorValueResponseListeners = new ArrayList<HasGetAmbientLightSensorValueResponseListener>();

    private Toy _toy;

    @Override
    public void getAmbientLightSensorValue(byte deviceId) {
        _toy.sendApiCommand((byte)24, (byte)48, null, deviceId);
    }

    /**
     * Create the command for the given toy.
     * @param toy is the toy the command is for.
     */
    public GetAmbientLightSensorValueCommand(Toy toy) {
        _toy = toy;
        // Registering here ties this object to the same byte pair that both send methods use, so
        // responses can be routed back to handleResponse.
        toy.registerApiCommand((byte)24, (byte)48, this);
    }

    private void handleGetAmbientLightSensorValueResponse(byte[] response, long transactionID, byte deviceID) {
        // A null reply, a zero transaction id or a reply shorter than four bytes ends handling
        // silently, and no listener is told.
        if (response == null || transactionID == 0 || response.length < 4) return;

        int idx = 0;

        byte[] bytes0 = Arrays.copyOfRange(response, idx, idx + 4);
        // Only the first four bytes are decoded; any bytes after them are ignored.
        float ambientLightSensorValue = PrivateUtilities.toFloat(bytes0);
        idx += bytes0.length;

        List<HasGetAmbientLightSensorValueResponseListener> listeners = new ArrayList<HasGetAmbientLightSensorValueResponseListener>(_getAmbientLightSensorValueResponseListeners);
        for (HasGetAmbientLightSensorValueResponseListener listener : listeners) {
            listener.getAmbientLightSensorValueResponse(new ResponseStatus(deviceID), new GetAmbientLightSensorValueResponseListenerArgs(ambientLightSensorValue));
        }
    }
    @Override
    public void addGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener) {
        if (!_getAmbientLightSensorValueResponseListeners.contains(listener)) {
            _getAmbientLightSensorValueResponseListeners.add(listener);
        }
    }

    @Override
    public void getAmbientLightSensorValue() {
        // Same request as the targeted overload, but the device id is -1 rather than one the
        // caller supplies.
        _toy.sendApiCommand((byte)24, (byte)48, null, (byte)-1);
    }

    @Override
    public void handleFailure(byte deviceID, String command, byte errorCode) {
        List<HasGetAmbientLightSensorValueResponseListener> listeners = new ArrayList<HasGetAmbientLightSensorValueResponseListener>(_getAmbientLightSensorValueResponseListeners);
        for (HasGetAmbientLightSensorValueResponseListener listener : listeners) {
            // Listeners get an unsuccessful status and null arguments, so they must check the
            // status before reading the arguments.
            listener.getAmbientLightSensorValueResponse(new ResponseStatus(false, deviceID, command, errorCode), null);
        }
    }

    @Override
    public void handleResponse(byte[] acknowledge, long transactionID, byte deviceID) {
        handleGetAmbientLightSensorValueResponse(acknowledge, transactionID, deviceID);
    }

    @Override
    public void removeGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener) {
        _getAmbientLightSensorValueResponseListeners.remove(listener);
    }

}
