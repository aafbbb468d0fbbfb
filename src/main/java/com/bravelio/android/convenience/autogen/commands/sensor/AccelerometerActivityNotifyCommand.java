/*
 * Fans an unsolicited notification from the toy out to registered listeners; the class never sends
 * anything itself. The constructor registers this object with the Toy under a fixed pair of
 * command bytes. After that, the Toy routes matching messages to handleResponse and errors to
 * handleFailure. Both paths report only a ResponseStatus to a snapshot of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasAccelerometerActivityNotifyListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasAccelerometerActivityNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class AccelerometerActivityNotifyCommand implements HasAccelerometerActivityNotifyCommand, HasAccelerometerActivityNotifyWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;

    public AccelerometerActivityNotifyCommand(Toy toy) {
        _toy = toy;
        // This reference is handed out before construction ends, but the listener list is already
        // initialized because field initializers run before the constructor body.
        _toy.registerApiCommand((byte) 24, (byte) 0x1A, this);
    }

    /**
     * The payload and sequence are ignored, so every listener gets the same success status naming
     * the sending device.
     */
    private void handleAccelerometerActivityNotify(byte[] data, long sequence, byte deviceId) {
        // Iterating a copy lets a listener add or remove listeners during the callback without a
        // ConcurrentModificationException.
        ArrayList<HasAccelerometerActivityNotifyListener> copy = new ArrayList<HasAccelerometerActivityNotifyListener>(_accelerometerActivityNotifyListeners);

        for (HasAccelerometerActivityNotifyListener listener : copy) {
            listener.accelerometerActivityNotify(new ResponseStatus(deviceId));
        }
    }

    private List<HasAccelerometerActivityNotifyListener> _accelerometerActivityNotifyListeners = new ArrayList<HasAccelerometerActivityNotifyListener>();
    @Override
    public void addAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener) {
        // Adding the same listener twice is a no-op, so each listener is called once per event.
        if (!_accelerometerActivityNotifyListeners.contains(listener)) {
            _accelerometerActivityNotifyListeners.add(listener);
        }
    }

    @Override
    public void removeAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener) {
        _accelerometerActivityNotifyListeners.remove(listener);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte deviceId) {
        ArrayList<HasAccelerometerActivityNotifyListener> copy = new ArrayList<HasAccelerometerActivityNotifyListener>(_accelerometerActivityNotifyListeners);

        for (HasAccelerometerActivityNotifyListener listener : copy) {
            listener.accelerometerActivityNotify(new ResponseStatus(false, errorCode, errorMessage, deviceId));
        }
    }

    @Override
    public void handleResponse(byte[] data, long sequence, byte deviceId) {

        handleAccelerometerActivityNotify(data, sequence, deviceId);
    }
}
