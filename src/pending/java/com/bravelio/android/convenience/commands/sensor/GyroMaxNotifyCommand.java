/*
 * Turns gyro max notifications from a toy into listener callbacks that carry a count read from the
 * first byte of the payload. The constructor registers the object with the toy. handleResponse
 * decodes the count and gives every listener a success status with a fresh argument object.
 * handleFailure gives each listener a failure status and null arguments.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.GyroMaxNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.targets.sensor.HasGyroMaxNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GyroMaxNotifyCommand implements HasGyroMaxNotifyCommand, HasGyroMaxNotifyWithTargetsCommand, HasCommandListenerHandler
{
    public Toy _toy;
    public List<HasGyroMaxNotifyListener> _gyroMaxNotifyListeners = new ArrayList<HasGyroMaxNotifyListener>();

    public GyroMaxNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte) 24, (byte) 16, this);
    }

    private void handleGyroMaxNotify(byte[] data, long timestamp, byte seqNum)
    {
        // A null payload or a zero timestamp ends the call with no listener notified.
        if(data == null || timestamp == 0)
            return;

        byte[] localData = data;
        short numExceeded = 0;	// 0 - 255
        // copyOfRange pads past the end, so an empty payload yields a single zero byte instead of
        // throwing; only byte 0 is ever read.
        numExceeded = PrivateUtilities.toShort(Arrays.copyOfRange(localData, 0, 1));

        // The list is copied so that listeners may change it while they are being called.
        List<HasGyroMaxNotifyListener> gal = new ArrayList<HasGyroMaxNotifyListener>(_gyroMaxNotifyListeners);
        for(HasGyroMaxNotifyListener l: gal)
        {
            GyroMaxNotifyListenerArgs args = new GyroMaxNotifyListenerArgs(numExceeded);
            l.gyroMaxNotify(new ResponseStatus(seqNum), args);
        }
    }

    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
    {
        if(!_gyroMaxNotifyListeners.contains(listener))
            _gyroMaxNotifyListeners.add(listener);
    }

    @Override
    public void handleFailure(byte deviceId, String errorMessage, byte seqNum)
    {
        List<HasGyroMaxNotifyListener> gal = new ArrayList<HasGyroMaxNotifyListener>(_gyroMaxNotifyListeners);
        for(HasGyroMaxNotifyListener l: gal)
            l.gyroMaxNotify(new ResponseStatus(false, deviceId, errorMessage, seqNum), null);
    }

    @Override
    public void handleResponse(byte[] data, long timestamp, byte seqNum)
    {
        handleGyroMaxNotify(data, timestamp, seqNum);
    }

    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
    {
        _gyroMaxNotifyListeners.remove(listener);
    }

}
