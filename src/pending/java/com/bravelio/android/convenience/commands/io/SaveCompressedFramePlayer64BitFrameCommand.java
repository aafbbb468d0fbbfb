/*
 * Sends a command under codes 26 and 48 made of one int flag and four long values, and tells
 * listeners how it went. The constructor registers the object with the toy, which calls
 * handleResponse on a reply and handleFailure on an error. Listeners receive only a
 * ResponseStatus: the reply bytes and length are never read. As a result, even a null or empty
 * reply produces a callback. Listeners are kept in
 * _saveCompressedFramePlayer64BitFrameResponseListeners and called from a snapshot of that list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayer64BitFrameResponseListener;
import com.bravelio.android.convenience.targets.io.HasSaveCompressedFramePlayer64BitFrameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SaveCompressedFramePlayer64BitFrameCommand implements HasSaveCompressedFramePlayer64BitFrameCommand,
        HasSaveCompressedFramePlayer64BitFrameWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    /**
     * Listeners in insertion order, without duplicates as long as they are added through the add
     * method.
     */
    public List<HasSaveCompressedFramePlayer64BitFrameResponseListener> _saveCompressedFramePlayer64BitFrameResponseListeners = new ArrayList<HasSaveCompressedFramePlayer64BitFrameResponseListener>();

    public SaveCompressedFramePlayer64BitFrameCommand(Toy toy) {
        _toy = toy;
        // These codes must match the pair both send overloads pass to sendApiCommand.
        toy.registerApiCommand((byte) 26, (byte) 48, this);
    }

    private void handleSaveCompressedFramePlayer64BitFrameResponse(byte[] inBuffer, long inLen, byte statusCode) {


        // Copying first lets a callback add or remove listeners while this loop runs without a
        // ConcurrentModificationException.
        ArrayList<HasSaveCompressedFramePlayer64BitFrameResponseListener> listeners = new ArrayList<HasSaveCompressedFramePlayer64BitFrameResponseListener>(_saveCompressedFramePlayer64BitFrameResponseListeners);
        for (HasSaveCompressedFramePlayer64BitFrameResponseListener listener : listeners) {
            listener.saveCompressedFramePlayer64BitFrameResponse(
                    new ResponseStatus(statusCode)
            );
        }
    }



    @Override
    public void addSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener listener) {
        // Equality is by equals, so a second add of the same listener is ignored.
        if (!_saveCompressedFramePlayer64BitFrameResponseListeners.contains(listener)) {
            _saveCompressedFramePlayer64BitFrameResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener listener) {
        // A listener that was never added is simply not found, and nothing changes.
        _saveCompressedFramePlayer64BitFrameResponseListeners.remove(listener);
    }

    @Override
    public void handleResponse(byte[] data, long llen, byte sopCode) {
        // sopCode is passed on as the status code. data and llen reach the handler but are not
        // used there.
        handleSaveCompressedFramePlayer64BitFrameResponse(data, llen, sopCode);
    }

    @Override
    public void handleFailure(byte errorCode, String errorText, byte sopCode) {
        ArrayList<HasSaveCompressedFramePlayer64BitFrameResponseListener> listeners = new ArrayList<HasSaveCompressedFramePlayer64BitFrameResponseListener>(_saveCompressedFramePlayer64BitFrameResponseListeners);
        for (HasSaveCompressedFramePlayer64BitFrameResponseListener listener : listeners) {
            // The failure status carries the error code, its text and the sopCode, so listeners
            // can tell a failure from a reply only through the status.
            listener.saveCompressedFramePlayer64BitFrameResponse(new ResponseStatus(false, errorCode, errorText, sopCode) );
        }
    }

    @Override
    public void saveCompressedFramePlayer64BitFrame(int doLoop, long streamAndEndFrames1, long streamAndEndFrames2, long streamAndEndFrames3, long streamAndEndFrames4) {
        // -1 as a byte, with all bits set. It is fixed for this overload, while the six-argument
        // overload takes the mask from the caller.
        byte responseMask = (byte) 255;
        List<Byte> p = toByteList(doLoop, streamAndEndFrames1, streamAndEndFrames2, streamAndEndFrames3, streamAndEndFrames4);
        byte[] parameters = PrivateUtilities.unwrapByteList(p);
        _toy.sendApiCommand((byte) 26, (byte) 48, parameters, responseMask);

    }

    @Override
    public void saveCompressedFramePlayer64BitFrame(int doLoop, long streamAndEndFrames1, long streamAndEndFrames2, long streamAndEndFrames3, long streamAndEndFrames4, byte responseMask) {

        List<Byte> p = toByteList(doLoop, streamAndEndFrames1, streamAndEndFrames2, streamAndEndFrames3, streamAndEndFrames4);
        byte[] parameters = PrivateUtilities.unwrapByteList(p);
        _toy.sendApiCommand((byte) 26, (byte) 48, parameters, responseMask);
    }






    /**
     * Writes doLoop through convertIntToShort, then the four longs through
     * PrivateUtilities.toByteList, in argument order. Unlike the int flag, the longs are not
     * narrowed before conversion.
     */
    public static List<Byte> toByteList(int doLoop, long streamAndEndFrames1, long streamAndEndFrames2, long streamAndEndFrames3, long streamAndEndFrames4) {
        List<Byte> buffer = new ArrayList<Byte>();

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(doLoop)));

        buffer.addAll(PrivateUtilities.toByteList(streamAndEndFrames1));

        buffer.addAll(PrivateUtilities.toByteList(streamAndEndFrames2));

        buffer.addAll(PrivateUtilities.toByteList(streamAndEndFrames3));

        buffer.addAll(PrivateUtilities.toByteList(streamAndEndFrames4));

        return buffer;
    }






}
