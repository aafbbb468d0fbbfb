/*
 * Sends the toy command with codes 0x1f and 0x59, which carries a pin mask and a level, and passes
 * the reply on to listeners. The constructor registers the instance with the toy under those
 * codes. The send overloads build the payload with toByteList and differ only in the target byte,
 * which is 0xff unless the caller supplies one. handleResponse and handleFailure give each
 * listener in the duplicate-free list its own ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasWriteGpioOutputResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasWriteGpioOutputWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class WriteGpioOutputCommand implements HasWriteGpioOutputCommand,
                                               HasWriteGpioOutputWithTargetsCommand,
                                               HasCommandListenerHandler {
    /**
     * The order in which listeners were added is the order in which they are called.
     */
    private List<HasWriteGpioOutputResponseListener> _writeGpioOutputResponseListeners = new ArrayList<HasWriteGpioOutputResponseListener>();
    private Toy _toy = null;

    /**
     * The constructor calls the toy straight away, so a null toy throws NullPointerException.
     */
    public WriteGpioOutputCommand(Toy toy) {
        _toy = toy;

        //register
        toy.registerApiCommand((byte) 0x1f, (byte) 0x59, this);
    }

    /**
     * The mask bytes come first and the level byte comes last: true appends 1 and false appends 0.
     * For example, state false adds a trailing 0 after the mask bytes.
     */
    public static List<Byte> toByteList(long pinMaskLong, boolean state) {
        List<Byte> list = new ArrayList<Byte>();
        int pinMaskInt = PrivateUtilities.convertLongToInt(pinMaskLong);
        List<Byte> pinMask = PrivateUtilities.toByteList(pinMaskInt);
        list.addAll(pinMask);
        list.add((byte) (state ? 1 : 0));
        return list;
    }

    public void handleResponse(byte[] data, long pinMaskLong, byte result) {
        // A copy is iterated so that listeners changing the list mid-loop cannot cause
        // ConcurrentModificationException.
        List<HasWriteGpioOutputResponseListener> internalListenerList = new ArrayList<HasWriteGpioOutputResponseListener>(_writeGpioOutputResponseListeners);

        for (HasWriteGpioOutputResponseListener listener : internalListenerList) {
            // Each status is built only from the result byte.
            listener.writeGpioOutputResponse(new ResponseStatus(result));
        }
    }

    public void handleFailure(byte errorType, String pinMaskLength, byte fastLed) {
        List<HasWriteGpioOutputResponseListener> internalListenerList = new ArrayList<HasWriteGpioOutputResponseListener>(_writeGpioOutputResponseListeners);

        for (HasWriteGpioOutputResponseListener listener : internalListenerList) {
            // The error arguments are passed through unchanged, after false.
            listener.writeGpioOutputResponse(new ResponseStatus(false, errorType, pinMaskLength, fastLed));
        }
    }

    public void writeGpioOutput(long pinMaskLong, boolean state) {
        // The target position gets 0xff when the caller names no target.
        byte _collision = (byte) 0xff;
        //build the parameters
        List<Byte> params = this.toByteList(pinMaskLong, state);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x59, data, _collision);

    }

    public void writeGpioOutput(long pinMaskLong, boolean state, byte target) {
        //build the parameters
        List<Byte> params = this.toByteList(pinMaskLong, state);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x59, data, target);

    }

    public void addWriteGpioOutputResponseListener(HasWriteGpioOutputResponseListener writeGpioOutputResponseListener) {
        // The contains check keeps each listener to a single entry and a single callback per
        // status.
        if (!_writeGpioOutputResponseListeners.contains(writeGpioOutputResponseListener)) {
            _writeGpioOutputResponseListeners.add(writeGpioOutputResponseListener);
        }
    }

    public void removeWriteGpioOutputResponseListener(
        HasWriteGpioOutputResponseListener writeGpioOutputResponseListener) {
        // Removing a listener that was never added has no effect.
        _writeGpioOutputResponseListeners.remove(writeGpioOutputResponseListener);
    }
}
