/*
 * Builds the 32-bit-mask set-all-LEDs request, sends it to a Toy, and fans replies out to
 * listeners. Constructing an instance registers it with the toy under (26, 26), the same pair
 * passed by both send overloads. toByteList writes the long mask through convertLongToInt and then
 * appends one converted entry per element of params. The result is unwrapped to a byte array
 * before sending. The listener list is the only state besides the toy, and it is read by both the
 * reply path and the failure path.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetAllLedsWith32BitMaskResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetAllLedsWith32BitMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetAllLedsWith32BitMaskCommand implements HasSetAllLedsWith32BitMaskCommand, HasSetAllLedsWith32BitMaskWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Holds listeners in the order they were added, and that is the order in which callbacks fire.
     */
    public List<HasSetAllLedsWith32BitMaskResponseListener> _setAllLedsWith32BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith32BitMaskResponseListener>();
    public Toy _toy;

    public SetAllLedsWith32BitMaskCommand(Toy theToy) {
        _toy = theToy;
        // The toy gets this object before any send, so replies to a request sent right after
        // construction can reach listeners.
        _toy.registerApiCommand((byte) 26, (byte) 26, this);
    }

    private void handleSetAllLedsWith32BitMaskResponse(byte[] data, long seq, byte err) {
        // Iterating a snapshot keeps the loop valid if a callback edits the live list.
        ArrayList<HasSetAllLedsWith32BitMaskResponseListener> clone_setAllLedsWith32BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith32BitMaskResponseListener>(_setAllLedsWith32BitMaskResponseListeners);
        for (HasSetAllLedsWith32BitMaskResponseListener listener : clone_setAllLedsWith32BitMaskResponseListeners) {
            listener.setAllLedsWith32BitMaskResponse(new ResponseStatus(err));
        }
    }

    public static List<Byte> toByteList(long param0, short[] params) {
        ArrayList<Byte> data = new ArrayList<Byte>();

        //Add variable: param0, size: 4
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(param0)));
        // Null params stops after the mask, so the request carries no list entries.
        if (params == null) return data;
        //Add list: params
        for (int item_idx = 0; item_idx < params.length; item_idx++) {
            // With params {1, 2, 3}, three converted entries follow the mask, in that order.
            data.addAll(PrivateUtilities.toByteList((PrivateUtilities.convertShortToByte(params[item_idx]))));
        }
        return data;
    }

    public void addSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener) {
        // A second add of an equal listener does nothing.
        if (this._setAllLedsWith32BitMaskResponseListeners.contains(listener) == false) {
            this._setAllLedsWith32BitMaskResponseListeners.add(listener);
        }
    }

    public void handleFailure(byte err, String errString, byte seq) {
        ArrayList<HasSetAllLedsWith32BitMaskResponseListener> clone_setAllLedsWith32BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith32BitMaskResponseListener>(_setAllLedsWith32BitMaskResponseListeners);
        for (HasSetAllLedsWith32BitMaskResponseListener listener : clone_setAllLedsWith32BitMaskResponseListeners) {
            // Failures use the same listener callback as replies, marked with false and carrying
            // the error text and the byte seq.
            listener.setAllLedsWith32BitMaskResponse(new ResponseStatus(false, err, errString, seq));
        }
    }

    /**
     * Low level handling of command responses.
     */
    public void handleResponse(byte[] data, long seq, byte err) {
        handleSetAllLedsWith32BitMaskResponse(data, seq, err);
    }

    public void removeSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener) {
        // ArrayList.remove drops the first equal entry and is a no-op if none exists.
        this._setAllLedsWith32BitMaskResponseListeners.remove(listener);
    }

    public void setAllLedsWith32BitMask(long param0, short[] params) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(param0, params));
        _toy.sendApiCommand((byte) 26, (byte) 26, data, (byte) -1);
    }

    public void setAllLedsWith32BitMask(long param0, short[] params, byte responseOption) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(param0, params));
        _toy.sendApiCommand((byte) 26, (byte) 26, data, responseOption);
    }
}
