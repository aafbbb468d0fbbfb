/*
 * Requests the current leg action from a toy and reports it to registered listeners as an
 * R2DoLegActions value. The constructor registers this object under the same command bytes that
 * both getLegAction overloads send, so replies come back through handleResponse and failures
 * through handleFailure. A reply's first byte is decoded, mapped to an enum value and handed to a
 * snapshot of the listeners. A failure delivers a failure status with null arguments.
 */
package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.animatronic.GetLegActionResponseListenerArgs;
import com.bravelio.android.convenience.listeners.animatronic.HasGetLegActionResponseListener;
import com.bravelio.android.convenience.targets.animatronic.HasGetLegActionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Requests the current leg action.
 */
public class GetLegActionCommand implements HasGetLegActionCommand, HasGetLegActionWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;
    public List<HasGetLegActionResponseListener> _getLegActionResponseListeners;

    /**
     * Create a new GetLegActionCommand.
     *
     * @param toy The toy where the command will be sent
     */
    public GetLegActionCommand(final Toy toy) {
        _getLegActionResponseListeners = new ArrayList<>();
        _toy = toy;
        // Registered after the list exists, so a routed reply never finds it null; the byte pair
        // must match the sends below.
        toy.registerApiCommand((byte) 0x17, (byte) 0x25, this);
    }





    private void handleGetLegActionResponse(final byte[] data, final long dataLength, final byte responseID) {
        // A null or zero-length reply notifies nobody.
        if (data != null && dataLength != 0) {
            // Only the first byte carries the leg action.
            byte[] legActionBytes = Arrays.copyOfRange(data, 0, 1);
            // The decoded number is looked up in the enum's map, which returns null for any value
            // outside 0 to 4, and that null is passed on to listeners. For example, if the byte
            // decodes to 2 the result is TWO_LEGS.
            AnimatronicEnums.R2DoLegActions legAction = AnimatronicEnums.R2DoLegActions.valueOf((int) PrivateUtilities.toShort(legActionBytes));
            // A copy lets listeners add or remove listeners during the callback.
            List<HasGetLegActionResponseListener> listeners = new ArrayList<>(_getLegActionResponseListeners);
            for (HasGetLegActionResponseListener listener : listeners) {
                listener.getLegActionResponse(new ResponseStatus(responseID), new GetLegActionResponseListenerArgs(legAction));
            }
        }
    }

    @Override
    public void addGetLegActionResponseListener(final HasGetLegActionResponseListener listener) {
        if (!_getLegActionResponseListeners.contains(listener)) {
            _getLegActionResponseListeners.add(listener);
        }
    }

    /**
     * Requests the current leg action.
     *
     */
    @Override
    public void getLegAction() {
        // No payload is sent; 0xFF is the default target byte.
        _toy.sendApiCommand((byte) 0x17, (byte) 0x25, null, (byte) 0xFF);
    }

    @Override
    public void handleFailure(final byte ackId, final String responseMessage, final byte errorCode) {
        List<HasGetLegActionResponseListener> listeners = new ArrayList<>(_getLegActionResponseListeners);
        for (HasGetLegActionResponseListener listener : listeners) {
            // Listeners must check the status, since the arguments are null here.
            listener.getLegActionResponse(new ResponseStatus(false, ackId, responseMessage, errorCode), null);
        }
    }

    @Override
    public void handleResponse(final byte[] data, final long dataLength, final byte responseID) {
        handleGetLegActionResponse(data, dataLength, responseID);
    }

    @Override
    public void removeGetLegActionResponseListener(final HasGetLegActionResponseListener listener) {
        _getLegActionResponseListeners.remove(listener);
    }



    /**
     * Requests the current leg action.  Using target.
     *
     * @param target Target ID to use
     */
    @Override
    public void getLegAction(final byte target) {
        _toy.sendApiCommand((byte) 0x17, (byte) 0x25, null, target);
    }
}
