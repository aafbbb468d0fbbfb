/*
 * Builds an animation command from timing, mode, loop flag, anchors, a return command and frame
 * values, sends it under codes 26 and 49, and passes the reply to listeners. The constructor
 * registers the object with the toy, which then hands replies to handleResponse and errors to
 * handleFailure. A reply is decoded into one short, animId, taken from its first byte. A failure
 * reaches listeners as a failed status with null arguments. Both paths call every listener from a
 * copy of _saveCompressedFramePlayerAnimationResponseListeners.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.SaveCompressedFramePlayerAnimationResponseListenerArgs;
import com.bravelio.android.convenience.targets.io.HasSaveCompressedFramePlayerAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SaveCompressedFramePlayerAnimationCommand implements HasSaveCompressedFramePlayerAnimationCommand,
        HasSaveCompressedFramePlayerAnimationWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    /**
     * Shared by the two notification paths and the add and remove methods. It holds no duplicates
     * when filled through the add method.
     */
    public List<HasSaveCompressedFramePlayerAnimationResponseListener> _saveCompressedFramePlayerAnimationResponseListeners = new ArrayList<HasSaveCompressedFramePlayerAnimationResponseListener>();

    public SaveCompressedFramePlayerAnimationCommand(Toy toy) {
        _toy = toy;
        // Must stay equal to the pair used in both sendApiCommand calls below.
        toy.registerApiCommand((byte) 26, (byte) 49, this);
    }

    private void handleSaveCompressedFramePlayerAnimationResponse(byte[] inBuffer, long inLen, byte statusCode) {
        ArrayList<HasSaveCompressedFramePlayerAnimationResponseListener> listeners;
        // A null buffer or inLen of zero returns before any listener is notified, so callers get
        // no callback for such a reply.
        if (inBuffer == null || inLen == 0) {
            return;
        }
        // Only the first byte is kept. Any further reply bytes are not decoded or passed on.
        byte[] animIdBuff = Arrays.copyOfRange(inBuffer, 0, 1);
        short animId = PrivateUtilities.toShort(animIdBuff);
        int count = animIdBuff.length;
        // A snapshot of the list, so a listener that removes itself during its callback does not
        // disturb iteration.
        listeners = new ArrayList<HasSaveCompressedFramePlayerAnimationResponseListener>(_saveCompressedFramePlayerAnimationResponseListeners);
        for (HasSaveCompressedFramePlayerAnimationResponseListener listener : listeners) {
            listener.saveCompressedFramePlayerAnimationResponse(new ResponseStatus(statusCode), new SaveCompressedFramePlayerAnimationResponseListenerArgs(animId));
        }
    }

    @Override
    public void addSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listener) {
        // contains uses equals, so a listener equal to one already present is not added again.
        if (!_saveCompressedFramePlayerAnimationResponseListeners.contains(listener)) {
            _saveCompressedFramePlayerAnimationResponseListeners.add(listener);
            return;
        }
    }

    @Override
    public void removeSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listener) {
        // Removing an absent listener has no effect.
        _saveCompressedFramePlayerAnimationResponseListeners.remove(listener);
    }

    @Override
    public void handleResponse(byte[] data, long llen, byte sopCode) {
        handleSaveCompressedFramePlayerAnimationResponse(data, llen, sopCode);
    }

    @Override
    public void handleFailure(byte errorCode, String errorText, byte sopCode) {
        ArrayList<HasSaveCompressedFramePlayerAnimationResponseListener> listeners = new ArrayList<HasSaveCompressedFramePlayerAnimationResponseListener>(_saveCompressedFramePlayerAnimationResponseListeners);
        for (HasSaveCompressedFramePlayerAnimationResponseListener listener : listeners) {
            // Listeners get null arguments on failure and must not read animId without checking
            // the status.
            listener.saveCompressedFramePlayerAnimationResponse(new ResponseStatus(false, errorCode, errorText, sopCode), null);
        }
    }

    @Override
    public void saveCompressedFramePlayerAnimation(short timeBetweenFrames, short mode, boolean doLoop, short anchor1, short[] anchors, int returnCommand, int[] frames) {
        // (byte) 255 equals -1, every bit set. This overload always uses it.
        byte responseMask = (byte) 255;
        List<Byte> p = toByteList(timeBetweenFrames, mode, doLoop, anchor1, anchors, returnCommand, frames);
        byte[] parameters = PrivateUtilities.unwrapByteList(p);
        _toy.sendApiCommand((byte) 26, (byte) 49, parameters, responseMask);

    }

    @Override
    public void saveCompressedFramePlayerAnimation(short timeBetweenFrames, short mode, boolean doLoop, short anchor1, short[] anchors, int returnCommand, int[] frames, byte responseMask) {

        List<Byte> p = toByteList(timeBetweenFrames, mode, doLoop, anchor1, anchors, returnCommand, frames);
        byte[] parameters = PrivateUtilities.unwrapByteList(p);
        _toy.sendApiCommand((byte) 26, (byte) 49, parameters, responseMask);
    }






    /**
     * Serialises in argument order: timeBetweenFrames, mode and anchor1 each through
     * convertShortToByte, doLoop as a single 1 or 0, then every anchor, returnCommand through
     * convertIntToShort, then every frame.
     */
    public static List<Byte> toByteList(short timeBetweenFrames, short mode, boolean doLoop, short anchor1, short[] anchors, int returnCommand, int[] frames) {
        List<Byte> buffer = new ArrayList<Byte>();

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(timeBetweenFrames)));

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(mode)));

        buffer.add((byte) (doLoop ? 1 : 0));

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(anchor1)));

        // A null anchors array ends the buffer right after anchor1, so returnCommand and frames
        // are not written. For example, (10, 2, true, 5, null, 7, {1,2}) serialises only 10, 2, 1
        // and 5. An empty array instead writes nothing and goes on.
        if(anchors == null) {
            return buffer;
        }

        for (int i = 0; i < anchors.length; i++) {
            buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(anchors[i])));
        }

        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(returnCommand)));

        // With anchors present but frames null, the buffer ends after returnCommand. An empty
        // frames array gives the same bytes.
        if(frames == null) {
            return buffer;
        }

        for (int i = 0; i < frames.length; i++) {
            buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(frames[i])));
        }

        return buffer;
    }






}
