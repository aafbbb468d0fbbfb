/*
 * Relays gyro activity notifications from a toy to registered listeners. The constructor registers
 * the object with the toy under two byte codes. handleResponse and handleFailure then pass each
 * result to every listener in the list: a success status carrying only the sequence number, or a
 * failure status carrying the device id and message.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasGyroActivityNotifyListener;
import com.bravelio.android.convenience.targets.sensor.HasGyroActivityNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GyroActivityNotifyCommand implements HasGyroActivityNotifyCommand, HasGyroActivityNotifyWithTargetsCommand, HasCommandListenerHandler
{
    public Toy _toy;
    public List<HasGyroActivityNotifyListener> _gyroActivityNotifyListeners = new ArrayList<HasGyroActivityNotifyListener>();

    public GyroActivityNotifyCommand(Toy toy)
    {
        _toy = toy;
        // Registration happens while the object is built, so it is handed to the toy before any
        // listener can be added.
        _toy.registerApiCommand((byte) 24, (byte) 29, this);
    }

    private void handleGyroActivityNotify(byte[] data, long timestamp, byte seqNum)
    {
        // Iterating a copy lets a listener add or remove listeners during its callback without a
        // ConcurrentModificationException; such changes apply from the next notification.
        List<HasGyroActivityNotifyListener> gal = new ArrayList<HasGyroActivityNotifyListener>(_gyroActivityNotifyListeners);
        for(HasGyroActivityNotifyListener l: gal)
        {
            l.gyroActivityNotify(new ResponseStatus(seqNum));
        }
    }

    @Override
    public void addGyroActivityNotifyListener(HasGyroActivityNotifyListener listener)
    {
        // Adding a listener that is already in the list does nothing, so each listener is called
        // once per notification.
        if(!_gyroActivityNotifyListeners.contains(listener))
            _gyroActivityNotifyListeners.add(listener);
    }

    @Override
    public void handleFailure(byte deviceId, String errorMessage, byte seqNum)
    {
        List<HasGyroActivityNotifyListener> gal = new ArrayList<HasGyroActivityNotifyListener>(_gyroActivityNotifyListeners);
        for(HasGyroActivityNotifyListener l: gal)
            l.gyroActivityNotify(new ResponseStatus(false, deviceId, errorMessage, seqNum));
    }

    @Override
    public void handleResponse(byte[] data, long timestamp, byte seqNum)
    {
        handleGyroActivityNotify(data, timestamp, seqNum);
    }

    @Override
    public void removeGyroActivityNotifyListener(HasGyroActivityNotifyListener listener)
    {
        _gyroActivityNotifyListeners.remove(listener);
    }

}
