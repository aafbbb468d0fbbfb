/*
 * Relays one kind of device notification to interested listeners without sending anything itself.
 * The constructor registers the instance with the Toy under the byte pair 0x18/0x1A. After that
 * the Toy calls handleResponse or handleFailure, and each call fans out to a snapshot of the
 * listener list. Every listener receives only a ResponseStatus, with no payload data.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasAccelerometerActivityNotifyListener;
import com.bravelio.android.convenience.targets.sensor.HasAccelerometerActivityNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class AccelerometerActivityNotifyCommand implements HasAccelerometerActivityNotifyCommand, HasAccelerometerActivityNotifyWithTargetsCommand, HasCommandListenerHandler {

    public List<HasAccelerometerActivityNotifyListener> _accelerometerActivityNotifyListeners = new ArrayList<HasAccelerometerActivityNotifyListener>();
    public Toy _toy;

    public AccelerometerActivityNotifyCommand(Toy toy) {
        this._toy = toy;
        // toy must not be null: registration runs here, and a null toy throws NullPointerException
        // before the object is usable.
        _toy.registerApiCommand((byte)0x18, (byte)0x1A, this);
    }


    public void addAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener) {
        // contains uses equals, so a listener equal to one already present is skipped and gets one
        // callback per event rather than several.
        if (!_accelerometerActivityNotifyListeners.contains(listener)) {
            _accelerometerActivityNotifyListeners.add(listener);
        }
    }

    public void removeAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener) {
        _accelerometerActivityNotifyListeners.remove(listener);
    }

    public void handleFailure(byte localSequence, String errorCode, byte deviceSequence)
    {
        // Iterating a copy lets a listener add or remove listeners inside its callback without a
        // ConcurrentModificationException; such changes apply from the next event.
        for (HasAccelerometerActivityNotifyListener listener : new ArrayList<HasAccelerometerActivityNotifyListener>(_accelerometerActivityNotifyListeners)) {
            listener.accelerometerActivityNotify(new ResponseStatus(false, localSequence, errorCode, deviceSequence));
        }
    }
    
    public void handleResponse(byte[] data, long cookie, byte deviceSequence) {
        handleAccelerometerActivityNotify(data, cookie, deviceSequence);
    }
    
    /**
     * data and cookie are ignored; the device sequence is the only thing passed on.
     */
    private void handleAccelerometerActivityNotify(byte[] data, long cookie, byte deviceSequence) {

        for (HasAccelerometerActivityNotifyListener listener : new ArrayList<HasAccelerometerActivityNotifyListener>(_accelerometerActivityNotifyListeners)) {
    
             listener.accelerometerActivityNotify(new ResponseStatus(deviceSequence));
        }
    }

}
