/*
 * Requests the temperatures of the toy's motors for a chosen motor index and hands listeners two
 * decoded floats. The send methods build a one-byte payload from the motor index through
 * toByteList and send it under the byte pair that the constructor registered. handleResponse reads
 * two consecutive four-byte floats and notifies listeners only when both are present.
 * handleFailure passes a failure status and null arguments. Both paths notify a copy of the shared
 * listener list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.GetMotorTemperatureResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorTemperatureResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasGetMotorTemperatureWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetMotorTemperatureCommand implements HasGetMotorTemperatureCommand, HasGetMotorTemperatureWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Holds each listener at most once. Copies of this list are taken before dispatch, so
     * callbacks may modify it.
     */
    private List<HasGetMotorTemperatureResponseListener> _getMotorTemperatureResponseListeners = new ArrayList<HasGetMotorTemperatureResponseListener>();

    private Toy _toy;

    @Override
    public void getMotorTemperature(SensorEnums.MotorIndexes motorIndex, byte deviceId) {
        // The payload is the single byte produced by toByteList, converted to an array before
        // sending.
        List<Byte> _payload = toByteList(motorIndex);
        byte[] payload = PrivateUtilities.unwrapByteList(_payload);
        _toy.sendApiCommand((byte)24, (byte)66, payload, deviceId);
    }

    /**
     * Create the command for the given toy.
     * @param toy is the toy the command is for.
     */
    public GetMotorTemperatureCommand(Toy toy) {
        _toy = toy;
        // Uses the same byte pair as both send methods, so their replies arrive at handleResponse.
        toy.registerApiCommand((byte)24, (byte)66, this);
    }

    private void handleGetMotorTemperatureResponse(byte[] response, long transactionID, byte deviceID) {
        // A null reply, a zero transaction id or fewer than four bytes ends handling with no
        // notification.
        if (response == null || transactionID == 0 || response.length < 4) return;

        int idx = 0;

        byte[] bytes0 = Arrays.copyOfRange(response, idx, idx + 4);
        float motor1Temperature = PrivateUtilities.toFloat(bytes0);
        idx += bytes0.length;

        // The second float needs four more bytes, so a full reply is eight bytes long. For
        // example, a six-byte reply leaves only two bytes after the first float, so handling
        // returns and listeners never see the first temperature either.
        if (response.length - idx < 4) return;

        byte[] bytes1 = Arrays.copyOfRange(response, idx, idx + 4);
        float motor2Temperature = PrivateUtilities.toFloat(bytes1);
        idx += bytes1.length;

        List<HasGetMotorTemperatureResponseListener> listeners = new ArrayList<HasGetMotorTemperatureResponseListener>(_getMotorTemperatureResponseListeners);
        for (HasGetMotorTemperatureResponseListener listener : listeners) {
            listener.getMotorTemperatureResponse(new ResponseStatus(deviceID), new GetMotorTemperatureResponseListenerArgs(motor1Temperature, motor2Temperature));
        }
    }
    /**
     * Turns the motor index into the request payload. The index is cast to one byte, so index
     * values above that range are truncated. A null motorIndex throws a NullPointerException at
     * getIndex.
     */
    public static List<Byte> toByteList(SensorEnums.MotorIndexes motorIndex) {
        List<Byte> bytes = new ArrayList<Byte>();

        List<Byte> bytes0 = PrivateUtilities.toByteList((byte)motorIndex.getIndex());
        bytes.addAll(bytes0);

        return bytes;
    }
    @Override
    public void addGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener) {
        if (!_getMotorTemperatureResponseListeners.contains(listener)) {
            _getMotorTemperatureResponseListeners.add(listener);
        }
    }

    @Override
    public void getMotorTemperature(SensorEnums.MotorIndexes motorIndex) {
        List<Byte> _payload = toByteList(motorIndex);
        byte[] payload = PrivateUtilities.unwrapByteList(_payload);
        // Same payload as the targeted overload, but with -1 as the device id.
        _toy.sendApiCommand((byte)24, (byte)66, payload, (byte)-1);
    }

    @Override
    public void handleFailure(byte deviceID, String command, byte errorCode) {
        List<HasGetMotorTemperatureResponseListener> listeners = new ArrayList<HasGetMotorTemperatureResponseListener>(_getMotorTemperatureResponseListeners);
        for (HasGetMotorTemperatureResponseListener listener : listeners) {
            // Listeners receive null arguments on failure and must check the status first.
            listener.getMotorTemperatureResponse(new ResponseStatus(false, deviceID, command, errorCode), null);
        }
    }

    @Override
    public void handleResponse(byte[] acknowledge, long transactionID, byte deviceID) {
        handleGetMotorTemperatureResponse(acknowledge, transactionID, deviceID);
    }

    @Override
    public void removeGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener) {
        _getMotorTemperatureResponseListeners.remove(listener);
    }

}
