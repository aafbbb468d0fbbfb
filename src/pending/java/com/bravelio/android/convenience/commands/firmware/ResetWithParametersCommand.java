/*
 * Sends a reset request carrying one strategy byte and passes each reply or failure to the
 * registered listeners. The constructor registers the instance with the toy under the same two
 * byte ids that both send methods use, so replies to those sends are routed back to handleResponse
 * or handleFailure. Listeners live in a shared list, and add keeps that list free of duplicates.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.firmware.HasResetWithParametersResponseListener;
import com.bravelio.android.convenience.targets.firmware.HasResetWithParametersWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ResetWithParametersCommand implements HasResetWithParametersCommand, HasResetWithParametersWithTargetsCommand,  HasCommandListenerHandler {
    public Toy _toy;
    /**
     * Listener list: add skips entries already present by equals, and remove drops the first
     * match.
     */
    public List<HasResetWithParametersResponseListener> _resetWithParametersResponseListeners = new ArrayList<HasResetWithParametersResponseListener>();


    public ResetWithParametersCommand(Toy toy){
        _toy = toy;
        _toy.registerApiCommand((byte) 29, (byte) 28, this);
    }

    @Override
    public void handleFailure(byte errorCode, String errorCodeDescription, byte sequenceNumber) {
        // Iterating over a snapshot copy lets a listener add or remove listeners during its
        // callback without a ConcurrentModificationException on the live list.
        ArrayList<HasResetWithParametersResponseListener> listeners = new ArrayList<HasResetWithParametersResponseListener>(_resetWithParametersResponseListeners);
        for(HasResetWithParametersResponseListener listener : listeners){
            listener.resetWithParametersResponse(new ResponseStatus(false, errorCode, errorCodeDescription, sequenceNumber));
        }
    }

    @Override
    public void handleResponse(byte[] responseData, long errorState, byte sequenceNumber) {
        handleResetWithParametersResponse(responseData, errorState, sequenceNumber);
    }

    /**
     * The reply payload and error state are not read, so each listener receives only a status
     * built from the sequence number.
     */
    private void handleResetWithParametersResponse(byte[] responseData, long errorState, byte sequenceNumber) {
        ArrayList<HasResetWithParametersResponseListener> listeners = new ArrayList<HasResetWithParametersResponseListener>(_resetWithParametersResponseListeners);
        for(HasResetWithParametersResponseListener listener : listeners){
            listener.resetWithParametersResponse(new ResponseStatus(sequenceNumber));
        }
    }

    @Override
    public void addResetWithParametersResponseListener(HasResetWithParametersResponseListener listener) {
        if (!_resetWithParametersResponseListeners.contains(listener))
            _resetWithParametersResponseListeners.add(listener);
    }

    @Override
    public void removeResetWithParametersResponseListener(HasResetWithParametersResponseListener listener) {
        _resetWithParametersResponseListeners.remove(listener);
    }

    /**
     * The payload is the strategy's getIndex value cast to byte, so an index above 127 wraps to a
     * negative byte.
     */
    public static List<Byte> toByteList(FirmwareEnums.ResetStrategies resetStrategy) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList((byte) resetStrategy.getIndex()));
        return data;
    }

    @Override
    public void resetWithParameters(FirmwareEnums.ResetStrategies resetStrategy){
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(resetStrategy));
        // -1 is the targets value sent when the caller gives none; the overload below sends the
        // caller's targets byte instead.
        _toy.sendApiCommand((byte) 29, (byte) 28, data, (byte) -1);
    }


    @Override
    public void resetWithParameters(FirmwareEnums.ResetStrategies resetStrategy, byte targets){
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(resetStrategy));
        _toy.sendApiCommand((byte) 29, (byte) 28, data, targets);
    }

}
