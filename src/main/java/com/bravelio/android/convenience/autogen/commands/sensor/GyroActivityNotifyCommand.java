/*
 * Forwards gyro activity notifications from a Toy to registered listeners. There is no request
 * method, only a registration with the toy in the constructor. Every reply reaches each listener
 * with just a status built from its target byte. Every failure arrives with a status built from
 * the error code, text and command id.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroActivityNotifyListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasGyroActivityNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GyroActivityNotifyCommand implements HasGyroActivityNotifyCommand , HasGyroActivityNotifyWithTargetsCommand , HasCommandListenerHandler {

    private List<HasGyroActivityNotifyListener> _gyroActivityNotifyListeners = new ArrayList<HasGyroActivityNotifyListener>();

    private Toy _toy;

    public GyroActivityNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)0x18, (byte)0x1d, this);
    }

    @Override
    public void addGyroActivityNotifyListener(HasGyroActivityNotifyListener hr)
    {
        // An equal listener is added only once, so one removal detaches it.
        if (!_gyroActivityNotifyListeners.contains(hr)) {
            _gyroActivityNotifyListeners.add(hr);
        }
    }

    @Override
    public void handleFailure(byte code, String text, byte commandId) {
        // Iterating a copy keeps listener changes made inside a callback from disturbing this
        // loop.
        ArrayList<HasGyroActivityNotifyListener> lcl = new ArrayList<HasGyroActivityNotifyListener>(_gyroActivityNotifyListeners) ;
        for (HasGyroActivityNotifyListener l : lcl) {
            l.gyroActivityNotify(new ResponseStatus(false, code ,  text, commandId));
        }
    }

    @Override
    public void handleResponse(byte[] data, long extra, byte target)
    {
        handleGyroActivityNotify(data, extra, target);
    }

    private void handleGyroActivityNotify(byte[] data, long extra, byte target) {
        // The reply bytes and extra value are never read, so even a null or empty reply produces a
        // notification.
        ArrayList<HasGyroActivityNotifyListener> lcl = new ArrayList< HasGyroActivityNotifyListener>(_gyroActivityNotifyListeners) ;

        for (HasGyroActivityNotifyListener l : lcl) {
        l.gyroActivityNotify(new ResponseStatus(target));
        }
    }

    @Override
    public void removeGyroActivityNotifyListener(HasGyroActivityNotifyListener hr)
    {
        _gyroActivityNotifyListeners.remove(hr);
    }

}
