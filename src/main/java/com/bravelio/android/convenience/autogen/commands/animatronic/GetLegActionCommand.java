/*
 * Requests a one-byte leg action code from the toy under command codes 23 and 37 and decodes the
 * reply for listeners. handleResponse reads the first byte and maps it through
 * AnimatronicEnums.R2DoLegActions.valueOf. It then passes the result in
 * GetLegActionResponseListenerArgs to each listener in a copy of the shared list, while
 * handleFailure passes null args instead. The constructor registers this instance with the Toy for
 * the same pair the send methods use.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.GetLegActionResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegActionResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasGetLegActionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetLegActionCommand implements
        HasGetLegActionCommand,
        HasGetLegActionWithTargetsCommand,
        HasCommandListenerHandler {

    private List<HasGetLegActionResponseListener> _getLegActionResponseListeners = new ArrayList<HasGetLegActionResponseListener>();

    private Toy _toy;

    public GetLegActionCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 23, (byte) 37, this);
    }


    private void handleGetLegActionResponse(byte[] data, long sequenceNumber, byte errorCode) {
        // Skip responses without data, without a sequence number or shorter than the one-byte payload
        if (data == null || sequenceNumber == 0 || data.length < 1) {
            // Nothing reaches listeners on this path, so an empty reply or sequence number 0
            // produces no callback.
            return;
        }
        int byteIndex = 0;

        byte[] argBytes;


        // Only the first byte is decoded; longer replies are not read past it.
        argBytes = Arrays.copyOfRange(data, byteIndex, byteIndex + 1);
        // The short from toShort widens to int for valueOf; if toShort returns 2 the result is
        // TWO_LEGS, while a code with no constant, such as 9, gives null and is passed on as null.
        AnimatronicEnums.R2DoLegActions Leg_Action = AnimatronicEnums.R2DoLegActions.valueOf(PrivateUtilities.toShort(argBytes));
        byteIndex += argBytes.length;

        List<HasGetLegActionResponseListener> listeners = new ArrayList<HasGetLegActionResponseListener>(_getLegActionResponseListeners);
        for (HasGetLegActionResponseListener listener : listeners) {
            listener.getLegActionResponse(new ResponseStatus(errorCode), new GetLegActionResponseListenerArgs(Leg_Action));
        }
    }
    // Listeners

    @Override
    public void addGetLegActionResponseListener(HasGetLegActionResponseListener listener) {
        if (!_getLegActionResponseListeners.contains(listener)) {
            _getLegActionResponseListeners.add(listener);
        }
    }

    @Override
    public void removeGetLegActionResponseListener(HasGetLegActionResponseListener listener) {
        _getLegActionResponseListeners.remove(listener);
    }


    // Commands

    @Override
    public void getLegAction() {
        int sequenceNumber = -1;
        // No payload; -1 is sent as the sequence number, unchanged by the byte cast.
        _toy.sendApiCommand((byte) 23, (byte) 37, null, (byte) sequenceNumber);

    }

    @Override
    public void getLegAction(byte sequenceNumber) {
        _toy.sendApiCommand((byte) 23, (byte) 37, null, sequenceNumber);

    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte errorCode) {


        handleGetLegActionResponse(data, sequenceNumber, errorCode);

    }
    
    @Override
    public void handleFailure(byte failureCode, String failureMessage, byte sequenceNumber) {
        
        List<HasGetLegActionResponseListener> listeners = new ArrayList<HasGetLegActionResponseListener>(_getLegActionResponseListeners);
        for (HasGetLegActionResponseListener listener : listeners) {
            // Args are null here, unlike a decoded code with no match, where the args object
            // exists but holds a null leg action.
            listener.getLegActionResponse(new ResponseStatus(false, failureCode, failureMessage, sequenceNumber), null);
        }
    }

}
