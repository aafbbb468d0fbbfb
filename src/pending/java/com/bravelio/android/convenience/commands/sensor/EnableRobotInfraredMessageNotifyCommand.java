/*
 * Encodes a boolean as one byte and sends it to the toy under device byte 0x18 and command byte
 * 0x3e. The matching reply, or a failure, is delivered to every registered listener. Construction
 * ties the instance to a toy and registers it with that toy under the same pair. After that,
 * callers add listeners and send. Results arrive later through handleResponse or handleFailure,
 * which read the shared listener list. Listener callbacks receive only a ResponseStatus, with no
 * decoded payload.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasEnableRobotInfraredMessageNotifyResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasEnableRobotInfraredMessageNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableRobotInfraredMessageNotifyCommand implements HasEnableRobotInfraredMessageNotifyCommand, HasCommandListenerHandler, HasEnableRobotInfraredMessageNotifyWithTargetsCommand
{
    /**
     * Both sending and registration go through this toy; it is dereferenced in the constructor, so
     * it cannot be null there.
     */
    public Toy _toy;

    /**
     * Shared by the add and remove methods and by both handlers; it is public, so outside code can
     * also change it.
     */
    public List<HasEnableRobotInfraredMessageNotifyResponseListener> _enableRobotInfraredMessageNotifyResponseListeners = new ArrayList<HasEnableRobotInfraredMessageNotifyResponseListener>();

    public EnableRobotInfraredMessageNotifyCommand(Toy toy) 
    {
        _toy = toy;
        // The pair registered here matches the constants in both send methods below.
        toy.registerApiCommand((byte) 0x18, (byte) 0x3e, this);
    }

    public void addEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener) {
        // Duplicate adds are ignored, so one listener added twice still receives one callback per
        // result.
        if (!_enableRobotInfraredMessageNotifyResponseListeners.contains(listener)) {
            _enableRobotInfraredMessageNotifyResponseListeners.add(listener);
        }
    }

    public void enableRobotInfraredMessageNotify(boolean enable, byte target) 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x3e;

        // The flag becomes a one-element byte list, either [0x01] or [0x00], then a plain byte
        // array for the toy.
        List<Byte> byteList = toByteList(enable);
        byte[] parameters = PrivateUtilities.unwrapByteList(byteList);

        _toy.sendApiCommand(deviceId, commandId, parameters, target);
    }

    public void enableRobotInfraredMessageNotify(boolean enable) 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x3e;

        List<Byte> byteList = toByteList(enable);
        byte[] parameters = PrivateUtilities.unwrapByteList(byteList);

        // The single-argument form always addresses target 0xFF.
        _toy.sendApiCommand(deviceId, commandId, parameters, (byte) 0xFF);
    }

    /**
     * Static helper shared by both send overloads; true gives 0x01, false gives 0x00.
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

    public void removeEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener) {
        // Has no effect if the listener is not in the list.
        _enableRobotInfraredMessageNotifyResponseListeners.remove(listener);
    }

    private void handleEnableRobotInfraredMessageNotifyResponse(byte[] payload, long seq, byte status) 
    {
        // A copy of the list is iterated, so listeners may register or unregister others from
        // inside their callback.
        List<HasEnableRobotInfraredMessageNotifyResponseListener> listeners = new ArrayList<HasEnableRobotInfraredMessageNotifyResponseListener>(_enableRobotInfraredMessageNotifyResponseListeners);
        for (HasEnableRobotInfraredMessageNotifyResponseListener listener : listeners) 
        {
            // A fresh ResponseStatus is built from the status byte for every listener.
            ResponseStatus responseStatus = new ResponseStatus(status);

            listener.enableRobotInfraredMessageNotifyResponse(responseStatus);
        }
    }

    public void handleResponse(byte[] payload, long seq, byte status) {
        handleEnableRobotInfraredMessageNotifyResponse(payload, seq, status);
    }

    /**
     * Failure path: listeners get the same callback as on success, but with a status marked
     * unsuccessful.
     */
    public void handleFailure(byte errorCode, String errorString, byte seq) 
    {
        List<HasEnableRobotInfraredMessageNotifyResponseListener> listeners = new ArrayList<HasEnableRobotInfraredMessageNotifyResponseListener>(_enableRobotInfraredMessageNotifyResponseListeners);
        for (HasEnableRobotInfraredMessageNotifyResponseListener listener : listeners) 
        {
            // Carries the error code, error text and sequence byte supplied by the caller, with
            // the success flag false.
            ResponseStatus responseStatus = new ResponseStatus(false, errorCode, errorString, seq);
            listener.enableRobotInfraredMessageNotifyResponse(responseStatus);
        }
    }
}
