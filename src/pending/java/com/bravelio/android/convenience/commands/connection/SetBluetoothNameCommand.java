package com.bravelio.android.convenience.commands.connection;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.targets.connection.HasSetBluetoothNameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Connection SetBluetoothName command (device 25, command 3).</p>
 * <p>Sends the name as a zero-terminated string and forwards responses and failures to the registered listeners.</p>
 * 
 */
@SuppressWarnings({"unused"})
public class SetBluetoothNameCommand implements HasSetBluetoothNameCommand, HasSetBluetoothNameWithTargetsCommand, HasCommandListenerHandler {
    /* 
     * Fields and Ctor
     */
    
    public Toy _toy;
    public List<HasSetBluetoothNameResponseListener> _setBluetoothNameResponseListeners=new ArrayList<HasSetBluetoothNameResponseListener>();

    public SetBluetoothNameCommand(Toy toy) {
        this._toy = toy;
        toy.registerApiCommand((byte) 25, (byte) 3, this);
    }

    private void handleSetBluetoothNameResponse (final byte[] packetId, final long device, final byte mRsp) {
        List<HasSetBluetoothNameResponseListener> listeners = new ArrayList<HasSetBluetoothNameResponseListener>(_setBluetoothNameResponseListeners);
        for (HasSetBluetoothNameResponseListener listener : listeners) {
            listener.setBluetoothNameResponse(new ResponseStatus(mRsp));
        }
    }

    public static List<Byte> toByteList(final String nameIn) {
        List<Byte> byteBuffer = new ArrayList<Byte>();
        
        String nameVal = nameIn == null ? "" : nameIn;
        nameVal += "\u0000";
        byteBuffer.addAll(PrivateUtilities.toByteList(nameVal));
        
        return byteBuffer;
    }

    @Override
    public void setBluetoothName(final String nameIn) {
        byte[] payload = PrivateUtilities.unwrapByteList(toByteList(nameIn));
        _toy.sendApiCommand((byte) 25, (byte) 3, payload, (byte) -1);
    }

    @Override
    public void setBluetoothName(final String nameIn, final byte responseFlags) {
        byte[] payload = PrivateUtilities.unwrapByteList(toByteList(nameIn));
        _toy.sendApiCommand((byte) 25, (byte) 3, payload, responseFlags);
    }

    @Override
    public void addSetBluetoothNameResponseListener(final HasSetBluetoothNameResponseListener listener) {
        if (!this._setBluetoothNameResponseListeners.contains(listener)) {
            this._setBluetoothNameResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSetBluetoothNameResponseListener(final HasSetBluetoothNameResponseListener listener) {
        this._setBluetoothNameResponseListeners.remove(listener);
    }

    @Override
    public void handleFailure(final byte errorNumber, final String errorMessage, final byte mRspFormat) {
        List<HasSetBluetoothNameResponseListener> listeners = new ArrayList<HasSetBluetoothNameResponseListener>(_setBluetoothNameResponseListeners);
        for (HasSetBluetoothNameResponseListener listener : listeners) {
            listener.setBluetoothNameResponse(new ResponseStatus(false, errorNumber, errorMessage, mRspFormat));
        }
    }

    @Override
    public void handleResponse(final byte[] packetId, final long device, final byte mRsp) {
        handleSetBluetoothNameResponse(packetId, device, mRsp);
    }
}
