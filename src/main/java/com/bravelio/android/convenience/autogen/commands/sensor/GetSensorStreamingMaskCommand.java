/*
 * Requests the toy's current sensor streaming mask and decodes the reply into three numbers for
 * registered listeners. The constructor registers this object with the toy under the codes the
 * request sends. The toy then calls handleResponse with the reply bytes, or handleFailure with an
 * error code and text. Listeners live in one list without duplicates, and each callback iterates a
 * copy, so listeners may unsubscribe while being notified.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.GetSensorStreamingMaskResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasGetSensorStreamingMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSensorStreamingMaskCommand implements HasGetSensorStreamingMaskCommand , HasGetSensorStreamingMaskWithTargetsCommand , HasCommandListenerHandler {

    private List<HasGetSensorStreamingMaskResponseListener> _getSensorStreamingMaskResponseListeners = new ArrayList<HasGetSensorStreamingMaskResponseListener>();

    private Toy _toy;

    public GetSensorStreamingMaskCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)0x18, (byte)0x01, this);
    }

    @Override
    public void addGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener hr)
    {
        if (!_getSensorStreamingMaskResponseListeners.contains(hr)) {
            _getSensorStreamingMaskResponseListeners.add(hr);
        }
    }

    @Override
    public void getSensorStreamingMask()
    {
        // The no-argument form sends to target 0xff.
        getSensorStreamingMask((byte)0xff);
    }

    @Override
    public void getSensorStreamingMask(byte target)
    {
        _toy.sendApiCommand((byte)0x18, (byte)0x01, null, target);
    }

    @Override
    public void handleFailure(byte code, String text, byte commandId) {
        ArrayList<HasGetSensorStreamingMaskResponseListener> lcl = new ArrayList<HasGetSensorStreamingMaskResponseListener>(_getSensorStreamingMaskResponseListeners) ;
        for (HasGetSensorStreamingMaskResponseListener l : lcl) {
            // Failures carry no decoded values, so listeners receive null in place of the args
            // object.
            l.getSensorStreamingMaskResponse(new ResponseStatus(false, code ,  text, commandId),  null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long extra, byte target)
    {
        handleGetSensorStreamingMaskResponse(data, extra, target);
    }

    private void handleGetSensorStreamingMaskResponse(byte[] data, long extra, byte target) {
        // A null reply, a zero extra value or fewer than two bytes ends handling silently.
        if (data == null || extra == 0 || data.length < 2 ) { return; } // handle error
        int _maskZeroLowBit=0; byte[]  __maskZeroLowBit;  __maskZeroLowBit = Arrays.copyOfRange(data, _maskZeroLowBit, _maskZeroLowBit+2);
        // The first field takes two bytes and the second takes only one, so this check needs one
        // more byte.
        _maskZeroLowBit = PrivateUtilities.toInt( __maskZeroLowBit);  if (data.length -  __maskZeroLowBit.length < 1 ) { return;  } // bounds check
        short _maskZeroHighBit=0; byte[]  __maskZeroHighBit;  __maskZeroHighBit = Arrays.copyOfRange(data,  __maskZeroLowBit.length, _maskZeroHighBit+ __maskZeroLowBit.length+1);
        // After three bytes, four more must remain for the last field. A full reply is therefore
        // seven bytes, and a six-byte reply is dropped here.
        _maskZeroHighBit = PrivateUtilities.toShort( __maskZeroHighBit);  if (data.length -  __maskZeroHighBit.length - __maskZeroLowBit.length < 4 ) { return;  } // bounds check
        // For a seven-byte reply the slices are [0,2), [2,3) and [3,7). They are converted to int,
        // short and long in that order.
        long _maskZeroAndOne=0; byte[]  __maskZeroAndOne;  __maskZeroAndOne = Arrays.copyOfRange(data,  __maskZeroLowBit.length + __maskZeroHighBit.length, __maskZeroLowBit.length+  __maskZeroHighBit.length+4);
        _maskZeroAndOne = PrivateUtilities.toLong( __maskZeroAndOne);
        ArrayList<HasGetSensorStreamingMaskResponseListener> lcl = new ArrayList< HasGetSensorStreamingMaskResponseListener>(_getSensorStreamingMaskResponseListeners) ;

        for (HasGetSensorStreamingMaskResponseListener l : lcl) {
        // A new args object is built for each listener, so no two listeners share one instance.
        GetSensorStreamingMaskResponseListenerArgs timc = new GetSensorStreamingMaskResponseListenerArgs(_maskZeroLowBit, _maskZeroHighBit, _maskZeroAndOne);
        l.getSensorStreamingMaskResponse(new ResponseStatus(target),  timc);
        }
    }

    @Override
    public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener hr)
    {
        _getSensorStreamingMaskResponseListeners.remove(hr);
    }

}
