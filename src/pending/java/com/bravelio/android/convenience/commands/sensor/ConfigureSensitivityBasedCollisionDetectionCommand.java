/*
 * Serialises sensitivity-based collision settings, sends them, and reports the reply to listeners.
 * The constructor registers the instance with the Toy under 0x18/0x47, matching the pair the two
 * send overloads use, so replies reach handleResponse or handleFailure here. The static toByteList
 * puts a method byte, a sensitivity byte and a converted timeout into a list. Each send overload
 * unwraps that list into a byte array. Listeners receive a fresh ResponseStatus per reply and no
 * decoded data.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasConfigureSensitivityBasedCollisionDetectionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ConfigureSensitivityBasedCollisionDetectionCommand implements HasConfigureSensitivityBasedCollisionDetectionCommand, HasConfigureSensitivityBasedCollisionDetectionWithTargetsCommand, HasCommandListenerHandler {

    public List<HasConfigureSensitivityBasedCollisionDetectionResponseListener> _configureSensitivityBasedCollisionDetectionResponseListeners = new ArrayList<HasConfigureSensitivityBasedCollisionDetectionResponseListener>();
    public Toy _toy;

    public ConfigureSensitivityBasedCollisionDetectionCommand(Toy toy) {
        this._toy = toy;
        // If this pair and the send pair differ, replies never reach these listeners.
        _toy.registerApiCommand((byte)0x18, (byte)0x47, this);
    }


    public void addConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener) {
        // Listeners equal to one already registered are not added again, so each is called once
        // per reply.
        if (!_configureSensitivityBasedCollisionDetectionResponseListeners.contains(listener)) {
            _configureSensitivityBasedCollisionDetectionResponseListeners.add(listener);
        }
    }

    public void removeConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener) {
        _configureSensitivityBasedCollisionDetectionResponseListeners.remove(listener);
    }

    public void handleFailure(byte localSequence, String errorCode, byte deviceSequence)
    {
        // Iterating a copy tolerates listeners removing themselves; the status carries the local
        // sequence and error code.
        for (HasConfigureSensitivityBasedCollisionDetectionResponseListener listener : new ArrayList<HasConfigureSensitivityBasedCollisionDetectionResponseListener>(_configureSensitivityBasedCollisionDetectionResponseListeners)) {
            listener.configureSensitivityBasedCollisionDetectionResponse(new ResponseStatus(false, localSequence, errorCode, deviceSequence));
        }
    }
    
    public void handleResponse(byte[] data, long cookie, byte deviceSequence) {
        handleConfigureSensitivityBasedCollisionDetectionResponse(data, cookie, deviceSequence);
    }
    
    private void handleConfigureSensitivityBasedCollisionDetectionResponse(byte[] data, long cookie, byte deviceSequence) {

        // Success is reported with the device sequence alone; data and cookie are not read.
        for (HasConfigureSensitivityBasedCollisionDetectionResponseListener listener : new ArrayList<HasConfigureSensitivityBasedCollisionDetectionResponseListener>(_configureSensitivityBasedCollisionDetectionResponseListeners)) {
    
             listener.configureSensitivityBasedCollisionDetectionResponse(new ResponseStatus(deviceSequence));
        }
    }

    /**
     * The device receives the fields in this order: method index, sensitivity index, timeout. Both
     * enum arguments must be non-null, since getIndex is called on each.
     */
    public static List<Byte> toByteList(SensorEnums.SensitivityBasedCollisionDetectionMethods Method, SensorEnums.SensitivityLevels Sensitivity, int Timeout) {
        ArrayList<Byte> byteList = new ArrayList<Byte>();
        byteList.addAll(PrivateUtilities.toByteList((byte)Method.getIndex()));
        // As with the method, the cast keeps only the low 8 bits of the sensitivity index.
        byteList.addAll(PrivateUtilities.toByteList((byte)Sensitivity.getIndex()));
        // Timeout is an int but passes through convertIntToShort first, so how values beyond a
        // short's range are sent is decided by that conversion.
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(Timeout)));
        return byteList;
    }

    public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods Method, SensorEnums.SensitivityLevels Sensitivity, int Timeout) {
        // Serialisation is shared with the targeted overload, so both send the same payload bytes.
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(Method, Sensitivity, Timeout));
        
        // Goes to the fixed target byte 0xFF; the overload below accepts a target.
        _toy.sendApiCommand((byte)0x18, (byte)0x47, data, (byte)0xFF);
    }

    public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods Method, SensorEnums.SensitivityLevels Sensitivity, int Timeout, byte targetId ) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(Method, Sensitivity, Timeout));
        
        // Identical payload and command bytes, sent to the caller's targetId.
        _toy.sendApiCommand((byte)0x18, (byte)0x47, data, targetId);
    }

}
