package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.HasEnableIdleAnimationsResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasEnableIdleAnimationsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the idle animations on/off.
 */
public class EnableIdleAnimationsCommand implements HasEnableIdleAnimationsCommand, HasEnableIdleAnimationsWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;
    public List<HasEnableIdleAnimationsResponseListener> _enableIdleAnimationsResponseListeners;

    /**
     * Create a new EnableIdleAnimationsCommand.
     *
     * @param toy The toy where the command will be sent
     */
    public EnableIdleAnimationsCommand(final Toy toy) {
        // The listener list must exist before registering, because this object is handed to the
        // toy right after.
        _enableIdleAnimationsResponseListeners = new ArrayList<>();
        _toy = toy;
        // Registers under 0x17/0x2C. The send calls below must use the same pair for responses to
        // route here.
        toy.registerApiCommand((byte) 0x17, (byte) 0x2C, this);
    }


    /**
     * Constructs the 'args' collection for the EnableIdleAnimations command.
     *
     * @param enable True to enable idle animations, false to disable.
     * @return The 'args' collection for the EnableIdleAnimations command.
     */
    public static List<Byte> toByteList(final boolean enable) {
        List<Byte> args = new ArrayList<>();
        // One-byte argument: 1 turns idle animations on, 0 turns them off.
        args.add((byte) (enable ? 1 : 0));
        return args;
    }

    /**
     * The response body is unused, and only responseID reaches listeners.
     */
    private void handleEnableIdleAnimationsResponse(final byte[] data, final long dataLength, final byte responseID) {
        // Notifying a snapshot means listeners added or removed during dispatch take effect on the
        // next response.
        List<HasEnableIdleAnimationsResponseListener> listeners = new ArrayList<>(_enableIdleAnimationsResponseListeners);
        for (HasEnableIdleAnimationsResponseListener listener : listeners) {
            listener.enableIdleAnimationsResponse(new ResponseStatus(responseID));
        }
    }

    @Override
    public void addEnableIdleAnimationsResponseListener(final HasEnableIdleAnimationsResponseListener listener) {
        // Adding the same listener twice has no effect.
        if (!_enableIdleAnimationsResponseListeners.contains(listener)) {
            _enableIdleAnimationsResponseListeners.add(listener);
        }
    }

    /**
     * Turns the idle animations on/off.
     *
     * @param enable True to enable idle animations, false to disable.
     */
    @Override
    public void enableIdleAnimations(final boolean enable) {
        List<Byte> args = toByteList(enable);
        byte[] data = PrivateUtilities.unwrapByteList(args);
        // 0xFF is the target byte used when the caller gives none.
        _toy.sendApiCommand((byte) 0x17, (byte) 0x2C, data, (byte) 0xFF);
    }

    @Override
    public void handleFailure(final byte ackId, final String responseMessage, final byte errorCode) {
        List<HasEnableIdleAnimationsResponseListener> listeners = new ArrayList<>(_enableIdleAnimationsResponseListeners);
        for (HasEnableIdleAnimationsResponseListener listener : listeners) {
            // A failed send reaches listeners through the response callback, flagged false.
            listener.enableIdleAnimationsResponse(new ResponseStatus(false, ackId, responseMessage, errorCode));
        }
    }

    @Override
    public void handleResponse(final byte[] data, final long dataLength, final byte responseID) {
        handleEnableIdleAnimationsResponse(data, dataLength, responseID);
    }

    @Override
    public void removeEnableIdleAnimationsResponseListener(final HasEnableIdleAnimationsResponseListener listener) {
        // A no-op for a listener not in the list.
        _enableIdleAnimationsResponseListeners.remove(listener);
    }



    /**
     * Turns the idle animations on/off.  Using target.
     *
     * @param enable True to enable idle animations, false to disable.
     * @param target Target ID to use
     */
    @Override
    public void enableIdleAnimations(final boolean enable, final byte target) {
        List<Byte> args = toByteList(enable);
        byte[] data = PrivateUtilities.unwrapByteList(args);
        _toy.sendApiCommand((byte) 0x17, (byte) 0x2C, data, target);
    }
}
