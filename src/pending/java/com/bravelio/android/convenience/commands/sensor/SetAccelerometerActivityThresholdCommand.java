/*
 * Sends an accelerometer activity threshold to a toy and reports the toy's reply to listeners. The
 * constructor registers this object with the toy under the same command pair that the setter sends
 * on, so the reply comes back to handleResponse or handleFailure. The setter encodes the float
 * through toByteList and hands it to the toy with a targets byte. Listeners receive only a status:
 * a success status built from the callback id, or a failure status.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasSetAccelerometerActivityThresholdResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasSetAccelerometerActivityThresholdWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetAccelerometerActivityThresholdCommand implements HasSetAccelerometerActivityThresholdCommand, HasSetAccelerometerActivityThresholdWithTargetsCommand, HasCommandListenerHandler{
    public Toy _toy;

    public SetAccelerometerActivityThresholdCommand(Toy toy){
        _toy = toy;
        // The send below reuses this command pair, which ties the toy's reply to this handler.
        _toy.registerApiCommand((byte)0x18, (byte)0x18, this);
    }
    @Override
    public void addSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener listener)
    {
        if (!_setAccelerometerActivityThresholdResponseListeners.contains(listener))
        {
            _setAccelerometerActivityThresholdResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener listener)
    {
        _setAccelerometerActivityThresholdResponseListeners.remove(listener);
    }

    public List<HasSetAccelerometerActivityThresholdResponseListener> _setAccelerometerActivityThresholdResponseListeners = new ArrayList<HasSetAccelerometerActivityThresholdResponseListener>();

    private void handleSetAccelerometerActivityThresholdResponse(byte[] data, long timestamp, byte callbackId)
    {
        // The reply payload and timestamp are not read; each listener receives only the callback
        // id.
        List<HasSetAccelerometerActivityThresholdResponseListener> listeners = new ArrayList<HasSetAccelerometerActivityThresholdResponseListener>(_setAccelerometerActivityThresholdResponseListeners);
        for (HasSetAccelerometerActivityThresholdResponseListener listener : listeners)
        {
            listener.setAccelerometerActivityThresholdResponse(new ResponseStatus(callbackId));
        }
    }

    @Override
    public void setAccelerometerActivityThreshold(float threshold)
    {
        // With no targets argument, 0xFF is passed as the targets byte.
        setAccelerometerActivityThreshold(threshold, (byte)0xFF);
    }

    @Override
    public void setAccelerometerActivityThreshold(float threshold, byte targets)
    {
        // The payload is the float's bytes as PrivateUtilities encodes them, turned into a
        // primitive array before sending.
        List<Byte> data = toByteList(threshold);
        _toy.sendApiCommand((byte)0x18, (byte)0x18, PrivateUtilities.unwrapByteList(data), targets);
    }

    /**
     * Because the method is static, the same payload can be built without a toy or an instance.
     */
    public static List<Byte> toByteList(float threshold)
    {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(threshold));
        return data;
    }

    @Override
    public void handleFailure(byte commandId, String commandName, byte serverCode) {
        // Iterating a snapshot lets a listener add or remove listeners while failures are
        // delivered.
        List<HasSetAccelerometerActivityThresholdResponseListener> listeners = new ArrayList<HasSetAccelerometerActivityThresholdResponseListener>(_setAccelerometerActivityThresholdResponseListeners);
        for (HasSetAccelerometerActivityThresholdResponseListener listener : listeners) {
            listener.setAccelerometerActivityThresholdResponse(new ResponseStatus(false, commandId, commandName, serverCode));
        }
    }

    @Override
    public void handleResponse(byte[] data, long timestamp, byte callbackId) {
        handleSetAccelerometerActivityThresholdResponse(data, timestamp, callbackId);
    }
}
