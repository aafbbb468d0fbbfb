/*
 * Sends a five-value command to the toy under codes 26 and 77 and reports the reply to registered
 * listeners. The constructor registers the object with the toy, which then hands replies to
 * handleResponse and errors to handleFailure. Both of those notify every listener in
 * _saveCompressedFramePlayer16BitFrameResponseListeners. On success, listeners get an int decoded
 * from the first two reply bytes as frames. On failure, they get a failed status and null
 * arguments. Only listeners registered at the moment a reply or failure arrives are called.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListener;
import com.bravelio.android.convenience.listeners.io.SaveCompressedFramePlayer16BitFrameResponseListenerArgs;
import com.bravelio.android.convenience.targets.io.HasSaveCompressedFramePlayer16BitFrameWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SaveCompressedFramePlayer16BitFrameCommand implements HasSaveCompressedFramePlayer16BitFrameCommand,
        HasSaveCompressedFramePlayer16BitFrameWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    /**
     * Listeners notified on every reply and failure, in the order they were added. The add method
     * keeps duplicates out.
     */
    public List<HasSaveCompressedFramePlayer16BitFrameResponseListener> _saveCompressedFramePlayer16BitFrameResponseListeners = new ArrayList<HasSaveCompressedFramePlayer16BitFrameResponseListener>();

    public SaveCompressedFramePlayer16BitFrameCommand(Toy toy) {
        _toy = toy;
        // These are the same two codes that both send overloads pass to sendApiCommand, so keep
        // them in step when changing either.
        toy.registerApiCommand((byte) 26, (byte) 77, this);
    }

    private void handleSaveCompressedFramePlayer16BitFrameResponse(byte[] inBuffer, long inLen, byte statusCode) {
        // A null or zero-length reply returns before any listener is called, so listeners hear
        // nothing for it. The check uses inLen, not inBuffer.length.
        if (inBuffer == null || inLen == 0) return;
        // Arrays.copyOfRange pads with zeros past the end of the source, so a one-byte buffer [b0]
        // yields [b0, 0] here instead of throwing.
        byte[] framesBuff = Arrays.copyOfRange(inBuffer, 0, 2);
        int frames = PrivateUtilities.toInt(framesBuff);
        int count = framesBuff.length;


        // Iterating a copy lets a listener add or remove listeners inside its callback without a
        // ConcurrentModificationException on the shared list.
        ArrayList<HasSaveCompressedFramePlayer16BitFrameResponseListener> listeners = new ArrayList<HasSaveCompressedFramePlayer16BitFrameResponseListener>(_saveCompressedFramePlayer16BitFrameResponseListeners);
        for (HasSaveCompressedFramePlayer16BitFrameResponseListener listener : listeners) {
            listener.saveCompressedFramePlayer16BitFrameResponse(
                    new ResponseStatus(statusCode),
                    new SaveCompressedFramePlayer16BitFrameResponseListenerArgs(frames)
            );
        }
    }



    @Override
    public void addSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener listener) {
        // contains compares with equals, so adding the same listener twice leaves one entry and
        // one callback per reply.
        if (!_saveCompressedFramePlayer16BitFrameResponseListeners.contains(listener)) {
            _saveCompressedFramePlayer16BitFrameResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener listener) {
        // Removing a listener that is not registered leaves the list unchanged.
        _saveCompressedFramePlayer16BitFrameResponseListeners.remove(listener);
    }

    @Override
    public void handleResponse(byte[] data, long llen, byte sopCode) {
        // The incoming sopCode is what becomes the status code in the ResponseStatus that
        // listeners receive.
        handleSaveCompressedFramePlayer16BitFrameResponse(data, llen, sopCode);
    }

    @Override
    public void handleFailure(byte errorCode, String errorText, byte sopCode) {
        ArrayList<HasSaveCompressedFramePlayer16BitFrameResponseListener> listeners = new ArrayList<HasSaveCompressedFramePlayer16BitFrameResponseListener>(_saveCompressedFramePlayer16BitFrameResponseListeners);
        for (HasSaveCompressedFramePlayer16BitFrameResponseListener listener : listeners) {
            // The arguments object is null on failure, so listeners must check the status before
            // reading frames.
            listener.saveCompressedFramePlayer16BitFrameResponse(new ResponseStatus(false, errorCode, errorText, sopCode), null);
        }
    }

    @Override
    public void saveCompressedFramePlayer16BitFrame(int p1, int stream1End, int p2, int stream2End, int frames) {
        // (byte) 255 is -1 in Java, a mask with all eight bits set. This overload always sends
        // that mask, while the overload below lets the caller choose it.
        byte responseMask = (byte) 255;
        List<Byte> p = toByteList(p1, stream1End, p2, stream2End, frames);
        byte[] parameters = PrivateUtilities.unwrapByteList(p);
        _toy.sendApiCommand((byte) 26, (byte) 77, parameters, responseMask);

    }

    @Override
    public void saveCompressedFramePlayer16BitFrame(int p1, int stream1End, int p2, int stream2End, int frames, byte responseMask) {

        List<Byte> p = toByteList(p1, stream1End, p2, stream2End, frames);
        byte[] parameters = PrivateUtilities.unwrapByteList(p);
        _toy.sendApiCommand((byte) 26, (byte) 77, parameters, responseMask);
    }






    /**
     * Appends the values in the fixed order p1, stream1End, p2, stream2End, frames, each first
     * passed through convertIntToShort. Reordering these calls changes the parameter layout sent
     * with codes 26 and 77.
     */
    public static List<Byte> toByteList(int p1, int stream1End, int p2, int stream2End, int frames) {
        List<Byte> buffer = new ArrayList<Byte>();

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(p1)));

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(stream1End)));

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(p2)));

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(stream2End)));

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(frames)));

        return buffer;
    }






}
