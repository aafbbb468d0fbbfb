/*
 * Builds and sends roll requests to the toy and passes each reply or failure on to registered
 * listeners. The constructor binds the object to the pair (2, 48). Both roll overloads send that
 * pair with a four-part payload, one with a caller's sequence number and one with -1. Replies
 * ignore their payload and only report a status, while failures also report the return code and
 * message.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasRollResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasRollWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class RollCommand implements HasRollCommand, HasRollWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

    public RollCommand(Toy toy) {
        this._toy = toy;
        toy.registerApiCommand((byte) 2, (byte) 48, this);
    }

    @Override
    public void roll(final short speed, final short heading, final BravelioEnums.RollModes state, final BravelioEnums.ReverseFlags runtimeInMs, final byte sequenceNumber) {
        // Builds the payload inline, repeating toByteList step for step; a layout change must be
        // made in both places so the two overloads keep sending identical bytes.
        byte[] parameters = null;
        {
            List<Byte> bParameters= new ArrayList<Byte>();

            bParameters.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(speed)));

            bParameters.addAll(PrivateUtilities.toByteList(heading));

            // getIndex is cast to byte, which keeps only its low eight bits, so an index of 300
            // would be sent as 44.
            bParameters.addAll(PrivateUtilities.toByteList((byte)state.getIndex()));

            bParameters.addAll(PrivateUtilities.toByteList((byte)runtimeInMs.getIndex()));

            parameters = PrivateUtilities.unwrapByteList(bParameters);
        }
        this._toy.sendApiCommand((byte) 2, (byte) 48, parameters, sequenceNumber);
    }

    @Override
    public void roll(final short speed, final short heading, final BravelioEnums.RollModes state, final BravelioEnums.ReverseFlags runtimeInMs) {
        // Reuses the static toByteList and sends with the fixed sequence value -1.
        byte[] parameters = PrivateUtilities.unwrapByteList(toByteList(speed, heading, state, runtimeInMs));
        this._toy.sendApiCommand((byte) 2, (byte) 48, parameters, (byte) -1);
    }

    /**
     * Shared by add, remove, the reply path and the failure path; add blocks duplicates.
     */
    private List<HasRollResponseListener> _rollResponseListeners = new ArrayList<HasRollResponseListener>();

    @Override
    public void addRollResponseListener(HasRollResponseListener listener) {
        if (!_rollResponseListeners.contains(listener)) {
            this.
            _rollResponseListeners
            .add(listener);
        }
    }

    @Override
    public void removeRollResponseListener(HasRollResponseListener listener) {
        this.
        _rollResponseListeners
        .remove(listener);
    }

    private void handleRollResponse(byte[] parameters, long numFailedBytes, byte seq) {
        List<HasRollResponseListener> listeners;
        // Snapshot copy so that listeners can unregister themselves during the callback without
        // disturbing the loop.
        listeners = new ArrayList<HasRollResponseListener>(_rollResponseListeners);
        for (HasRollResponseListener listener : listeners) {
            // parameters and numFailedBytes are never read; each listener gets only a status built
            // from seq.
            listener.rollResponse(new ResponseStatus(seq));
        }
    }
    /**
     * Public and static so a payload can be built without a RollCommand instance; byte order is
     * speed, heading, state index, then runtimeInMs index.
     */
    public static List<Byte> toByteList(short speed,  short heading, BravelioEnums.RollModes state, BravelioEnums.ReverseFlags runtimeInMs) {
        List<Byte> bParameters= new ArrayList<Byte>();

        bParameters.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(speed)));

        bParameters.addAll(PrivateUtilities.toByteList(heading));

        bParameters.addAll(PrivateUtilities.toByteList((byte)state.getIndex()));

        bParameters.addAll(PrivateUtilities.toByteList((byte)runtimeInMs.getIndex()));

        return bParameters;
    }
    
    @Override
    public void handleFailure(byte retCode, String message, byte seq) {
        List<HasRollResponseListener> listeners;
        listeners = new ArrayList<HasRollResponseListener>(_rollResponseListeners);
        for (HasRollResponseListener listener : listeners) {
            // The failure status carries false, the return code and the message alongside seq.
            listener.rollResponse(new ResponseStatus(false, retCode, message, seq));
        }
    }


    @Override
    public void handleResponse(byte[] parameters, long numFailedBytes, byte seq) {
        // Every reply, whatever numFailedBytes holds, goes straight to the private handler.
        this.handleRollResponse(parameters, numFailedBytes, seq);
    }
}
