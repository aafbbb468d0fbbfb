/*
 * Sends a list of processor ids to the toy and reports the reply, parsed as a reset strategy, to
 * the registered listeners. The constructor registers the instance under the same two byte ids
 * that both send overloads use, which routes replies to handleResponse and failures to
 * handleFailure. Failures reach every listener with a failed status and null arguments, so
 * listeners must accept a null args object. Adding a listener that is already registered does
 * nothing.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.firmware.HasSetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.listeners.firmware.SetPendingUpdateForProcessorsResponseListenerArgs;
import com.bravelio.android.convenience.targets.firmware.HasSetPendingUpdateForProcessorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SetPendingUpdateForProcessorsCommand implements HasSetPendingUpdateForProcessorsCommand, HasSetPendingUpdateForProcessorsWithTargetsCommand,  HasCommandListenerHandler {
    public Toy _toy;
    public List<HasSetPendingUpdateForProcessorsResponseListener> _setPendingUpdateForProcessorsResponseListeners = new ArrayList<HasSetPendingUpdateForProcessorsResponseListener>();


    public SetPendingUpdateForProcessorsCommand(Toy toy){
        _toy = toy;
        _toy.registerApiCommand((byte) 29, (byte) 26, this);
    }

    @Override
    public void handleFailure(byte errorCode, String errorCodeDescription, byte sequenceNumber) {
        ArrayList<HasSetPendingUpdateForProcessorsResponseListener> listeners = new ArrayList<HasSetPendingUpdateForProcessorsResponseListener>(_setPendingUpdateForProcessorsResponseListeners);
        for(HasSetPendingUpdateForProcessorsResponseListener listener : listeners){
            listener.setPendingUpdateForProcessorsResponse(new ResponseStatus(false, errorCode, errorCodeDescription, sequenceNumber), null);
        }
    }

    @Override
    public void handleResponse(byte[] responseData, long errorState, byte sequenceNumber) {
        handleSetPendingUpdateForProcessorsResponse(responseData, errorState, sequenceNumber);
    }

    /**
     * Listeners are called only when responseData is non-null and errorState is nonzero. In every
     * other case the reply is dropped and no listener is notified.
     */
    private void handleSetPendingUpdateForProcessorsResponse(byte[] responseData, long errorState, byte sequenceNumber) {
        //parse args
        int offset = 0;
        if ((responseData != null) && (errorState != 0)){
            int fieldLength;
            byte[] fieldData;
            FirmwareEnums.ResetStrategies resetStrategy;
            fieldLength = 1;
            // Reads the first byte as the strategy. Arrays.copyOfRange pads with zero, so an empty
            // responseData yields the single byte 0 instead of throwing.
            fieldData = Arrays.copyOfRange(responseData, offset, offset + fieldLength);
            // The byte goes through toShort and valueOf to pick the enum constant passed in the
            // listener args.
            resetStrategy = FirmwareEnums.ResetStrategies.valueOf(PrivateUtilities.toShort(fieldData));
            offset += fieldLength;
            //call the listeners
            ArrayList<HasSetPendingUpdateForProcessorsResponseListener> listeners = new ArrayList<HasSetPendingUpdateForProcessorsResponseListener>(_setPendingUpdateForProcessorsResponseListeners);
            for(HasSetPendingUpdateForProcessorsResponseListener listener : listeners){
                listener.setPendingUpdateForProcessorsResponse(new ResponseStatus(sequenceNumber), new SetPendingUpdateForProcessorsResponseListenerArgs(resetStrategy));
            }
        }
    }

    @Override
    public void addSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener) {
        if (!_setPendingUpdateForProcessorsResponseListeners.contains(listener))
            _setPendingUpdateForProcessorsResponseListeners.add(listener);
    }

    @Override
    public void removeSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener) {
        _setPendingUpdateForProcessorsResponseListeners.remove(listener);
    }

    /**
     * Each processor id is narrowed by convertShortToByte and appended in array order, so {3, 5}
     * gives the converted 3 followed by the converted 5. A null array gives an empty list.
     */
    public static List<Byte> toByteList(short[] processors) {
        List<Byte> data = new ArrayList<Byte>();
        if (processors == null) return data;
        for (int i = 0; i < processors.length; i++)
            data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(processors[i])));
        return data;
    }

    @Override
    public void setPendingUpdateForProcessors(short[] processors){
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(processors));
        // -1 is the targets value sent when the caller gives none; the overload below passes its
        // own targets byte.
        _toy.sendApiCommand((byte) 29, (byte) 26, data, (byte) -1);
    }


    @Override
    public void setPendingUpdateForProcessors(short[] processors, byte targets){
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(processors));
        _toy.sendApiCommand((byte) 29, (byte) 26, data, targets);
    }

}
