/*
 * Sends the toy command with codes 0x1f and 0x5d, whose only argument is a pin mask, and passes
 * its reply on to listeners. The constructor registers the instance with the toy under the codes
 * the send methods use. Each send builds the mask bytes with toByteList, then passes either 0xff
 * or the caller's target as the last argument to the toy. Both handlers turn their input into a
 * ResponseStatus for every listener in the shared list, which adding keeps free of duplicates.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasUnsetGpioOutputPinResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasUnsetGpioOutputPinWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class UnsetGpioOutputPinCommand implements HasUnsetGpioOutputPinCommand,
                                                  HasUnsetGpioOutputPinWithTargetsCommand,
                                                  HasCommandListenerHandler {
    /**
     * This list is the state shared between registration and the two handlers.
     */
    private List<HasUnsetGpioOutputPinResponseListener> _unsetGpioOutputPinResponseListeners = new ArrayList<HasUnsetGpioOutputPinResponseListener>();
    private Toy _toy = null;

    /**
     * Passing a null toy makes the registration call throw NullPointerException.
     */
    public UnsetGpioOutputPinCommand(Toy toy) {
        _toy = toy;

        //register
        toy.registerApiCommand((byte) 0x1f, (byte) 0x5d, this);
    }

    /**
     * The result holds only the pin mask bytes, taken from the mask after it is narrowed to int,
     * with nothing added after them.
     */
    public static List<Byte> toByteList(long pinMaskLong) {
        List<Byte> list = new ArrayList<Byte>();
        int pinMaskInt = PrivateUtilities.convertLongToInt(pinMaskLong);
        List<Byte> pinMask = PrivateUtilities.toByteList(pinMaskInt);
        list.addAll(pinMask);
        return list;
    }

    public void handleResponse(byte[] data, long pinMaskLong, byte result) {
        // A snapshot of the listeners is iterated, so changes made to the list during a callback
        // take effect only for the next response.
        List<HasUnsetGpioOutputPinResponseListener> internalListenerList = new ArrayList<HasUnsetGpioOutputPinResponseListener>(_unsetGpioOutputPinResponseListeners);

        for (HasUnsetGpioOutputPinResponseListener listener : internalListenerList) {
            // The status is built from the result byte, and each listener receives a separate
            // instance.
            listener.unsetGpioOutputPinResponse(new ResponseStatus(result));
        }
    }

    public void handleFailure(byte errorType, String pinMaskLength, byte fastLed) {
        List<HasUnsetGpioOutputPinResponseListener> internalListenerList = new ArrayList<HasUnsetGpioOutputPinResponseListener>(_unsetGpioOutputPinResponseListeners);

        for (HasUnsetGpioOutputPinResponseListener listener : internalListenerList) {
            // A failure status starts with false, followed by the error arguments in the order
            // received.
            listener.unsetGpioOutputPinResponse(new ResponseStatus(false, errorType, pinMaskLength, fastLed));
        }
    }

    public void unsetGpioOutputPin(long pinMaskLong) {
        // When no target is given, 0xff is placed in the target position.
        byte _collision = (byte) 0xff;
        //build the parameters
        List<Byte> params = this.toByteList(pinMaskLong);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x5d, data, _collision);

    }

    public void unsetGpioOutputPin(long pinMaskLong, byte target) {
        //build the parameters
        List<Byte> params = this.toByteList(pinMaskLong);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x5d, data, target);

    }

    public void addUnsetGpioOutputPinResponseListener(
        HasUnsetGpioOutputPinResponseListener unsetGpioOutputPinResponseListener) {
        // Adding a listener that is already present changes nothing.
        if (!_unsetGpioOutputPinResponseListeners.contains(unsetGpioOutputPinResponseListener)) {
            _unsetGpioOutputPinResponseListeners.add(unsetGpioOutputPinResponseListener);
        }
    }

    public void removeUnsetGpioOutputPinResponseListener(
        HasUnsetGpioOutputPinResponseListener unsetGpioOutputPinResponseListener) {
        // Removal does nothing when the listener is absent.
        _unsetGpioOutputPinResponseListeners.remove(unsetGpioOutputPinResponseListener);
    }
}
