/*
 * Requests a current reading for one amplifier from a toy and delivers the decoded float to
 * registered response listeners. The constructor registers the object with the toy under byte ids
 * 19 and 39, and both send methods pass that same pair, so changing one means changing all three.
 * A request turns the chosen enum into a payload and hands it to the toy. The outcome comes back
 * either through handleResponse, which parses the value, or through handleFailure, which reports
 * an error with null arguments. Both paths notify a copy of the one listener list that add and
 * remove maintain.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.GetCurrentSenseAmplifierCurrentResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetCurrentSenseAmplifierCurrentResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasGetCurrentSenseAmplifierCurrentWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetCurrentSenseAmplifierCurrentCommand implements HasGetCurrentSenseAmplifierCurrentCommand, HasGetCurrentSenseAmplifierCurrentWithTargetsCommand, HasCommandListenerHandler {

    //region Fields
    
    private Toy _toy;

    private List<HasGetCurrentSenseAmplifierCurrentResponseListener> _getCurrentSenseAmplifierCurrentResponseListeners = new ArrayList<HasGetCurrentSenseAmplifierCurrentResponseListener>();

    //endregion
    
    //region Constructor
    
    public GetCurrentSenseAmplifierCurrentCommand(Toy toy) {
        _toy = toy;
        // The toy is dereferenced here, so passing null throws NullPointerException before any
        // registration takes place.
        _toy.registerApiCommand((byte)19, (byte)39, this);
    }
    
    //endregion
    
    //region Command Methods

    private void handleGetCurrentSenseAmplifierCurrentResponse(byte[] data, long sequenceNumber, byte error) {
        // responses without data, without a sequence number or too short for the value are ignored
        if (data != null) {
            if (sequenceNumber != 0) {
                // arguments from byte array data
                float current = 0;
                byte[] currentData = null;
                int data_index = 0;
                // Only the first four bytes are read: a 3-byte payload fails this test and nobody
                // is notified, while a 6-byte payload passes and its last two bytes are ignored.
                if (data.length >= data_index + 4) {
                    currentData = Arrays.copyOfRange(data, data_index, data_index + 4);
                    current = PrivateUtilities.toFloat(currentData);
                    data_index = data_index + currentData.length;

                    // call all listeners to let them know that command has been finished. Pass listeners the arguments
                    ArrayList<HasGetCurrentSenseAmplifierCurrentResponseListener> listeners = new ArrayList<HasGetCurrentSenseAmplifierCurrentResponseListener>(_getCurrentSenseAmplifierCurrentResponseListeners);
                    // Looping over a copy lets a listener add or remove listeners during its
                    // callback without a ConcurrentModificationException.
                    for (HasGetCurrentSenseAmplifierCurrentResponseListener listener : listeners) {
                        listener.getCurrentSenseAmplifierCurrentResponse(new ResponseStatus(error), new GetCurrentSenseAmplifierCurrentResponseListenerArgs(current));
                    }
                }
            }
        }
    }

    /**
     * Public and static, so callers can build the same payload; the byte cast keeps only the low
     * eight bits of the index, so an index of 300 would go out as 44.
     */
    public static List<Byte> toByteList(PowerEnums.AmplifierIds id_list) {
        ArrayList<Byte> byteList = new ArrayList<Byte>();
        byteList.addAll(PrivateUtilities.toByteList((byte)id_list.getIndex()));
        return byteList;
    }
    
    //endregion
    
    //region Listeners

    @Override
    public void addGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener) {
        // Membership is checked with equals, so an equal listener added twice is kept once and
        // called once per response.
        if (_getCurrentSenseAmplifierCurrentResponseListeners.contains(listener) == false) {
            _getCurrentSenseAmplifierCurrentResponseListeners.add(listener);
        }
    }

    @Override
    public void removeGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener) {
        _getCurrentSenseAmplifierCurrentResponseListeners.remove(listener);
    }
    
    //endregion
    
    //region Handle Failure

    @Override
    public void handleFailure(byte error, String responseData, byte macroID) {
        // Each listener receives a status built with false plus the error details, and null where
        // the parsed args would go, so listeners must check the status before using the args.
        ArrayList<HasGetCurrentSenseAmplifierCurrentResponseListener> listeners = new ArrayList<HasGetCurrentSenseAmplifierCurrentResponseListener>(_getCurrentSenseAmplifierCurrentResponseListeners);
        for (HasGetCurrentSenseAmplifierCurrentResponseListener listener : listeners) {
            listener.getCurrentSenseAmplifierCurrentResponse(new ResponseStatus(false, error, responseData, macroID), null);
        }
    }
    
     //endregion
    
    //region Handle Response

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte error) {
        handleGetCurrentSenseAmplifierCurrentResponse(data, sequenceNumber, error);
    }
    
    //endregion
    
    //region Get Current Sense Amplifier Current Helper Method
    
    @Override
    public void getCurrentSenseAmplifierCurrent(PowerEnums.AmplifierIds id_list, byte sequenceNumber) {
        List<Byte> byteList;
        byte[] bytes;
        
        byteList = toByteList(id_list);
        bytes = PrivateUtilities.unwrapByteList(byteList);

        _toy.sendApiCommand((byte)19, (byte)39, bytes, sequenceNumber);
    }

    @Override
    public void getCurrentSenseAmplifierCurrent(PowerEnums.AmplifierIds id_list) {
        List<Byte> byteList;
        byte[] bytes;
        
        byteList = toByteList(id_list);
        bytes = PrivateUtilities.unwrapByteList(byteList);

        // Same payload as the overload above; only the sequence number differs, fixed at 0xFF here
        // rather than chosen by the caller.
        _toy.sendApiCommand((byte)19, (byte)39, bytes, (byte)0xFF);
    }
    
    //endregion
}
