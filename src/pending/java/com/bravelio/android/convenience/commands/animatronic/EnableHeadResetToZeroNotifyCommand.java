package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasEnableHeadResetToZeroNotifyResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasEnableHeadResetToZeroNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Enable or disable head reset to zero notifications.
 */
public class EnableHeadResetToZeroNotifyCommand implements HasEnableHeadResetToZeroNotifyCommand, HasEnableHeadResetToZeroNotifyWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;
    public List<HasEnableHeadResetToZeroNotifyResponseListener> _enableHeadResetToZeroNotifyResponseListeners;

    /**
     * Create a new EnableHeadResetToZeroNotifyCommand.
     *
     * @param toy The toy where the command will be sent
     */
    public EnableHeadResetToZeroNotifyCommand(final Toy toy) {
        // The list is built before registration, so a callback arriving during or after
        // registration finds it present.
        _enableHeadResetToZeroNotifyResponseListeners = new ArrayList<>();
        _toy = toy;
        // Registers under 0x17/0x39. These must match the ids in both send overloads, or responses
        // will not reach this object.
        toy.registerApiCommand((byte) 0x17, (byte) 0x39, this);
    }


    /**
     * Constructs the 'args' collection for the EnableHeadResetToZeroNotify command.
     *
     * @param enable True enables the notifications. False disables the notifications.
     * @return The 'args' collection for the EnableHeadResetToZeroNotify command.
     */
    public static List<Byte> toByteList(final boolean enable) {
        List<Byte> args = new ArrayList<>();
        // The payload is exactly one byte: 1 for true, 0 for false.
        args.add((byte) (enable ? 1 : 0));
        return args;
    }

    /**
     * No payload is decoded, and data and dataLength are ignored. Listeners receive only the
     * status built from responseID.
     */
    private void handleEnableHeadResetToZeroNotifyResponse(final byte[] data, final long dataLength, final byte responseID) {
        // Iterating a copy lets a listener add or remove listeners inside its callback without a
        // ConcurrentModificationException.
        List<HasEnableHeadResetToZeroNotifyResponseListener> listeners = new ArrayList<>(_enableHeadResetToZeroNotifyResponseListeners);
        for (HasEnableHeadResetToZeroNotifyResponseListener listener : listeners) {
            listener.enableHeadResetToZeroNotifyResponse(new ResponseStatus(responseID));
        }
    }

    @Override
    public void addEnableHeadResetToZeroNotifyResponseListener(final HasEnableHeadResetToZeroNotifyResponseListener listener) {
        // Duplicates (by equals) are skipped, so each listener hears a response once.
        if (!_enableHeadResetToZeroNotifyResponseListeners.contains(listener)) {
            _enableHeadResetToZeroNotifyResponseListeners.add(listener);
        }
    }

    /**
     * Enable or disable head reset to zero notifications.
     *
     * @param enable True enables the notifications. False disables the notifications.
     */
    @Override
    public void enableHeadResetToZeroNotify(final boolean enable) {
        List<Byte> args = toByteList(enable);
        byte[] data = PrivateUtilities.unwrapByteList(args);
        // The overload without a target always sends 0xFF as the target byte.
        _toy.sendApiCommand((byte) 0x17, (byte) 0x39, data, (byte) 0xFF);
    }

    @Override
    public void handleFailure(final byte ackId, final String responseMessage, final byte errorCode) {
        List<HasEnableHeadResetToZeroNotifyResponseListener> listeners = new ArrayList<>(_enableHeadResetToZeroNotifyResponseListeners);
        for (HasEnableHeadResetToZeroNotifyResponseListener listener : listeners) {
            // Failures go through the same callback as successes, with a status built from false
            // and the error details.
            listener.enableHeadResetToZeroNotifyResponse(new ResponseStatus(false, ackId, responseMessage, errorCode));
        }
    }

    @Override
    public void handleResponse(final byte[] data, final long dataLength, final byte responseID) {
        handleEnableHeadResetToZeroNotifyResponse(data, dataLength, responseID);
    }

    @Override
    public void removeEnableHeadResetToZeroNotifyResponseListener(final HasEnableHeadResetToZeroNotifyResponseListener listener) {
        // Removing a listener that was never added does nothing.
        _enableHeadResetToZeroNotifyResponseListeners.remove(listener);
    }



    /**
     * Enable or disable head reset to zero notifications.  Using target.
     *
     * @param enable True enables the notifications. False disables the notifications.
     * @param target Target ID to use
     */
    @Override
    public void enableHeadResetToZeroNotify(final boolean enable, final byte target) {
        List<Byte> args = toByteList(enable);
        byte[] data = PrivateUtilities.unwrapByteList(args);
        _toy.sendApiCommand((byte) 0x17, (byte) 0x39, data, target);
    }
}
