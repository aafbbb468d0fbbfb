/*
 * Requests two text fields from the toy, sending no payload, and delivers them to registered
 * listeners as name and bta. The reply is read in one pass as two zero-terminated runs of bytes,
 * and one shared index carries over from the first field into the second. No seq check is made,
 * and listeners are notified even when data is null, in which case both fields are empty strings.
 * handleFailure instead passes null arguments.
 */
package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.core.GetBluetoothInfoResponseListenerArgs;
import com.bravelio.android.convenience.listeners.core.HasGetBluetoothInfoResponseListener;
import com.bravelio.android.convenience.targets.core.HasGetBluetoothInfoWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetBluetoothInfoCommand
        implements HasGetBluetoothInfoCommand,
            HasGetBluetoothInfoWithTargetsCommand,
            HasCommandListenerHandler {
    public List<HasGetBluetoothInfoResponseListener> _getBluetoothInfoResponseListeners = new ArrayList<HasGetBluetoothInfoResponseListener>();

    public Toy _toy;
    
    public GetBluetoothInfoCommand(Toy parentToy) {
        _toy = parentToy;
        _toy.registerApiCommand((byte)0, (byte)17, this);
    }
    
    private void handleGetBluetoothInfoResponse(byte[] data, long seq, byte errorCode) {
        ResponseStatus responseStatus;
        String name;
        String bta;
        int currentDataIndex = 0;

        name = new String();
        if (data != null) {
            // Each byte is masked with 0xFF, so bytes above 127 become chars 128 to 255 instead of
            // negative values.
            while ((currentDataIndex < data.length) && (data[currentDataIndex] != 0)) {
                name += (char)(data[currentDataIndex] & 0xFF);
                currentDataIndex++;
            }
            // skip the zero padding that terminates the field
            while ((currentDataIndex < data.length) && (data[currentDataIndex] == 0)) {
                currentDataIndex++;
            }
        } else {
            name = "";
        }

        
        // Parsing resumes at the index left after the padding. For example, the bytes
        // {'A','B',0,0,'C','D'} give name "AB" and bta "CD". Data with no zero byte at all puts
        // every byte in name and leaves bta empty.
        bta = new String();
        if (data != null) {
            while ((currentDataIndex < data.length) && (data[currentDataIndex] != 0)) {
                bta += (char)(data[currentDataIndex] & 0xFF);
                currentDataIndex++;
            }
            while ((currentDataIndex < data.length) && (data[currentDataIndex] == 0)) {
                currentDataIndex++;
            }
        } 
        // Listeners are called over a copy of the list, so a callback may add or remove listeners
        // without disturbing this loop.
        List<HasGetBluetoothInfoResponseListener> tempGetBluetoothInfoResponseListeners = new ArrayList<HasGetBluetoothInfoResponseListener>(this._getBluetoothInfoResponseListeners);
        for (HasGetBluetoothInfoResponseListener listener : tempGetBluetoothInfoResponseListeners) {
            responseStatus = new ResponseStatus(errorCode);

            // Each listener receives a fresh args object holding the same two strings.
            listener.getBluetoothInfoResponse(
                responseStatus,
                new GetBluetoothInfoResponseListenerArgs(
                    name, 
                    bta));
        }
    }
    
    public void addGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener) {
        if (!this._getBluetoothInfoResponseListeners.contains(listener)) {
            this._getBluetoothInfoResponseListeners.add(listener);
        }
    }

    public void getBluetoothInfo(
) {
        // Sends a null payload with (byte)-1 as the sequence, while the overload below takes the
        // sequence from the caller.
        _toy.sendApiCommand((byte)0, (byte)17, null, (byte)-1);
    }
    
    public void handleFailure(byte sequenceNumber, String message, byte errorCode) {
        List<HasGetBluetoothInfoResponseListener> tempGetBluetoothInfoResponseListeners = new ArrayList<HasGetBluetoothInfoResponseListener>(this._getBluetoothInfoResponseListeners);
        for (HasGetBluetoothInfoResponseListener listener : tempGetBluetoothInfoResponseListeners) {
            ResponseStatus responseStatus = new ResponseStatus(false, sequenceNumber, message, errorCode);
            // A failure has no parsed fields, so listeners must cope with null args.
            listener.getBluetoothInfoResponse(responseStatus, null);
        }
    }
    
    public void handleResponse(byte[] data, long seq, byte errorCode) {
        this.handleGetBluetoothInfoResponse(data, seq, errorCode);
    }
    
    public void removeGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener) {
        this._getBluetoothInfoResponseListeners.remove(listener);
    }
    
    public void getBluetoothInfo(
        byte commandSequence) {
        _toy.sendApiCommand((byte)0, (byte)17, null, commandSequence);
    }
}
