package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasEnableTrophyModeResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasEnableTrophyModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns on/off trophy mode.
 */
public class EnableTrophyModeCommand implements HasEnableTrophyModeCommand, HasEnableTrophyModeWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;
    public List<HasEnableTrophyModeResponseListener> _enableTrophyModeResponseListeners;

    /**
     * Create a new EnableTrophyModeCommand.
     *
     * @param toy The toy where the command will be sent
     */
    public EnableTrophyModeCommand(final Toy toy) {
        // Initialised first, since the registration that follows exposes this object to incoming
        // callbacks.
        _enableTrophyModeResponseListeners = new ArrayList<>();
        _toy = toy;
        // Uses command 0x2D under 0x17, the same pair both send overloads use.
        toy.registerApiCommand((byte) 0x17, (byte) 0x2D, this);
    }


    /**
     * Constructs the 'args' collection for the EnableTrophyMode command.
     *
     * @param enable True to enable trophy mode, false to disable.
     * @return The 'args' collection for the EnableTrophyMode command.
     */
    public static List<Byte> toByteList(final boolean enable) {
        List<Byte> args = new ArrayList<>();
        // One byte: 1 enables trophy mode, 0 disables it.
        args.add((byte) (enable ? 1 : 0));
        return args;
    }

    /**
     * No response payload is read. Each listener gets only a status from responseID.
     */
    private void handleEnableTrophyModeResponse(final byte[] data, final long dataLength, final byte responseID) {
        // A copy is iterated so listener changes during a callback cannot break the loop.
        List<HasEnableTrophyModeResponseListener> listeners = new ArrayList<>(_enableTrophyModeResponseListeners);
        for (HasEnableTrophyModeResponseListener listener : listeners) {
            listener.enableTrophyModeResponse(new ResponseStatus(responseID));
        }
    }

    @Override
    public void addEnableTrophyModeResponseListener(final HasEnableTrophyModeResponseListener listener) {
        // Repeat registrations are dropped.
        if (!_enableTrophyModeResponseListeners.contains(listener)) {
            _enableTrophyModeResponseListeners.add(listener);
        }
    }

    /**
     * Turns on/off trophy mode.
     *
     * @param enable True to enable trophy mode, false to disable.
     */
    @Override
    public void enableTrophyMode(final boolean enable) {
        List<Byte> args = toByteList(enable);
        byte[] data = PrivateUtilities.unwrapByteList(args);
        // The untargeted call fixes the target byte at 0xFF.
        _toy.sendApiCommand((byte) 0x17, (byte) 0x2D, data, (byte) 0xFF);
    }

    @Override
    public void handleFailure(final byte ackId, final String responseMessage, final byte errorCode) {
        List<HasEnableTrophyModeResponseListener> listeners = new ArrayList<>(_enableTrophyModeResponseListeners);
        for (HasEnableTrophyModeResponseListener listener : listeners) {
            // Errors arrive via enableTrophyModeResponse with a status built from false.
            listener.enableTrophyModeResponse(new ResponseStatus(false, ackId, responseMessage, errorCode));
        }
    }

    @Override
    public void handleResponse(final byte[] data, final long dataLength, final byte responseID) {
        handleEnableTrophyModeResponse(data, dataLength, responseID);
    }

    @Override
    public void removeEnableTrophyModeResponseListener(final HasEnableTrophyModeResponseListener listener) {
        // Does nothing if the listener is absent.
        _enableTrophyModeResponseListeners.remove(listener);
    }



    /**
     * Turns on/off trophy mode.  Using target.
     *
     * @param enable True to enable trophy mode, false to disable.
     * @param target Target ID to use
     */
    @Override
    public void enableTrophyMode(final boolean enable, final byte target) {
        List<Byte> args = toByteList(enable);
        byte[] data = PrivateUtilities.unwrapByteList(args);
        _toy.sendApiCommand((byte) 0x17, (byte) 0x2D, data, target);
    }
}
