/*
 * Sends the toy command with codes 0x1f and 0x5a, which sets the pins chosen by a mask as GPIO
 * inputs with a pull setting, and passes each outcome on to listeners. The constructor registers
 * the instance with the toy under those same two codes. Each setter turns its arguments into bytes
 * with toByteList and sends them with those codes. handleResponse and handleFailure wrap a result
 * or an error in a ResponseStatus and give it to every listener registered at that moment. The
 * listener list is the only mutable state; adding keeps it free of duplicates, and the handlers
 * loop over a copy of it.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetPinAsGpioInputResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasSetPinAsGpioInputWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetPinAsGpioInputCommand implements HasSetPinAsGpioInputCommand,
                                              HasSetPinAsGpioInputWithTargetsCommand,
                                              HasCommandListenerHandler {
    /**
     * Listeners are told in the order they were added, since the handlers walk an ArrayList from
     * start to end.
     */
    private List<HasSetPinAsGpioInputResponseListener> _setPinAsGpioInputResponseListeners = new ArrayList<HasSetPinAsGpioInputResponseListener>();
    private Toy _toy = null;

    /**
     * The toy must be non-null, or the registration call throws NullPointerException while the
     * object is being constructed.
     */
    public SetPinAsGpioInputCommand(Toy toy) {
        _toy = toy;

        //register
        toy.registerApiCommand((byte) 0x1f, (byte) 0x5a, this);
    }

    /**
     * The payload is the pin mask, narrowed to int by PrivateUtilities.convertLongToInt and split
     * into bytes, followed by the bytes for the pull config's index. The index is cast to byte
     * first, so only its low 8 bits survive; index 2 gives byte 2, and index 300 would give byte
     * 44.
     */
    public static List<Byte> toByteList(long pinMaskLong, FactoryTestEnums.GpioPullConfigs pullConfig) {
        List<Byte> list = new ArrayList<Byte>();
        int pinMaskInt = PrivateUtilities.convertLongToInt(pinMaskLong);
        List<Byte> pinMask = PrivateUtilities.toByteList(pinMaskInt);
        list.addAll(pinMask);
        List<Byte> pullConfigList = PrivateUtilities.toByteList((byte) pullConfig.getIndex());
        list.addAll(pullConfigList);
        return list;
    }

    public void handleResponse(byte[] data, long pinMaskLong, byte result) {
        // The loop runs over a copy, so a listener can add or remove listeners inside its callback
        // without the loop throwing ConcurrentModificationException.
        List<HasSetPinAsGpioInputResponseListener> internalListenerList = new ArrayList<HasSetPinAsGpioInputResponseListener>(_setPinAsGpioInputResponseListeners);

        for (HasSetPinAsGpioInputResponseListener listener : internalListenerList) {
            // Each listener gets its own ResponseStatus, built from the result byte alone.
            listener.setPinAsGpioInputResponse(new ResponseStatus(result));
        }
    }

    public void handleFailure(byte errorType, String pinMaskLength, byte fastLed) {
        List<HasSetPinAsGpioInputResponseListener> internalListenerList = new ArrayList<HasSetPinAsGpioInputResponseListener>(_setPinAsGpioInputResponseListeners);

        for (HasSetPinAsGpioInputResponseListener listener : internalListenerList) {
            // A failure status carries false, followed by the three arguments unchanged and in
            // this order.
            listener.setPinAsGpioInputResponse(new ResponseStatus(false, errorType, pinMaskLength, fastLed));
        }
    }

    public void setPinAsGpioInput(long pinMaskLong, FactoryTestEnums.GpioPullConfigs pullConfig) {
        // When the caller gives no target, 0xff goes in the target position; this is the only way
        // this overload differs from the next one.
        byte _collision = (byte) 0xff;
        //build the parameters
        List<Byte> params = this.toByteList(pinMaskLong, pullConfig);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x5a, data, _collision);

    }

    public void setPinAsGpioInput(long pinMaskLong, FactoryTestEnums.GpioPullConfigs pullConfig, byte target) {
        //build the parameters
        List<Byte> params = this.toByteList(pinMaskLong, pullConfig);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x5a, data, target);

    }

    public void addSetPinAsGpioInputResponseListener(
        HasSetPinAsGpioInputResponseListener setPinAsGpioInputResponseListener) {
        // The contains check keeps duplicates out, so adding the same listener twice still gives
        // one callback per status.
        if (!_setPinAsGpioInputResponseListeners.contains(setPinAsGpioInputResponseListener)) {
            _setPinAsGpioInputResponseListeners.add(setPinAsGpioInputResponseListener);
        }
    }

    public void removeSetPinAsGpioInputResponseListener(
        HasSetPinAsGpioInputResponseListener setPinAsGpioInputResponseListener) {
        // Removes the first entry equal to the argument; a listener that was never added leaves
        // the list unchanged.
        _setPinAsGpioInputResponseListeners.remove(setPinAsGpioInputResponseListener);
    }
}
