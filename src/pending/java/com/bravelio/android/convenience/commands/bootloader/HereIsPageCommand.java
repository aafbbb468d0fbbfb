/*
 * Sends one page of shorts to the bootloader as byte pair 1, 3. toByteList flattens the page into
 * bytes, the list is unwrapped to an array, and the array goes to the shared Toy. The constructor
 * registers this object under the same pair, so replies and failures come back through
 * handleResponse and handleFailure. Both build a ResponseStatus for every registered listener. A
 * null page becomes an empty byte list before unwrapping.
 */
package com.bravelio.android.convenience.commands.bootloader;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bootloader.HasHereIsPageResponseListener;
import com.bravelio.android.convenience.targets.bootloader.HasHereIsPageWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Bootloader HereIsPage command (device 1, command 3).</p>
 * <p>Sends a page of shorts and forwards responses and failures to the registered listeners.</p>
 * 
 */
@SuppressWarnings({"unused"})
public class HereIsPageCommand implements HasHereIsPageCommand, HasHereIsPageWithTargetsCommand, HasCommandListenerHandler {
    /* 
     * Fields and Ctor
     */
    
    public Toy _toy;
    public List<HasHereIsPageResponseListener> _hereIsPageResponseListeners=new ArrayList<HasHereIsPageResponseListener>();

    public HereIsPageCommand(Toy toy) {
        this._toy = toy;
        toy.registerApiCommand((byte) 1, (byte) 3, this);
    }

    private void handleHereIsPageResponse (final byte[] packetId, final long device, final byte mRsp) {
        // Takes a snapshot of the listeners, so callbacks may change registration without breaking
        // this loop.
        List<HasHereIsPageResponseListener> listeners = new ArrayList<HasHereIsPageResponseListener>(_hereIsPageResponseListeners);
        for (HasHereIsPageResponseListener listener : listeners) {
            listener.hereIsPageResponse(new ResponseStatus(mRsp));
        }
    }

    // Public and static, so the payload layout can be built without a Toy. Each short is converted
    // in array order and its bytes appended, so element 0 leads the payload.
    public static List<Byte> toByteList(final short[] shellCodePage) {
        List<Byte> byteBuffer = new ArrayList<Byte>();
        
        // Null is treated like an empty page rather than throwing.
        if (shellCodePage == null)
            return byteBuffer;
        
        for (int i=0;i< shellCodePage.length;i++) {
            byteBuffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(shellCodePage[i])));
        }
        
        return byteBuffer;
    }

    @Override
    public void hereIsPage(final short[] shellCodePage) {
        byte[] payload = PrivateUtilities.unwrapByteList(toByteList(shellCodePage));
        // Uses -1 as response flags; the two-argument overload passes the caller's value instead.
        _toy.sendApiCommand((byte) 1, (byte) 3, payload, (byte) -1);
    }

    @Override
    public void hereIsPage(final short[] shellCodePage, final byte responseFlags) {
        byte[] payload = PrivateUtilities.unwrapByteList(toByteList(shellCodePage));
        _toy.sendApiCommand((byte) 1, (byte) 3, payload, responseFlags);
    }

    @Override
    public void addHereIsPageResponseListener(final HasHereIsPageResponseListener listener) {
        // equals filters out duplicate registrations, so each listener is notified once per reply.
        if (!this._hereIsPageResponseListeners.contains(listener)) {
            this._hereIsPageResponseListeners.add(listener);
        }
    }

    @Override
    public void removeHereIsPageResponseListener(final HasHereIsPageResponseListener listener) {
        // Removing a listener that was never added does nothing.
        this._hereIsPageResponseListeners.remove(listener);
    }

    @Override
    public void handleFailure(final byte errorNumber, final String errorMessage, final byte mRspFormat) {
        List<HasHereIsPageResponseListener> listeners = new ArrayList<HasHereIsPageResponseListener>(_hereIsPageResponseListeners);
        for (HasHereIsPageResponseListener listener : listeners) {
            // Failures reach the same callback as replies, marked by a ResponseStatus built with
            // false and the error details.
            listener.hereIsPageResponse(new ResponseStatus(false, errorNumber, errorMessage, mRspFormat));
        }
    }

    @Override
    public void handleResponse(final byte[] packetId, final long device, final byte mRsp) {
        handleHereIsPageResponse(packetId, device, mRsp);
    }
}
