/*
 * Queries the toy's power state and decodes the reply into five values for registered listeners.
 * Decoding runs only for non-null data with a non-zero seq. It walks a running offset, varLength,
 * through a fixed eight-byte layout: one byte recVer, one byte power state, then three two-byte
 * fields. The power state is mapped to CoreEnums.PowerStates, and the voltage is divided by 100.
 * Every listener in a snapshot of the list gets the same decoded values with a fresh
 * ResponseStatus.
 */
package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.core.GetPowerStateResponseListenerArgs;
import com.bravelio.android.convenience.listeners.core.HasGetPowerStateResponseListener;
import com.bravelio.android.convenience.targets.core.HasGetPowerStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetPowerStateCommand
        implements HasGetPowerStateCommand,
            HasGetPowerStateWithTargetsCommand,
            HasCommandListenerHandler {
    public List<HasGetPowerStateResponseListener> _getPowerStateResponseListeners = new ArrayList<HasGetPowerStateResponseListener>();

    public Toy _toy;
    
    public GetPowerStateCommand(Toy parentToy) {
        _toy = parentToy;
        _toy.registerApiCommand((byte)0, (byte)32, this);
    }
    
    private void handleGetPowerStateResponse(byte[] data, long seq, byte errorCode) {
        ResponseStatus responseStatus;
        // If this check fails, no listener is notified for the response.
        if ((data != null) && (seq != 0L)) {
            short recVer;
            byte[] recVerBytes;
            // varLength advances by each field's width, so reordering or resizing one field shifts
            // the offset of every field after it.
            int varLength = 0;
            recVerBytes = Arrays.copyOfRange(data, varLength, varLength + 1);
            recVer = PrivateUtilities.<Short>toShort(recVerBytes);
            varLength += recVerBytes.length;
            short powerState;
            byte[] powerStateBytes;
            // This read is at offset 1. copyOfRange zero-pads reads that run past the end, but it
            // throws once the start offset exceeds the array length. A two-byte payload, for
            // example, throws when the read reaches offset 4.
            powerStateBytes = Arrays.copyOfRange(data, varLength, varLength + 1);
            powerState = PrivateUtilities.<Short>toShort(powerStateBytes);
            varLength += powerStateBytes.length;
            // An index with no matching constant, such as 5, gives null for the enum.
            final CoreEnums.PowerStates powerStateEnum = CoreEnums.PowerStates.valueOf(powerState);
            float batteryVoltage;
            byte[] batteryVoltageBytes;
            batteryVoltageBytes = Arrays.copyOfRange(data, varLength, varLength + 2);
            // Bytes 2 and 3 are divided as a float, so a raw value of 370 becomes 3.7f; the 100f
            // literal keeps the division from truncating.
            batteryVoltage = (PrivateUtilities.<Integer>toInt(batteryVoltageBytes) / 100f);
            varLength += batteryVoltageBytes.length;
            int chargeCount;
            byte[] chargeCountBytes;
            // Bytes 4 and 5 become chargeCount, and bytes 6 and 7 below become secondsSinceCharge;
            // both go through PrivateUtilities.toInt with no scaling.
            chargeCountBytes = Arrays.copyOfRange(data, varLength, varLength + 2);
            chargeCount = PrivateUtilities.<Integer>toInt(chargeCountBytes);
            varLength += chargeCountBytes.length;
            int secondsSinceCharge;
            byte[] secondsSinceChargeBytes;
            secondsSinceChargeBytes = Arrays.copyOfRange(data, varLength, varLength + 2);
            secondsSinceCharge = PrivateUtilities.<Integer>toInt(secondsSinceChargeBytes);
            varLength += secondsSinceChargeBytes.length;
            // A copy of the list is iterated, so callbacks can change who is registered without
            // disturbing the loop.
            List<HasGetPowerStateResponseListener> tempGetPowerStateResponseListeners = new ArrayList<HasGetPowerStateResponseListener>(this._getPowerStateResponseListeners);
            for (HasGetPowerStateResponseListener listener : tempGetPowerStateResponseListeners) {
                responseStatus = new ResponseStatus(errorCode);

                listener.getPowerStateResponse(
                    responseStatus,
                    new GetPowerStateResponseListenerArgs(
                        recVer,
                        powerStateEnum,
                        batteryVoltage,
                        chargeCount,
                        secondsSinceCharge));
            }
        }
    }
    
    public void addGetPowerStateResponseListener(HasGetPowerStateResponseListener listener) {
        if (!this._getPowerStateResponseListeners.contains(listener)) {
            this._getPowerStateResponseListeners.add(listener);
        }
    }

    public void getPowerState(
) {
        _toy.sendApiCommand((byte)0, (byte)32, null, (byte)-1);
    }
    
    public void handleFailure(byte sequenceNumber, String message, byte errorCode) {
        List<HasGetPowerStateResponseListener> tempGetPowerStateResponseListeners = new ArrayList<HasGetPowerStateResponseListener>(this._getPowerStateResponseListeners);
        for (HasGetPowerStateResponseListener listener : tempGetPowerStateResponseListeners) {
            ResponseStatus responseStatus = new ResponseStatus(false, sequenceNumber, message, errorCode);
            // Failures carry no decoded values, so listeners receive null args.
            listener.getPowerStateResponse(responseStatus, null);
        }
    }
    
    public void handleResponse(byte[] data, long seq, byte errorCode) {
        this.handleGetPowerStateResponse(data, seq, errorCode);
    }
    
    public void removeGetPowerStateResponseListener(HasGetPowerStateResponseListener listener) {
        this._getPowerStateResponseListeners.remove(listener);
    }
    
    public void getPowerState(
        byte commandSequence) {
        _toy.sendApiCommand((byte)0, (byte)32, null, commandSequence);
    }
}
