/*
 * Turns a boolean into a one-byte command for the toy under codes 23 and 42 and forwards the
 * outcome to registered listeners. The constructor registers this object with the Toy for that
 * pair. The handleResponse and handleFailure callbacks each build a ResponseStatus and pass it to
 * every listener in a copy of the shared list. toByteList can also be called statically to get the
 * payload without sending it.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableLegActionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasEnableLegActionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableLegActionNotifyCommand implements
        HasEnableLegActionNotifyCommand,
        HasEnableLegActionNotifyWithTargetsCommand,
        HasCommandListenerHandler {

    /**
     * Changed only by the add and remove methods; dispatch iterates a copy so listeners can
     * unregister themselves from inside a callback.
     */
    private List<HasEnableLegActionNotifyResponseListener> _enableLegActionNotifyResponseListeners = new ArrayList<HasEnableLegActionNotifyResponseListener>();

    private Toy _toy;

    public EnableLegActionNotifyCommand(Toy toy) {
        _toy = toy;
        // Must use the same 23/42 pair as the send overloads below.
        _toy.registerApiCommand((byte) 23, (byte) 42, this);
    }


    private void handleEnableLegActionNotifyResponse(byte[] data, long sequenceNumber, byte errorCode) {
        // The snapshot means changes a listener makes to the list take effect only from the next
        // reply.
        List<HasEnableLegActionNotifyResponseListener> listeners = new ArrayList<HasEnableLegActionNotifyResponseListener>(_enableLegActionNotifyResponseListeners);
        for (HasEnableLegActionNotifyResponseListener listener : listeners) {
            listener.enableLegActionNotifyResponse(new ResponseStatus(errorCode));
        }
    }

    // Convenience Methods
    public static List<Byte> toByteList(boolean enable) {
        List<Byte> allBytesList = new ArrayList<Byte>();
        // Encodes enable as 1 and disable as 0.
        allBytesList.add((byte) (enable ? 1 : 0));

        return allBytesList;
    }
    // Listeners

    @Override
    public void addEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener listener) {
        if (!_enableLegActionNotifyResponseListeners.contains(listener)) {
            _enableLegActionNotifyResponseListeners.add(listener);
        }
    }

    @Override
    public void removeEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener listener) {
        _enableLegActionNotifyResponseListeners.remove(listener);
    }


    // Commands

    @Override
    public void enableLegActionNotify(final boolean enable) {
        byte[] commandData = PrivateUtilities.unwrapByteList(this.toByteList(enable));

        // The default sequence number is -1, which survives the byte cast unchanged.
        int sequenceNumber = -1;
        _toy.sendApiCommand((byte) 23, (byte) 42, commandData, (byte) sequenceNumber);

    }

    @Override
    public void enableLegActionNotify(final boolean enable, byte sequenceNumber) {
        byte[] commandData = PrivateUtilities.unwrapByteList(this.toByteList(enable));

        // The caller's sequence number is sent as given, with no check of its range.
        _toy.sendApiCommand((byte) 23, (byte) 42, commandData, sequenceNumber);

    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte errorCode) {


        handleEnableLegActionNotifyResponse(data, sequenceNumber, errorCode);

    }
    
    @Override
    public void handleFailure(byte failureCode, String failureMessage, byte sequenceNumber) {
        
        List<HasEnableLegActionNotifyResponseListener> listeners = new ArrayList<HasEnableLegActionNotifyResponseListener>(_enableLegActionNotifyResponseListeners);
        for (HasEnableLegActionNotifyResponseListener listener : listeners) {
            listener.enableLegActionNotifyResponse(new ResponseStatus(false, failureCode, failureMessage, sequenceNumber));
        }
    }

}
