/*
 * Sends a one-byte on/off flag to the toy under device byte 0x18 and command byte 0x41, then
 * passes the outcome to registered listeners. The constructor registers the instance with the toy
 * under that same pair. The two send methods encode the flag through toByteList and hand the bytes
 * to the toy. handleResponse and handleFailure each turn the outcome into a ResponseStatus for
 * every listener. The listener list is the only state shared between registration and the
 * handlers.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasEnableMotorCurrentNotifyResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasEnableMotorCurrentNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableMotorCurrentNotifyCommand implements HasEnableMotorCurrentNotifyCommand, HasCommandListenerHandler, HasEnableMotorCurrentNotifyWithTargetsCommand
{
    /**
     * Set once in the constructor, which also calls it, so a null toy fails at construction rather
     * than at the first send.
     */
    public Toy _toy;

    /**
     * Public and mutable; the add method keeps it free of duplicates, but code writing to the list
     * directly skips that check.
     */
    public List<HasEnableMotorCurrentNotifyResponseListener> _enableMotorCurrentNotifyResponseListeners = new ArrayList<HasEnableMotorCurrentNotifyResponseListener>();

    public EnableMotorCurrentNotifyCommand(Toy toy) 
    {
        _toy = toy;
        // Registration uses the same device and command bytes the send methods use, and it runs
        // before any send can happen.
        toy.registerApiCommand((byte) 0x18, (byte) 0x41, this);
    }

    public void addEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener) {
        // A listener already present, compared by equals, is not added again, so one added through
        // this method is called once per reply.
        if (!_enableMotorCurrentNotifyResponseListeners.contains(listener)) {
            _enableMotorCurrentNotifyResponseListeners.add(listener);
        }
    }

    public void enableMotorCurrentNotify(boolean enable, byte target) 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x41;

        // false encodes as [0x00] and true as [0x01]; the list is then flattened into the byte
        // array the toy sends.
        List<Byte> byteList = toByteList(enable);
        byte[] parameters = PrivateUtilities.unwrapByteList(byteList);

        _toy.sendApiCommand(deviceId, commandId, parameters, target);
    }

    public void enableMotorCurrentNotify(boolean enable) 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x41;

        List<Byte> byteList = toByteList(enable);
        byte[] parameters = PrivateUtilities.unwrapByteList(byteList);

        // Same request as the overload above, with the target fixed at 0xFF.
        _toy.sendApiCommand(deviceId, commandId, parameters, (byte) 0xFF);
    }

    /**
     * Static and public, so the encoding can be used without an instance; the result always holds
     * exactly one byte.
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

    public void removeEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener) {
        // Removes the first equal entry; removing a listener that was never added leaves the list
        // unchanged.
        _enableMotorCurrentNotifyResponseListeners.remove(listener);
    }

    private void handleEnableMotorCurrentNotifyResponse(byte[] payload, long seq, byte status) 
    {
        // Iterates over a copy, so a listener that adds or removes listeners during its callback
        // does not trigger a ConcurrentModificationException on the live list.
        List<HasEnableMotorCurrentNotifyResponseListener> listeners = new ArrayList<HasEnableMotorCurrentNotifyResponseListener>(_enableMotorCurrentNotifyResponseListeners);
        for (HasEnableMotorCurrentNotifyResponseListener listener : listeners) 
        {
            // Only the status byte reaches listeners, and each one gets its own ResponseStatus
            // instance.
            ResponseStatus responseStatus = new ResponseStatus(status);

            listener.enableMotorCurrentNotifyResponse(responseStatus);
        }
    }

    public void handleResponse(byte[] payload, long seq, byte status) {
        handleEnableMotorCurrentNotifyResponse(payload, seq, status);
    }

    public void handleFailure(byte errorCode, String errorString, byte seq) 
    {
        List<HasEnableMotorCurrentNotifyResponseListener> listeners = new ArrayList<HasEnableMotorCurrentNotifyResponseListener>(_enableMotorCurrentNotifyResponseListeners);
        for (HasEnableMotorCurrentNotifyResponseListener listener : listeners) 
        {
            // The failure status carries a false success flag plus the error code, text and
            // sequence number passed in.
            ResponseStatus responseStatus = new ResponseStatus(false, errorCode, errorString, seq);
            listener.enableMotorCurrentNotifyResponse(responseStatus);
        }
    }
}
