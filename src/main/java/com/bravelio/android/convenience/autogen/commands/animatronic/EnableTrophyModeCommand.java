/*
 * Asks the toy to enable or disable a mode under command codes 23 and 45, sending one flag byte,
 * and relays the toy's answer to listeners. Registration with the Toy happens in the constructor,
 * before any send. Both callbacks notify each listener in a copy of the shared list. Success
 * carries only the error code, and failure carries the full failure details.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableTrophyModeResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasEnableTrophyModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableTrophyModeCommand implements
        HasEnableTrophyModeCommand,
        HasEnableTrophyModeWithTargetsCommand,
        HasCommandListenerHandler {

    /**
     * Holds each registered listener once; nothing in this class clears it, so listeners stay
     * until removed.
     */
    private List<HasEnableTrophyModeResponseListener> _enableTrophyModeResponseListeners = new ArrayList<HasEnableTrophyModeResponseListener>();

    private Toy _toy;

    public EnableTrophyModeCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 23, (byte) 45, this);
    }


    private void handleEnableTrophyModeResponse(byte[] data, long sequenceNumber, byte errorCode) {
        // Copying first means a listener removed during dispatch still gets this reply.
        List<HasEnableTrophyModeResponseListener> listeners = new ArrayList<HasEnableTrophyModeResponseListener>(_enableTrophyModeResponseListeners);
        for (HasEnableTrophyModeResponseListener listener : listeners) {
            listener.enableTrophyModeResponse(new ResponseStatus(errorCode));
        }
    }

    // Convenience Methods
    public static List<Byte> toByteList(boolean enable) {
        List<Byte> allBytesList = new ArrayList<Byte>();
        // The flag maps true to 1 and false to 0, so the payload is always one byte long.
        allBytesList.add((byte) (enable ? 1 : 0));

        return allBytesList;
    }
    // Listeners

    @Override
    public void addEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener) {
        if (!_enableTrophyModeResponseListeners.contains(listener)) {
            _enableTrophyModeResponseListeners.add(listener);
        }
    }

    @Override
    public void removeEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener) {
        _enableTrophyModeResponseListeners.remove(listener);
    }


    // Commands

    @Override
    public void enableTrophyMode(final boolean enable) {
        byte[] commandData = PrivateUtilities.unwrapByteList(this.toByteList(enable));

        // -1 is sent when no sequence number is given; as a byte it is still -1.
        int sequenceNumber = -1;
        _toy.sendApiCommand((byte) 23, (byte) 45, commandData, (byte) sequenceNumber);

    }

    @Override
    public void enableTrophyMode(final boolean enable, byte sequenceNumber) {
        byte[] commandData = PrivateUtilities.unwrapByteList(this.toByteList(enable));

        _toy.sendApiCommand((byte) 23, (byte) 45, commandData, sequenceNumber);

    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte errorCode) {


        handleEnableTrophyModeResponse(data, sequenceNumber, errorCode);

    }
    
    @Override
    public void handleFailure(byte failureCode, String failureMessage, byte sequenceNumber) {
        
        List<HasEnableTrophyModeResponseListener> listeners = new ArrayList<HasEnableTrophyModeResponseListener>(_enableTrophyModeResponseListeners);
        for (HasEnableTrophyModeResponseListener listener : listeners) {
            // Success and failure reach the same listener method, so a listener can tell them
            // apart only by the status contents.
            listener.enableTrophyModeResponse(new ResponseStatus(false, failureCode, failureMessage, sequenceNumber));
        }
    }

}
