/*
 * Sends an extended sensor streaming mask to a toy and reports the toy's reply to listeners. The
 * constructor registers this object with the toy under the command pair that the setter also sends
 * on, so the reply reaches handleResponse or handleFailure. The setter builds the payload through
 * toByteList and sends it with a targets byte. Listeners receive only a status, either success
 * with the callback id or failure with the command and server code.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasSetExtendedSensorStreamingMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetExtendedSensorStreamingMaskCommand implements HasSetExtendedSensorStreamingMaskCommand, HasSetExtendedSensorStreamingMaskWithTargetsCommand, HasCommandListenerHandler{
    public Toy _toy;

    public SetExtendedSensorStreamingMaskCommand(Toy toy){
        _toy = toy;
        // The setter sends on this same pair, so the toy's reply routes back to this object.
        _toy.registerApiCommand((byte)0x18, (byte)0x0C, this);
    }
    @Override
    public void addSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener)
    {
        if (!_setExtendedSensorStreamingMaskResponseListeners.contains(listener))
        {
            _setExtendedSensorStreamingMaskResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener)
    {
        _setExtendedSensorStreamingMaskResponseListeners.remove(listener);
    }

    public List<HasSetExtendedSensorStreamingMaskResponseListener> _setExtendedSensorStreamingMaskResponseListeners = new ArrayList<HasSetExtendedSensorStreamingMaskResponseListener>();

    private void handleSetExtendedSensorStreamingMaskResponse(byte[] data, long timestamp, byte callbackId)
    {
        // The reply payload is not read; each listener in a snapshot of the list gets a status
        // built from the callback id.
        List<HasSetExtendedSensorStreamingMaskResponseListener> listeners = new ArrayList<HasSetExtendedSensorStreamingMaskResponseListener>(_setExtendedSensorStreamingMaskResponseListeners);
        for (HasSetExtendedSensorStreamingMaskResponseListener listener : listeners)
        {
            listener.setExtendedSensorStreamingMaskResponse(new ResponseStatus(callbackId));
        }
    }

    @Override
    public void setExtendedSensorStreamingMask(long mask)
    {
        // The single-argument form passes 0xFF as the targets byte.
        setExtendedSensorStreamingMask(mask, (byte) 0xFF);
    }

    @Override
    public void setExtendedSensorStreamingMask(long mask, byte targets)
    {
        List<Byte> data = toByteList(mask);
        _toy.sendApiCommand((byte)0x18, (byte)0x0C, PrivateUtilities.unwrapByteList(data), targets);
    }

    /**
     * The long mask is first passed through PrivateUtilities.convertLongToInt, and the resulting
     * int is encoded, so the payload has the layout of an int and not of a long.
     */
    public static List<Byte> toByteList(long mask)
    {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(mask)));
        return data;
    }

    @Override
    public void handleFailure(byte commandId, String commandName, byte serverCode) {
        // A snapshot of the listener list is iterated, so callbacks may change the list safely
        // during delivery.
        List<HasSetExtendedSensorStreamingMaskResponseListener> listeners = new ArrayList<HasSetExtendedSensorStreamingMaskResponseListener>(_setExtendedSensorStreamingMaskResponseListeners);
        for (HasSetExtendedSensorStreamingMaskResponseListener listener : listeners) {
            listener.setExtendedSensorStreamingMaskResponse(new ResponseStatus(false, commandId, commandName, serverCode));
        }
    }

    @Override
    public void handleResponse(byte[] data, long timestamp, byte callbackId) {
        handleSetExtendedSensorStreamingMaskResponse(data, timestamp, callbackId);
    }
}
