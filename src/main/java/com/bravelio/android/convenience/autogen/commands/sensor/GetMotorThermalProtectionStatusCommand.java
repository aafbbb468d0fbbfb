/*
 * Requests each motor's temperature and thermal protection status and hands listeners all four
 * decoded values. A send method issues the request under the byte pair that the constructor
 * registered. handleResponse walks the reply with a running offset, and after each field it checks
 * that enough bytes remain for the next one. Listeners are notified only when every field is
 * present. handleFailure instead passes a failure status and null arguments. The listener list is
 * the only shared mutable state.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.GetMotorThermalProtectionStatusResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasGetMotorThermalProtectionStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetMotorThermalProtectionStatusCommand implements HasGetMotorThermalProtectionStatusCommand, HasGetMotorThermalProtectionStatusWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners appear at most once, and dispatch iterates a copy so callbacks can add or remove
     * entries.
     */
    private List<HasGetMotorThermalProtectionStatusResponseListener> _getMotorThermalProtectionStatusResponseListeners = new ArrayList<HasGetMotorThermalProtectionStatusResponseListener>();

    private Toy _toy;

    @Override
    public void getMotorThermalProtectionStatus(byte deviceId) {
        _toy.sendApiCommand((byte)24, (byte)75, null, deviceId);
    }

    /**
     * Create the command for the given toy.
     * @param toy is the toy the command is for.
     */
    public GetMotorThermalProtectionStatusCommand(Toy toy) {
        _toy = toy;
        // Registration uses the same byte pair as both send methods, which routes their replies
        // here.
        toy.registerApiCommand((byte)24, (byte)75, this);
    }

    private void handleGetMotorThermalProtectionStatusResponse(byte[] response, long transactionID, byte deviceID) {
        // A null reply, a zero transaction id or fewer than four bytes ends handling silently.
        if (response == null || transactionID == 0 || response.length < 4) return;

        int idx = 0;

        byte[] bytes0 = Arrays.copyOfRange(response, idx, idx + 4);
        float motor1Temperature = PrivateUtilities.toFloat(bytes0);
        idx += bytes0.length;

        // The reply is laid out as a four-byte float, a one-byte status, another four-byte float
        // and another one-byte status, ten bytes in all. Each check returns early if the next
        // field does not fit.
        if (response.length - idx < 1) return;

        byte[] bytes1 = Arrays.copyOfRange(response, idx, idx + 1);
        // The single status byte goes through toShort and is then mapped to the enum by
        // SensorEnums' own valueOf.
        SensorEnums.ThermalProtectionStatus motor1ProtectionStatus = SensorEnums.ThermalProtectionStatus.valueOf(PrivateUtilities.toShort(bytes1));
        idx += bytes1.length;

        if (response.length - idx < 4) return;

        byte[] bytes2 = Arrays.copyOfRange(response, idx, idx + 4);
        float motor2Temperature = PrivateUtilities.toFloat(bytes2);
        idx += bytes2.length;

        // For example, a nine-byte reply has idx at 9 here, so 9 - 9 = 0 is less than 1. Handling
        // returns, and the three values already decoded are dropped without notifying anyone.
        if (response.length - idx < 1) return;

        byte[] bytes3 = Arrays.copyOfRange(response, idx, idx + 1);
        SensorEnums.ThermalProtectionStatus motor2ProtectionStatus = SensorEnums.ThermalProtectionStatus.valueOf(PrivateUtilities.toShort(bytes3));
        idx += bytes3.length;

        List<HasGetMotorThermalProtectionStatusResponseListener> listeners = new ArrayList<HasGetMotorThermalProtectionStatusResponseListener>(_getMotorThermalProtectionStatusResponseListeners);
        for (HasGetMotorThermalProtectionStatusResponseListener listener : listeners) {
            listener.getMotorThermalProtectionStatusResponse(new ResponseStatus(deviceID), new GetMotorThermalProtectionStatusResponseListenerArgs(motor1Temperature, motor1ProtectionStatus, motor2Temperature, motor2ProtectionStatus));
        }
    }
    @Override
    public void addGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener) {
        if (!_getMotorThermalProtectionStatusResponseListeners.contains(listener)) {
            _getMotorThermalProtectionStatusResponseListeners.add(listener);
        }
    }

    @Override
    public void getMotorThermalProtectionStatus() {
        // Issues the same request with -1 as the device id instead of one from the caller.
        _toy.sendApiCommand((byte)24, (byte)75, null, (byte)-1);
    }

    @Override
    public void handleFailure(byte deviceID, String command, byte errorCode) {
        List<HasGetMotorThermalProtectionStatusResponseListener> listeners = new ArrayList<HasGetMotorThermalProtectionStatusResponseListener>(_getMotorThermalProtectionStatusResponseListeners);
        for (HasGetMotorThermalProtectionStatusResponseListener listener : listeners) {
            // On failure the argument object is null, so listeners must check the status before
            // reading any temperature or status value.
            listener.getMotorThermalProtectionStatusResponse(new ResponseStatus(false, deviceID, command, errorCode), null);
        }
    }

    @Override
    public void handleResponse(byte[] acknowledge, long transactionID, byte deviceID) {
        handleGetMotorThermalProtectionStatusResponse(acknowledge, transactionID, deviceID);
    }

    @Override
    public void removeGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener) {
        _getMotorThermalProtectionStatusResponseListeners.remove(listener);
    }

}
