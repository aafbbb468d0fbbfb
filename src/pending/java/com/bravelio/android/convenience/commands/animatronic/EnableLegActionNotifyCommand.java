package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasEnableLegActionNotifyResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasEnableLegActionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables or disables leg action notifications.
 */
public class EnableLegActionNotifyCommand implements HasEnableLegActionNotifyCommand, HasEnableLegActionNotifyWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;
    public List<HasEnableLegActionNotifyResponseListener> _enableLegActionNotifyResponseListeners;

    /**
     * Create a new EnableLegActionNotifyCommand.
     *
     * @param toy The toy where the command will be sent
     */
    public EnableLegActionNotifyCommand(final Toy toy) {
        // Must precede registration so the handlers below never see a null list.
        _enableLegActionNotifyResponseListeners = new ArrayList<>();
        _toy = toy;
        // Command 0x2A under 0x17. Keep this in step with both sendApiCommand calls.
        toy.registerApiCommand((byte) 0x17, (byte) 0x2A, this);
    }


    /**
     * Constructs the 'args' collection for the EnableLegActionNotify command.
     *
     * @param enable True to enable leg action notifications, false to disable.
     * @return The 'args' collection for the EnableLegActionNotify command.
     */
    public static List<Byte> toByteList(final boolean enable) {
        List<Byte> args = new ArrayList<>();
        // Sends a single byte, 1 or 0. No other value is produced.
        args.add((byte) (enable ? 1 : 0));
        return args;
    }

    /**
     * Ignores data and dataLength. The leg-action state itself is not read here, only the status.
     */
    private void handleEnableLegActionNotifyResponse(final byte[] data, final long dataLength, final byte responseID) {
        // The copy guards the loop against listeners that unregister themselves while being
        // notified.
        List<HasEnableLegActionNotifyResponseListener> listeners = new ArrayList<>(_enableLegActionNotifyResponseListeners);
        for (HasEnableLegActionNotifyResponseListener listener : listeners) {
            listener.enableLegActionNotifyResponse(new ResponseStatus(responseID));
        }
    }

    @Override
    public void addEnableLegActionNotifyResponseListener(final HasEnableLegActionNotifyResponseListener listener) {
        // The contains check keeps the list free of duplicates, so no listener is called twice.
        if (!_enableLegActionNotifyResponseListeners.contains(listener)) {
            _enableLegActionNotifyResponseListeners.add(listener);
        }
    }

    /**
     * Enables or disables leg action notifications.
     *
     * @param enable True to enable leg action notifications, false to disable.
     */
    @Override
    public void enableLegActionNotify(final boolean enable) {
        List<Byte> args = toByteList(enable);
        byte[] data = PrivateUtilities.unwrapByteList(args);
        // With no target given, 0xFF is sent in the target position.
        _toy.sendApiCommand((byte) 0x17, (byte) 0x2A, data, (byte) 0xFF);
    }

    @Override
    public void handleFailure(final byte ackId, final String responseMessage, final byte errorCode) {
        List<HasEnableLegActionNotifyResponseListener> listeners = new ArrayList<>(_enableLegActionNotifyResponseListeners);
        for (HasEnableLegActionNotifyResponseListener listener : listeners) {
            // Failure and success share one callback. Listeners tell them apart by the status.
            listener.enableLegActionNotifyResponse(new ResponseStatus(false, ackId, responseMessage, errorCode));
        }
    }

    @Override
    public void handleResponse(final byte[] data, final long dataLength, final byte responseID) {
        handleEnableLegActionNotifyResponse(data, dataLength, responseID);
    }

    @Override
    public void removeEnableLegActionNotifyResponseListener(final HasEnableLegActionNotifyResponseListener listener) {
        // Silently ignores listeners that are not registered.
        _enableLegActionNotifyResponseListeners.remove(listener);
    }



    /**
     * Enables or disables leg action notifications.  Using target.
     *
     * @param enable True to enable leg action notifications, false to disable.
     * @param target Target ID to use
     */
    @Override
    public void enableLegActionNotify(final boolean enable, final byte target) {
        List<Byte> args = toByteList(enable);
        byte[] data = PrivateUtilities.unwrapByteList(args);
        _toy.sendApiCommand((byte) 0x17, (byte) 0x2A, data, target);
    }
}
