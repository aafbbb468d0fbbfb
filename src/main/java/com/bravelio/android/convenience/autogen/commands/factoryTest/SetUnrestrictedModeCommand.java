/*
 * Sends the toy command with codes 0x1f and 0x5e, which carries one on/off flag, and passes its
 * reply on to listeners. The constructor registers the instance with the toy under those codes.
 * The send methods build a one-byte payload and pass it to the toy, either with 0xff or with a
 * target the caller chooses. handleResponse and handleFailure give a fresh ResponseStatus to every
 * listener in the shared list. Adding keeps the list duplicate-free.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetUnrestrictedModeResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasSetUnrestrictedModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetUnrestrictedModeCommand implements HasSetUnrestrictedModeCommand,
                                                   HasSetUnrestrictedModeWithTargetsCommand,
                                                   HasCommandListenerHandler {
    /**
     * This is the only state the handlers read; each listener present at callback time gets one
     * status.
     */
    private List<HasSetUnrestrictedModeResponseListener> _setUnrestrictedModeResponseListeners = new ArrayList<HasSetUnrestrictedModeResponseListener>();
    private Toy _toy = null;

    /**
     * Registration happens inside the constructor, so every instance is registered with the toy it
     * was given, and a null toy throws NullPointerException.
     */
    public SetUnrestrictedModeCommand(Toy toy) {
        _toy = toy;

        //register
        toy.registerApiCommand((byte) 0x1f, (byte) 0x5e, this);
    }

    /**
     * The payload is always a single byte: 1 for true and 0 for false, so
     * setUnrestrictedMode(true) sends [1].
     */
    public static List<Byte> toByteList(boolean unrestrictedMode) {
        List<Byte> list = new ArrayList<Byte>();
        list.add((byte) (unrestrictedMode ? 1 : 0));
        return list;
    }

    public void handleResponse(byte[] data, long pinMaskLong, byte result) {
        // Looping over a snapshot lets listeners register or unregister during the callback
        // without a ConcurrentModificationException.
        List<HasSetUnrestrictedModeResponseListener> internalListenerList = new ArrayList<HasSetUnrestrictedModeResponseListener>(_setUnrestrictedModeResponseListeners);

        for (HasSetUnrestrictedModeResponseListener listener : internalListenerList) {
            // Only the result byte shapes the status each listener gets.
            listener.setUnrestrictedModeResponse(new ResponseStatus(result));
        }
    }

    public void handleFailure(byte errorType, String pinMaskLength, byte fastLed) {
        List<HasSetUnrestrictedModeResponseListener> internalListenerList = new ArrayList<HasSetUnrestrictedModeResponseListener>(_setUnrestrictedModeResponseListeners);

        for (HasSetUnrestrictedModeResponseListener listener : internalListenerList) {
            // The failure status is false plus the error details, passed unchanged.
            listener.setUnrestrictedModeResponse(new ResponseStatus(false, errorType, pinMaskLength, fastLed));
        }
    }

    public void setUnrestrictedMode(boolean unrestrictedMode) {
        // Without a target argument, 0xff is put in the target position of the send call.
        byte _collision = (byte) 0xff;
        //build the parameters
        List<Byte> params = this.toByteList(unrestrictedMode);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x5e, data, _collision);

    }

    public void setUnrestrictedMode(boolean unrestrictedMode, byte target) {
        //build the parameters
        List<Byte> params = this.toByteList(unrestrictedMode);

        //send the command
        byte[] data = PrivateUtilities.unwrapByteList(params);
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x5e, data, target);

    }

    public void addSetUnrestrictedModeResponseListener(
        HasSetUnrestrictedModeResponseListener setUnrestrictedModeResponseListener) {
        // Duplicates are refused, so each listener is notified at most once per status.
        if (!_setUnrestrictedModeResponseListeners.contains(setUnrestrictedModeResponseListener)) {
            _setUnrestrictedModeResponseListeners.add(setUnrestrictedModeResponseListener);
        }
    }

    public void removeSetUnrestrictedModeResponseListener(
        HasSetUnrestrictedModeResponseListener setUnrestrictedModeResponseListener) {
        // The listener is removed if present; otherwise nothing happens.
        _setUnrestrictedModeResponseListeners.remove(setUnrestrictedModeResponseListener);
    }
}
