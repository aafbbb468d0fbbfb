/*
 * Turns an on/off choice into one parameter byte and sends it to the toy under device byte 0x18
 * and command byte 0x48. The constructor registers the instance with the toy for that same pair.
 * Two overloads send the request, one to a caller-chosen target and one to target 0xFF. Results
 * are reported through a single listener callback, with only a ResponseStatus. handleResponse
 * builds that status from a status byte, and handleFailure builds it from an error code, text and
 * sequence number. Both handlers walk a copy of the listener list.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableSensitivityBasedCollisionDetectionNotifyCommand implements HasEnableSensitivityBasedCollisionDetectionNotifyCommand, HasCommandListenerHandler, HasEnableSensitivityBasedCollisionDetectionNotifyWithTargetsCommand
{
    /**
     * The toy every request is sent through; the constructor calls it right away, so null fails at
     * construction.
     */
    public Toy _toy;

    /**
     * Read by both handlers and changed by add and remove; it is a public field, so direct edits
     * bypass the duplicate check.
     */
    public List<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener> _enableSensitivityBasedCollisionDetectionNotifyResponseListeners = new ArrayList<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener>();

    public EnableSensitivityBasedCollisionDetectionNotifyCommand(Toy toy) 
    {
        _toy = toy;
        // Registration comes first in the object's life, so the toy already holds this instance
        // when the first request goes out.
        toy.registerApiCommand((byte) 0x18, (byte) 0x48, this);
    }

    public void addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener) {
        // Uses equals for the membership test, so equal listeners count as the same one and are
        // stored once.
        if (!_enableSensitivityBasedCollisionDetectionNotifyResponseListeners.contains(listener)) {
            _enableSensitivityBasedCollisionDetectionNotifyResponseListeners.add(listener);
        }
    }

    public void enableSensitivityBasedCollisionDetectionNotify(boolean enable, byte target) 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x48;

        // The boolean passes through toByteList, giving [0x01] for true or [0x00] for false, then
        // becomes a byte array.
        List<Byte> byteList = toByteList(enable);
        byte[] parameters = PrivateUtilities.unwrapByteList(byteList);

        // The caller picks the target byte; the overload below always uses 0xFF.
        _toy.sendApiCommand(deviceId, commandId, parameters, target);
    }

    public void enableSensitivityBasedCollisionDetectionNotify(boolean enable) 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x48;

        List<Byte> byteList = toByteList(enable);
        byte[] parameters = PrivateUtilities.unwrapByteList(byteList);

        // Sends the same one-byte request, to the fixed target 0xFF.
        _toy.sendApiCommand(deviceId, commandId, parameters, (byte) 0xFF);
    }

    /**
     * Static, so both instance methods and outside code share one encoding; the output list always
     * has length one.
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

    public void removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener) {
        // Only the first equal entry is removed; an unknown listener leaves the list as it was.
        _enableSensitivityBasedCollisionDetectionNotifyResponseListeners.remove(listener);
    }

    private void handleEnableSensitivityBasedCollisionDetectionNotifyResponse(byte[] payload, long seq, byte status) 
    {
        // Snapshot of the listeners, taken so a callback that changes the live list cannot break
        // this loop.
        List<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener> listeners = new ArrayList<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener>(_enableSensitivityBasedCollisionDetectionNotifyResponseListeners);
        for (HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener : listeners) 
        {
            // Each listener is handed a new ResponseStatus made from the same status byte.
            ResponseStatus responseStatus = new ResponseStatus(status);

            listener.enableSensitivityBasedCollisionDetectionNotifyResponse(responseStatus);
        }
    }

    public void handleResponse(byte[] payload, long seq, byte status) {
        handleEnableSensitivityBasedCollisionDetectionNotifyResponse(payload, seq, status);
    }

    /**
     * Called with error details instead of a status byte; listeners still use the same callback
     * method.
     */
    public void handleFailure(byte errorCode, String errorString, byte seq) 
    {
        List<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener> listeners = new ArrayList<HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener>(_enableSensitivityBasedCollisionDetectionNotifyResponseListeners);
        for (HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener : listeners) 
        {
            // Marks the result unsuccessful and keeps the error code, error string and sequence
            // byte for the listener to read.
            ResponseStatus responseStatus = new ResponseStatus(false, errorCode, errorString, seq);
            listener.enableSensitivityBasedCollisionDetectionNotifyResponse(responseStatus);
        }
    }
}
