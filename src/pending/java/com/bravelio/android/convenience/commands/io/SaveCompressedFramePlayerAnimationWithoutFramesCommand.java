/*
 * Sends an animation command under codes 26 and 65 that has the same leading fields as the
 * frame-carrying variant but no frame list, and reports the reply to listeners. The constructor
 * registers the object with the toy, which routes replies to handleResponse and errors to
 * handleFailure. A successful reply is unpacked into a short array, rsvd, one element per byte,
 * capped at 50 entries. On failure, listeners receive a failed status and null arguments.
 * Listeners are stored in _saveCompressedFramePlayerAnimationWithoutFramesResponseListeners and
 * always called from a copy of that list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;
import com.bravelio.android.convenience.listeners.io.SaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs;
import com.bravelio.android.convenience.targets.io.HasSaveCompressedFramePlayerAnimationWithoutFramesWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SaveCompressedFramePlayerAnimationWithoutFramesCommand implements HasSaveCompressedFramePlayerAnimationWithoutFramesCommand,
        HasSaveCompressedFramePlayerAnimationWithoutFramesWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    /**
     * Listeners in insertion order, with duplicates kept out by the add method.
     */
    public List<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener> _saveCompressedFramePlayerAnimationWithoutFramesResponseListeners = new ArrayList<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener>();

    public SaveCompressedFramePlayerAnimationWithoutFramesCommand(Toy toy) {
        _toy = toy;
        // These codes must match the ones in both sendApiCommand calls.
        toy.registerApiCommand((byte) 26, (byte) 65, this);
    }

    private void handleSaveCompressedFramePlayerAnimationWithoutFramesResponse(byte[] inBuffer, long inLen, byte statusCode) {
        // A null buffer or zero inLen returns before any listener is called.
        if (inBuffer == null || inLen == 0) return;
        // The element count is min(inBuffer.length, 50), taken from the array length rather than
        // inLen. A 3-byte buffer gives 3 entries, and an 80-byte buffer gives 50, leaving bytes 50
        // to 79 unread.
        int maxParamLength = Math.min((inBuffer.length - 0) / 1, 50);     // size of rsvd
        short[] rsvd = new short[maxParamLength];
        int bufferIndex = 0;
        // Each slice spans one byte, so bufferIndex moves by 1 on each pass and entry i comes from
        // byte i through PrivateUtilities.toShort. The cap keeps every slice inside the buffer.
        for (int i = 0; i < maxParamLength; ++i) {
            byte[] rsvdBuff = Arrays.copyOfRange(inBuffer, bufferIndex, bufferIndex + 1);
            rsvd[i] = PrivateUtilities.toShort(rsvdBuff);
            bufferIndex += rsvdBuff.length;
        }


        // Copying lets callbacks change the listener list while this loop runs.
        ArrayList<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener> listeners = new ArrayList<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener>(_saveCompressedFramePlayerAnimationWithoutFramesResponseListeners);
        for (HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener : listeners) {
            listener.saveCompressedFramePlayerAnimationWithoutFramesResponse(
                    new ResponseStatus(statusCode),
                    new SaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs(rsvd)
            );
        }
    }

    @Override
    public void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener) {
        // A listener already present by equals is not added again.
        if (!_saveCompressedFramePlayerAnimationWithoutFramesResponseListeners.contains(listener)) {
            _saveCompressedFramePlayerAnimationWithoutFramesResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener) {
        // Has no effect if the listener is absent.
        _saveCompressedFramePlayerAnimationWithoutFramesResponseListeners.remove(listener);
    }

    @Override
    public void handleResponse(byte[] data, long llen, byte sopCode) {
        // sopCode becomes the status code in the ResponseStatus given to listeners.
        handleSaveCompressedFramePlayerAnimationWithoutFramesResponse(data, llen, sopCode);
    }

    @Override
    public void handleFailure(byte errorCode, String errorText, byte sopCode) {
        ArrayList<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener> listeners = new ArrayList<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener>(_saveCompressedFramePlayerAnimationWithoutFramesResponseListeners);
        for (HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener : listeners) {
            // The null argument means listeners must check the status before touching rsvd.
            listener.saveCompressedFramePlayerAnimationWithoutFramesResponse(new ResponseStatus(false, errorCode, errorText, sopCode), null);
        }
    }

    @Override
    public void saveCompressedFramePlayerAnimationWithoutFrames(short stream1Length, short mode, boolean doLoop, short anchor1, short[] anchors, int returnCommand) {
        // All bits set, -1 as a Java byte. It is fixed for this overload only.
        byte responseMask = (byte) 255;
        List<Byte> p = toByteList(stream1Length, mode, doLoop, anchor1, anchors, returnCommand);
        byte[] parameters = PrivateUtilities.unwrapByteList(p);
        _toy.sendApiCommand((byte) 26, (byte) 65, parameters, responseMask);

    }

    @Override
    public void saveCompressedFramePlayerAnimationWithoutFrames(short stream1Length, short mode, boolean doLoop, short anchor1, short[] anchors, int returnCommand, byte responseMask) {

        List<Byte> p = toByteList(stream1Length, mode, doLoop, anchor1, anchors, returnCommand);
        byte[] parameters = PrivateUtilities.unwrapByteList(p);
        _toy.sendApiCommand((byte) 26, (byte) 65, parameters, responseMask);
    }






    /**
     * Writes stream1Length, mode and anchor1 through convertShortToByte, doLoop as a single 1 or 0
     * byte, then every anchor, then returnCommand through convertIntToShort, all in argument
     * order.
     */
    public static List<Byte> toByteList(short stream1Length, short mode, boolean doLoop, short anchor1, short[] anchors, int returnCommand) {
        List<Byte> buffer = new ArrayList<Byte>();

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(stream1Length)));

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(mode)));

        buffer.add((byte) (doLoop ? 1 : 0));

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(anchor1)));

        // A null anchors array ends the buffer after anchor1 and omits returnCommand. For example,
        // (4, 1, false, 9, null, 3) serialises only 4, 1, 0 and 9. An empty array instead still
        // writes returnCommand.
        if(anchors == null) {
            return buffer;
        }

        for (int i = 0; i < anchors.length; i++) {
            buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(anchors[i])));
        }

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(returnCommand)));

        return buffer;
    }






}
