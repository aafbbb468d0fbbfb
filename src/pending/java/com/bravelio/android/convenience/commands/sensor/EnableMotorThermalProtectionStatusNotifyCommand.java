/*
 * Sends a one-byte enable or disable flag to the toy under device byte 0x18 and command byte 0x4c,
 * and relays the result to listeners. The constructor registers the instance with the toy for that
 * pair. The send overloads differ only in whether the caller picks the target byte. Replies come
 * back through handleResponse, which builds a status from the status byte. Errors come back
 * through handleFailure, which builds one from an error code and text. Both walk a snapshot of the
 * shared listener list.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasEnableMotorThermalProtectionStatusNotifyResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasEnableMotorThermalProtectionStatusNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableMotorThermalProtectionStatusNotifyCommand implements HasEnableMotorThermalProtectionStatusNotifyCommand, HasCommandListenerHandler, HasEnableMotorThermalProtectionStatusNotifyWithTargetsCommand
{
    /**
     * Toy that sends commands and received the registration; the constructor dereferences it, so a
     * null toy throws there.
     */
    public Toy _toy;

    /**
     * Listener registry read by both handlers; it is public, so only additions through the add
     * method are guarded against duplicates.
     */
    public List<HasEnableMotorThermalProtectionStatusNotifyResponseListener> _enableMotorThermalProtectionStatusNotifyResponseListeners = new ArrayList<HasEnableMotorThermalProtectionStatusNotifyResponseListener>();

    public EnableMotorThermalProtectionStatusNotifyCommand(Toy toy) 
    {
        _toy = toy;
        // Done in the constructor so the instance is registered with the toy before either send
        // method can be called.
        toy.registerApiCommand((byte) 0x18, (byte) 0x4c, this);
    }

    public void addEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener) {
        // The contains check uses equals, so adding the same listener twice has no extra effect.
        if (!_enableMotorThermalProtectionStatusNotifyResponseListeners.contains(listener)) {
            _enableMotorThermalProtectionStatusNotifyResponseListeners.add(listener);
        }
    }

    public void enableMotorThermalProtectionStatusNotify(boolean enable, byte target) 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x4c;

        // Example: enable = true yields the list [0x01], which unwrapByteList turns into a
        // one-byte parameter array.
        List<Byte> byteList = toByteList(enable);
        byte[] parameters = PrivateUtilities.unwrapByteList(byteList);

        _toy.sendApiCommand(deviceId, commandId, parameters, target);
    }

    public void enableMotorThermalProtectionStatusNotify(boolean enable) 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x4c;

        List<Byte> byteList = toByteList(enable);
        byte[] parameters = PrivateUtilities.unwrapByteList(byteList);

        // Uses the fixed target 0xFF instead of a caller-supplied one; everything else matches the
        // overload above.
        _toy.sendApiCommand(deviceId, commandId, parameters, (byte) 0xFF);
    }

    /**
     * Maps the boolean to a single unsigned byte, 1 for true and 0 for false, and returns it in a
     * new list each call.
     */
    public static List<Byte> toByteList(boolean enable) {
        List<Byte> byteList = new ArrayList<Byte>();
        
        // convenience/UInt8
        {
            byte enableByte;
            if(enable)
            {
                enableByte = 0x01;
            }
            else
            {
                enableByte = 0x00;
            }

            byteList.add(enableByte);
        }

        return byteList;
    }

    public void removeEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener) {
        // List.remove drops only the first match and does nothing when the listener is absent.
        _enableMotorThermalProtectionStatusNotifyResponseListeners.remove(listener);
    }

    private void handleEnableMotorThermalProtectionStatusNotifyResponse(byte[] payload, long seq, byte status) 
    {
        // The copy lets callbacks change the listener list while this loop is running without
        // disturbing it.
        List<HasEnableMotorThermalProtectionStatusNotifyResponseListener> listeners = new ArrayList<HasEnableMotorThermalProtectionStatusNotifyResponseListener>(_enableMotorThermalProtectionStatusNotifyResponseListeners);
        for (HasEnableMotorThermalProtectionStatusNotifyResponseListener listener : listeners) 
        {
            // The status byte is wrapped separately for each listener, so no listener shares its
            // ResponseStatus object with another.
            ResponseStatus responseStatus = new ResponseStatus(status);

            listener.enableMotorThermalProtectionStatusNotifyResponse(responseStatus);
        }
    }

    public void handleResponse(byte[] payload, long seq, byte status) {
        handleEnableMotorThermalProtectionStatusNotifyResponse(payload, seq, status);
    }

    /**
     * Reports a failed exchange to the same listeners, through the same callback as a successful
     * reply.
     */
    public void handleFailure(byte errorCode, String errorString, byte seq) 
    {
        List<HasEnableMotorThermalProtectionStatusNotifyResponseListener> listeners = new ArrayList<HasEnableMotorThermalProtectionStatusNotifyResponseListener>(_enableMotorThermalProtectionStatusNotifyResponseListeners);
        for (HasEnableMotorThermalProtectionStatusNotifyResponseListener listener : listeners) 
        {
            // Success is set to false, and the error code, message and sequence byte from the
            // caller are kept for the listener.
            ResponseStatus responseStatus = new ResponseStatus(false, errorCode, errorString, seq);
            listener.enableMotorThermalProtectionStatusNotifyResponse(responseStatus);
        }
    }
}
