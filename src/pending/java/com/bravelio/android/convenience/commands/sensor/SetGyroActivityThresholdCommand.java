/*
 * Sends a gyro activity threshold to a toy and forwards the toy's reply to listeners. The
 * constructor registers this object with the toy under the command pair that the setter uses, so
 * replies come back to handleResponse or handleFailure. The setter encodes the float with
 * toByteList and sends it with a targets byte. Listeners receive only a status, either success
 * with the callback id or failure with the command and server code.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasSetGyroActivityThresholdResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasSetGyroActivityThresholdWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetGyroActivityThresholdCommand implements HasSetGyroActivityThresholdCommand, HasSetGyroActivityThresholdWithTargetsCommand, HasCommandListenerHandler{
    public Toy _toy;

    public SetGyroActivityThresholdCommand(Toy toy){
        _toy = toy;
        // The send below uses this same pair, which connects the toy's reply to this handler.
        _toy.registerApiCommand((byte)0x18, (byte)0x1B, this);
    }
    @Override
    public void addSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener listener)
    {
        if (!_setGyroActivityThresholdResponseListeners.contains(listener))
        {
            _setGyroActivityThresholdResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener listener)
    {
        _setGyroActivityThresholdResponseListeners.remove(listener);
    }

    public List<HasSetGyroActivityThresholdResponseListener> _setGyroActivityThresholdResponseListeners = new ArrayList<HasSetGyroActivityThresholdResponseListener>();

    private void handleSetGyroActivityThresholdResponse(byte[] data, long timestamp, byte callbackId)
    {
        // The payload and timestamp are not read; each listener in a copy of the list gets the
        // callback id.
        List<HasSetGyroActivityThresholdResponseListener> listeners = new ArrayList<HasSetGyroActivityThresholdResponseListener>(_setGyroActivityThresholdResponseListeners);
        for (HasSetGyroActivityThresholdResponseListener listener : listeners)
        {
            listener.setGyroActivityThresholdResponse(new ResponseStatus(callbackId));
        }
    }

    @Override
    public void setGyroActivityThreshold(float threshold)
    {
        // Without an explicit targets byte, 0xFF is sent.
        setGyroActivityThreshold(threshold, (byte)0xFF);
    }

    @Override
    public void setGyroActivityThreshold(float threshold, byte targets)
    {
        List<Byte> data = toByteList(threshold);
        _toy.sendApiCommand((byte)0x18, (byte)0x1B, PrivateUtilities.unwrapByteList(data), targets);
    }

    /**
     * Because the method is static, the threshold payload can be built without an instance, with
     * the float's bytes as PrivateUtilities encodes them.
     */
    public static List<Byte> toByteList(float threshold)
    {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(threshold));
        return data;
    }

    @Override
    public void handleFailure(byte commandId, String commandName, byte serverCode) {
        // A snapshot lets a listener remove itself while failures are delivered.
        List<HasSetGyroActivityThresholdResponseListener> listeners = new ArrayList<HasSetGyroActivityThresholdResponseListener>(_setGyroActivityThresholdResponseListeners);
        for (HasSetGyroActivityThresholdResponseListener listener : listeners) {
            listener.setGyroActivityThresholdResponse(new ResponseStatus(false, commandId, commandName, serverCode));
        }
    }

    @Override
    public void handleResponse(byte[] data, long timestamp, byte callbackId) {
        handleSetGyroActivityThresholdResponse(data, timestamp, callbackId);
    }
}
