/*
 * Sends the toy command with codes 0x1f and 0x5b, which sets the pins chosen by a mask as GPIO
 * outputs with a starting level, and passes the reply on to listeners. The constructor registers
 * the instance with the toy under those codes. Both send overloads build the payload with
 * toByteList and call the toy with the same codes. The two handlers wrap a result byte or error
 * details in a ResponseStatus for each listener present when they run. Listeners are kept in one
 * duplicate-free list, the only state that changes after construction.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetPinAsGpioOutputResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasSetPinAsGpioOutputWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetPinAsGpioOutputCommand implements HasSetPinAsGpioOutputCommand,
                                               HasSetPinAsGpioOutputWithTargetsCommand,
                                               HasCommandListenerHandler {
    /**
     * The list order sets the order of notification, and the handlers never change the list
     * itself.
     */
    private List<HasSetPinAsGpioOutputResponseListener> _setPinAsGpioOutputResponseListeners = new ArrayList<HasSetPinAsGpioOutputResponseListener>();
    private Toy _toy = null;

    /**
     * A null toy makes the registration call throw NullPointerException.
     */
    public SetPinAsGpioOutputCommand(Toy toy) {
        _toy = toy;

        //register
        toy.registerApiCommand((byte) 0x1f, (byte) 0x5b, this);
    }

    /**
     * The payload is the int-narrowed pin mask bytes followed by exactly one byte for the level:
     * true appends 1 and false appends 0, so the level byte is always the last byte.
     */
    public static List<Byte> toByteList(long pinMaskLong, boolean value) {
        List<Byte> list = new ArrayList<Byte>();
        int pinMaskInt = PrivateUtilities.convertLongToInt(pinMaskLong);
        List<Byte> pinMask = PrivateUtilities.toByteList(pinMaskInt);
        list.addAll(pinMask);
        list.add((byte) (value ? 1 : 0));
        return list;
    }

    public void handleResponse(byte[] data, long pinMaskLong, byte result) {
        // The handler loops over a copy, so a callback that changes the listener list cannot break
        // the iteration.
        List<HasSetPinAsGpioOutputResponseListener> internalListenerList = new ArrayList<HasSetPinAsGpioOutputResponseListener>(_setPinAsGpioOutputResponseListeners);

        for (HasSetPinAsGpioOutputResponseListener listener : internalListenerList) {
            // The status comes only from the result byte; a new one is made for each listener.
            listener.setPinAsGpioOutputResponse(new ResponseStatus(result));
        }
    }

    public void handleFailure(byte errorType, String pinMaskLength, byte fastLed) {
        List<HasSetPinAsGpioOutputResponseListener> internalListenerList = new ArrayList<HasSetPinAsGpioOutputResponseListener>(_setPinAsGpioOutputResponseListeners);

        for (HasSetPinAsGpioOutputResponseListener listener : internalListenerList) {
            // The error arguments reach each listener unchanged, after a leading false.
            listener.setPinAsGpioOutputResponse(new ResponseStatus(false, errorType, pinMaskLength, fastLed));
        }
    }

    public void setPinAsGpioOutput(long pinMaskLong, boolean value) {
        // 0xff fills the target position when no target is given; otherwise this is the same as
        // the targeted overload below.
        byte _collision = (byte) 0xff;
        //build the parameters
        List<Byte> params = this.toByteList(pinMaskLong, value);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x5b, data, _collision);

    }

    public void setPinAsGpioOutput(long pinMaskLong, boolean value, byte target) {
        //build the parameters
        List<Byte> params = this.toByteList(pinMaskLong, value);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x5b, data, target);

    }

    public void addSetPinAsGpioOutputResponseListener(
        HasSetPinAsGpioOutputResponseListener setPinAsGpioOutputResponseListener) {
        // A listener that is already present is not added again, so it is never called twice for
        // one status.
        if (!_setPinAsGpioOutputResponseListeners.contains(setPinAsGpioOutputResponseListener)) {
            _setPinAsGpioOutputResponseListeners.add(setPinAsGpioOutputResponseListener);
        }
    }

    public void removeSetPinAsGpioOutputResponseListener(
        HasSetPinAsGpioOutputResponseListener setPinAsGpioOutputResponseListener) {
        // Removing an absent listener does nothing and does not throw.
        _setPinAsGpioOutputResponseListeners.remove(setPinAsGpioOutputResponseListener);
    }
}
