/*
 * Sends the toy command with codes 0x1f and 0x5c, whose only argument is a pin mask, and passes
 * the reply on to listeners. The constructor registers the instance with the toy under those
 * codes, and the send overloads use the same codes. The mask becomes bytes through toByteList, and
 * the send overloads differ only in which target byte they pass. Replies and failures become a
 * ResponseStatus given to every listener in the duplicate-free list.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasUnsetGpioInputPinResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasUnsetGpioInputPinWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class UnsetGpioInputPinCommand implements HasUnsetGpioInputPinCommand,
                                                 HasUnsetGpioInputPinWithTargetsCommand,
                                                 HasCommandListenerHandler {
    /**
     * The listeners present when a handler runs are the ones notified, in the order they were
     * added.
     */
    private List<HasUnsetGpioInputPinResponseListener> _unsetGpioInputPinResponseListeners = new ArrayList<HasUnsetGpioInputPinResponseListener>();
    private Toy _toy = null;

    /**
     * The toy must not be null, or the registration call in the constructor throws
     * NullPointerException.
     */
    public UnsetGpioInputPinCommand(Toy toy) {
        _toy = toy;

        //register
        toy.registerApiCommand((byte) 0x1f, (byte) 0x5c, this);
    }

    /**
     * The payload is just the mask: the long is narrowed to int by
     * PrivateUtilities.convertLongToInt, and that int's byte list is copied into a new list that
     * is returned.
     */
    public static List<Byte> toByteList(long pinMaskLong) {
        List<Byte> list = new ArrayList<Byte>();
        int pinMaskInt = PrivateUtilities.convertLongToInt(pinMaskLong);
        List<Byte> pinMask = PrivateUtilities.toByteList(pinMaskInt);
        list.addAll(pinMask);
        return list;
    }

    public void handleResponse(byte[] data, long pinMaskLong, byte result) {
        // Iterating a copy keeps a listener that changes the list from disturbing this loop.
        List<HasUnsetGpioInputPinResponseListener> internalListenerList = new ArrayList<HasUnsetGpioInputPinResponseListener>(_unsetGpioInputPinResponseListeners);

        for (HasUnsetGpioInputPinResponseListener listener : internalListenerList) {
            // Each listener gets its own status, built from the result byte.
            listener.unsetGpioInputPinResponse(new ResponseStatus(result));
        }
    }

    public void handleFailure(byte errorType, String pinMaskLength, byte fastLed) {
        List<HasUnsetGpioInputPinResponseListener> internalListenerList = new ArrayList<HasUnsetGpioInputPinResponseListener>(_unsetGpioInputPinResponseListeners);

        for (HasUnsetGpioInputPinResponseListener listener : internalListenerList) {
            // Failures give each listener false and the three error arguments, unchanged.
            listener.unsetGpioInputPinResponse(new ResponseStatus(false, errorType, pinMaskLength, fastLed));
        }
    }

    public void unsetGpioInputPin(long pinMaskLong) {
        // 0xff stands in the target position when the caller gives none.
        byte _collision = (byte) 0xff;
        //build the parameters
        List<Byte> params = this.toByteList(pinMaskLong);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x5c, data, _collision);

    }

    public void unsetGpioInputPin(long pinMaskLong, byte target) {
        //build the parameters
        List<Byte> params = this.toByteList(pinMaskLong);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x5c, data, target);

    }

    public void addUnsetGpioInputPinResponseListener(HasUnsetGpioInputPinResponseListener unsetGpioInputPinResponseListener) {
        // The membership check stops a listener from being stored, and so notified, twice.
        if (!_unsetGpioInputPinResponseListeners.contains(unsetGpioInputPinResponseListener)) {
            _unsetGpioInputPinResponseListeners.add(unsetGpioInputPinResponseListener);
        }
    }

    public void removeUnsetGpioInputPinResponseListener(HasUnsetGpioInputPinResponseListener unsetGpioInputPinResponseListener) {
        // A listener that is not in the list is ignored without error.
        _unsetGpioInputPinResponseListeners.remove(unsetGpioInputPinResponseListener);
    }
}
