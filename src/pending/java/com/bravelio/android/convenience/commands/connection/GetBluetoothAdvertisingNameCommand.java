/*
 * Requests the advertising name with byte pair 25, 5 and turns each reply packet into a string for
 * registered listeners. The constructor registers this object with the Toy under that pair, so
 * replies arrive at handleResponse and failures at handleFailure. A reply is decoded only when the
 * packet is non-null and device is non-zero; otherwise no listener hears about it. Failures pass
 * null in place of the name arguments.
 */
package com.bravelio.android.convenience.commands.connection;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.connection.GetBluetoothAdvertisingNameResponseListenerArgs;
import com.bravelio.android.convenience.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;
import com.bravelio.android.convenience.targets.connection.HasGetBluetoothAdvertisingNameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Connection GetBluetoothAdvertisingName command (device 25, command 5).</p>
 * <p>Requests the advertising name and passes the decoded name to the registered listeners.</p>
 * 
 */
@SuppressWarnings({"unused"})
public class GetBluetoothAdvertisingNameCommand implements HasGetBluetoothAdvertisingNameCommand, HasGetBluetoothAdvertisingNameWithTargetsCommand, HasCommandListenerHandler {
    /* 
     * Fields and Ctor
     */
    
    public Toy _toy;
    public List<HasGetBluetoothAdvertisingNameResponseListener> _getBluetoothAdvertisingNameResponseListeners=new ArrayList<HasGetBluetoothAdvertisingNameResponseListener>();

    public GetBluetoothAdvertisingNameCommand(Toy toy) {
        this._toy = toy;
        toy.registerApiCommand((byte) 25, (byte) 5, this);
    }

    private void handleGetBluetoothAdvertisingNameResponse (final byte[] packetId, final long device, final byte mRsp) {
        // Copying the listeners lets callbacks add or remove listeners while this reply is being
        // delivered.
        List<HasGetBluetoothAdvertisingNameResponseListener> listeners = new ArrayList<HasGetBluetoothAdvertisingNameResponseListener>(_getBluetoothAdvertisingNameResponseListeners);
        // Both checks must pass before decoding. A null packet or a zero device drops the reply
        // without a callback, unlike GetBluetoothNameCommand, which still reports an empty name.
        if (packetId != null && device != 0x00) {
            int packetIndex = 0x00;
            String advertisingName = new String();

            // Read the zero-terminated name, then skip the padding zeros
            while (packetIndex < packetId.length && packetId[packetIndex] != 0x00) {
                // Masking with 0xFF maps each byte to a char from 0 to 255. Bytes {0x41, 0x42,
                // 0x00, 0x00} give "AB", and the name stops at the first zero or at the end of the
                // array.
                advertisingName += (char)(packetId[packetIndex++] & 0xFF);
            }
            while (packetIndex < packetId.length && packetId[packetIndex] == 0x00) {
                packetIndex++;
            }
            for (HasGetBluetoothAdvertisingNameResponseListener listener : listeners) {
                // Each listener receives a fresh args object holding the same name.
                listener.getBluetoothAdvertisingNameResponse(new ResponseStatus(mRsp),
                    new GetBluetoothAdvertisingNameResponseListenerArgs(advertisingName));
            }
        }
    }

    @Override
    public void getBluetoothAdvertisingName() {
        // No payload; -1 is passed as response flags, while the overload below forwards the
        // caller's flags.
        _toy.sendApiCommand((byte) 25, (byte) 5, null, (byte) -1);
    }

    @Override
    public void getBluetoothAdvertisingName(final byte responseFlags) {
        _toy.sendApiCommand((byte) 25, (byte) 5, null, responseFlags);
    }

    @Override
    public void addGetBluetoothAdvertisingNameResponseListener(final HasGetBluetoothAdvertisingNameResponseListener listener) {
        // equals is used here, so registering the same listener again changes nothing.
        if (!this._getBluetoothAdvertisingNameResponseListeners.contains(listener)) {
            this._getBluetoothAdvertisingNameResponseListeners.add(listener);
        }
    }

    @Override
    public void removeGetBluetoothAdvertisingNameResponseListener(final HasGetBluetoothAdvertisingNameResponseListener listener) {
        this._getBluetoothAdvertisingNameResponseListeners.remove(listener);
    }

    @Override
    public void handleFailure(final byte errorNumber, final String errorMessage, final byte mRspFormat) {
        List<HasGetBluetoothAdvertisingNameResponseListener> listeners = new ArrayList<HasGetBluetoothAdvertisingNameResponseListener>(_getBluetoothAdvertisingNameResponseListeners);
        for (HasGetBluetoothAdvertisingNameResponseListener listener : listeners) {
            // On failure the args are null, so listeners must check the status before reading the
            // name.
            listener.getBluetoothAdvertisingNameResponse(new ResponseStatus(false, errorNumber, errorMessage, mRspFormat),
                null);
        }
    }

    @Override
    public void handleResponse(final byte[] packetId, final long device, final byte mRsp) {
        handleGetBluetoothAdvertisingNameResponse(packetId, device, mRsp);
    }
}
