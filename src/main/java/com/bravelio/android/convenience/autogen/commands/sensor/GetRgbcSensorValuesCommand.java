/*
 * Sends a request with no payload for red, green, blue and clear sensor readings to a Toy, and
 * turns each reply into four integers for registered listeners. The constructor registers this
 * object with the toy under the same two codes that the request sends. The toy then calls
 * handleResponse with the reply bytes or handleFailure with an error. Listeners are kept in one
 * list without duplicates, and both callbacks walk a copy of it. Failures reach listeners with
 * null arguments, and successes with a fresh args object.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.GetRgbcSensorValuesResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetRgbcSensorValuesResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasGetRgbcSensorValuesWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetRgbcSensorValuesCommand implements HasGetRgbcSensorValuesCommand , HasGetRgbcSensorValuesWithTargetsCommand , HasCommandListenerHandler {

    /**
     * Listeners are notified in the order they were added. The contains check uses equals, so
     * adding an equal listener a second time has no effect.
     */
    private List<HasGetRgbcSensorValuesResponseListener> _getRgbcSensorValuesResponseListeners = new ArrayList<HasGetRgbcSensorValuesResponseListener>();

    private Toy _toy;

    public GetRgbcSensorValuesCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)0x18, (byte)0x23, this);
    }

    @Override
    public void addGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener hr)
    {
        if (!_getRgbcSensorValuesResponseListeners.contains(hr)) {
            _getRgbcSensorValuesResponseListeners.add(hr);
        }
    }

    @Override
    public void getRgbcSensorValues()
    {
        // The no-argument form uses 0xff as the target.
        getRgbcSensorValues((byte)0xff);
    }

    @Override
    public void getRgbcSensorValues(byte target)
    {
        _toy.sendApiCommand((byte)0x18, (byte)0x23, null, target);
    }

    @Override
    public void handleFailure(byte code, String text, byte commandId) {
        ArrayList<HasGetRgbcSensorValuesResponseListener> lcl = new ArrayList<HasGetRgbcSensorValuesResponseListener>(_getRgbcSensorValuesResponseListeners) ;
        for (HasGetRgbcSensorValuesResponseListener l : lcl) {
            l.getRgbcSensorValuesResponse(new ResponseStatus(false, code ,  text, commandId),  null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long extra, byte target)
    {
        handleGetRgbcSensorValuesResponse(data, extra, target);
    }

    private void handleGetRgbcSensorValuesResponse(byte[] data, long extra, byte target) {
        // A null reply, a zero extra value or a reply shorter than two bytes is dropped without
        // notifying anyone.
        if (data == null || extra == 0 || data.length < 2 ) { return; } // handle error
        int _red=0; byte[]  __red;  __red = Arrays.copyOfRange(data, _red, _red+2);
        // Two more bytes are needed for green. With the later checks, a reply must hold eight
        // bytes. A seven-byte reply passes this check but stops after blue, so no listener hears
        // of it.
        _red = PrivateUtilities.toInt( __red);  if (data.length -  __red.length < 2 ) { return;  } // bounds check
        int _green=0; byte[]  __green;  __green = Arrays.copyOfRange(data,  __red.length, _green+ __red.length+2);
        _green = PrivateUtilities.toInt( __green);  if (data.length -  __green.length - __red.length < 2 ) { return;  } // bounds check
        int _blue=0; byte[]  __blue;  __blue = Arrays.copyOfRange(data,  __red.length + __green.length, _blue+ __red.length+  __green.length+2);
        _blue = PrivateUtilities.toInt( __blue);  if (data.length -  __blue.length - __green.length - __red.length < 2 ) { return;  } // bounds check
        // For an eight-byte reply the slices are red [0,2), green [2,4), blue [4,6) and clear
        // [6,8). Any bytes past the eighth are ignored.
        int _clear=0; byte[]  __clear;  __clear = Arrays.copyOfRange(data,  __red.length + __green.length+  __blue.length, _clear+ __red.length+  __green.length+  __blue.length+2);
        _clear = PrivateUtilities.toInt( __clear);
        // Copying the list lets a listener add or remove listeners during its callback without a
        // ConcurrentModificationException.
        ArrayList<HasGetRgbcSensorValuesResponseListener> lcl = new ArrayList< HasGetRgbcSensorValuesResponseListener>(_getRgbcSensorValuesResponseListeners) ;

        for (HasGetRgbcSensorValuesResponseListener l : lcl) {
        GetRgbcSensorValuesResponseListenerArgs timc = new GetRgbcSensorValuesResponseListenerArgs(_red, _green, _blue, _clear);
        l.getRgbcSensorValuesResponse(new ResponseStatus(target),  timc);
        }
    }

    @Override
    public void removeGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener hr)
    {
        _getRgbcSensorValuesResponseListeners.remove(hr);
    }

}
