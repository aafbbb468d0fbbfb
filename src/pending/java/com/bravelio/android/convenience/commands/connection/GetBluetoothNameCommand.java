/*
 * Requests the bluetooth name with byte pair 25, 4 and decodes each reply packet into a string for
 * registered listeners. The constructor registers this object with the Toy under that pair.
 * Replies then go through handleResponse to the decoder, and failures through handleFailure. Every
 * reply notifies the listeners, with an empty name when the packet is null, while failures pass
 * null args.
 */
package com.bravelio.android.convenience.commands.connection;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.connection.GetBluetoothNameResponseListenerArgs;
import com.bravelio.android.convenience.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.targets.connection.HasGetBluetoothNameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Connection GetBluetoothName command (device 25, command 4).</p>
 * <p>Requests the bluetooth name and passes the decoded name to the registered listeners.</p>
 * 
 */
@SuppressWarnings({"unused"})
public class GetBluetoothNameCommand implements HasGetBluetoothNameCommand, HasGetBluetoothNameWithTargetsCommand, HasCommandListenerHandler {
    /* 
     * Fields and Ctor
     */
    
    public Toy _toy;
    public List<HasGetBluetoothNameResponseListener> _getBluetoothNameResponseListeners=new ArrayList<HasGetBluetoothNameResponseListener>();

    public GetBluetoothNameCommand(Toy toy) {
        this._toy = toy;
        toy.registerApiCommand((byte) 25, (byte) 4, this);
    }

    private void handleGetBluetoothNameResponse (final byte[] packetId, final long device, final byte mRsp) {
        // The snapshot is taken before decoding, so listener callbacks can change the registered
        // list without disturbing this loop.
        List<HasGetBluetoothNameResponseListener> listeners = new ArrayList<HasGetBluetoothNameResponseListener>(_getBluetoothNameResponseListeners);
        int packetIndex = 0x00;

        // Starts empty, so a packet whose first byte is zero also yields an empty name.
        String bluetoothName = new String();
        if (null != packetId) {
            // Read the zero-terminated name, then skip the padding zeros
            while (packetIndex < packetId.length && packetId[packetIndex] != 0x00) {
                // Each byte masked with 0xFF becomes one char, so byte -23 (0xE9) turns into
                // U+00E9 rather than a negative value. Reading stops at the first zero or at the
                // end of the array.
                bluetoothName += (char)(packetId[packetIndex++] & 0xFF);
            }
            while (packetIndex < packetId.length && packetId[packetIndex] == 0x00) {
                packetIndex++;
            }
        } else {
            // A null packet still produces a reply callback, carrying an empty name.
            bluetoothName = "";
        }
        // Unlike the advertising-name handler, this one never checks the device value.
        for (HasGetBluetoothNameResponseListener listener : listeners) {
            listener.getBluetoothNameResponse(new ResponseStatus(mRsp),
                new GetBluetoothNameResponseListenerArgs(bluetoothName));
        }
    }

    @Override
    public void getBluetoothName() {
        _toy.sendApiCommand((byte) 25, (byte) 4, null, (byte) -1);
    }

    @Override
    public void getBluetoothName(final byte responseFlags) {
        // Forwards caller-chosen response flags instead of the default -1 used above.
        _toy.sendApiCommand((byte) 25, (byte) 4, null, responseFlags);
    }

    @Override
    public void addGetBluetoothNameResponseListener(final HasGetBluetoothNameResponseListener listener) {
        // equals refuses duplicates, so one listener gets one callback per reply.
        if (!this._getBluetoothNameResponseListeners.contains(listener)) {
            this._getBluetoothNameResponseListeners.add(listener);
        }
    }

    @Override
    public void removeGetBluetoothNameResponseListener(final HasGetBluetoothNameResponseListener listener) {
        this._getBluetoothNameResponseListeners.remove(listener);
    }

    @Override
    public void handleFailure(final byte errorNumber, final String errorMessage, final byte mRspFormat) {
        List<HasGetBluetoothNameResponseListener> listeners = new ArrayList<HasGetBluetoothNameResponseListener>(_getBluetoothNameResponseListeners);
        for (HasGetBluetoothNameResponseListener listener : listeners) {
            // Args are null on failure, so listeners must read the status first.
            listener.getBluetoothNameResponse(new ResponseStatus(false, errorNumber, errorMessage, mRspFormat),
                null);
        }
    }

    @Override
    public void handleResponse(final byte[] packetId, final long device, final byte mRsp) {
        handleGetBluetoothNameResponse(packetId, device, mRsp);
    }
}
