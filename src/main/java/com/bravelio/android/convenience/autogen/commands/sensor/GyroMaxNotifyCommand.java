/*
 * Relays gyro maximum notifications from a Toy to registered listeners, decoding a one-byte axes
 * value from each reply. The constructor registers this object with the toy under the
 * notification's codes, and no method here sends a request. Listeners are held in a list without
 * duplicates. Every callback walks a copy of that list, so listeners can detach in the middle of a
 * notification.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.GyroMaxNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasGyroMaxNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GyroMaxNotifyCommand implements HasGyroMaxNotifyCommand , HasGyroMaxNotifyWithTargetsCommand , HasCommandListenerHandler {

    private List<HasGyroMaxNotifyListener> _gyroMaxNotifyListeners = new ArrayList<HasGyroMaxNotifyListener>();

    private Toy _toy;

    public GyroMaxNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)0x18, (byte)0x10, this);
    }

    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener hr)
    {
        if (!_gyroMaxNotifyListeners.contains(hr)) {
            _gyroMaxNotifyListeners.add(hr);
        }
    }

    @Override
    public void handleFailure(byte code, String text, byte commandId) {
        ArrayList<HasGyroMaxNotifyListener> lcl = new ArrayList<HasGyroMaxNotifyListener>(_gyroMaxNotifyListeners) ;
        for (HasGyroMaxNotifyListener l : lcl) {
            // Failure notifications pass null for the args object.
            l.gyroMaxNotify(new ResponseStatus(false, code ,  text, commandId),  null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long extra, byte target)
    {
        handleGyroMaxNotify(data, extra, target);
    }

    private void handleGyroMaxNotify(byte[] data, long extra, byte target) {
        // At least one byte is needed. A null reply, a zero extra value or an empty array notifies
        // nobody.
        if (data == null || extra == 0 || data.length < 1 ) { return; } // handle error
        // Only byte 0 is read, so in a three-byte reply the last two bytes are ignored.
        short _axes=0; byte[]  __axes;  __axes = Arrays.copyOfRange(data, _axes, _axes+1);
        _axes = PrivateUtilities.toShort( __axes);
        ArrayList<HasGyroMaxNotifyListener> lcl = new ArrayList< HasGyroMaxNotifyListener>(_gyroMaxNotifyListeners) ;

        for (HasGyroMaxNotifyListener l : lcl) {
        // Each listener gets its own args object holding the same axes value.
        GyroMaxNotifyListenerArgs timc = new GyroMaxNotifyListenerArgs(_axes);
        l.gyroMaxNotify(new ResponseStatus(target),  timc);
        }
    }

    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener hr)
    {
        _gyroMaxNotifyListeners.remove(hr);
    }

}
