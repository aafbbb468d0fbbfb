/*
 * Sends a frame-player animation save request to a Toy and passes the toy's replies to registered
 * listeners. The constructor registers the object with the toy under the same two id bytes that
 * both send overloads use. A send serialises its arguments with the static toByteList, turns the
 * list into an array and hands it to sendApiCommand. A reply is parsed into at most 50 animation
 * ids, one per byte, and each listener in a snapshot of the list gets a status and those ids. A
 * failure gives each listener a failed status and null args.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.SaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs;
import com.bravelio.android.convenience.autogen.targets.io.HasSaveCompressedFramePlayerAnimationWithoutFramesWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SaveCompressedFramePlayerAnimationWithoutFramesCommand implements
        HasSaveCompressedFramePlayerAnimationWithoutFramesCommand,
        HasSaveCompressedFramePlayerAnimationWithoutFramesWithTargetsCommand,
        HasCommandListenerHandler
{
    /**
     * Toy that registration and every send go through; set once in the constructor.
     */
    private Toy _toy;
    /**
     * Held without duplicates by the add method and only iterated through copies.
     */
    private List<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener> _saveCompressedFramePlayerAnimationWithoutFramesResponseListeners;

    /**
     * The listener list is built before this is handed to the toy, so the object is complete when
     * it is registered.
     */
    public SaveCompressedFramePlayerAnimationWithoutFramesCommand(Toy toy)
    {
        _saveCompressedFramePlayerAnimationWithoutFramesResponseListeners = new ArrayList<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener>();
        _toy = toy;
        // The pair 0x1A, 0x41 here must match the pair in both send overloads, so change all three
        // together.
        _toy.registerApiCommand((byte) 0x1A, (byte) 0x41, this);
    }

    @Override
    public void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener)
    {
        // contains compares with equals, so adding an equal listener twice keeps one entry.
        if (!_saveCompressedFramePlayerAnimationWithoutFramesResponseListeners.contains(listener))
        {
            _saveCompressedFramePlayerAnimationWithoutFramesResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener)
    {
        // Removes the first equal entry; a listener that was never added is ignored.
        _saveCompressedFramePlayerAnimationWithoutFramesResponseListeners.remove(listener);
    }

    /**
     * Builds the animation id array and notifies listeners; a null array or a packetData of zero
     * ends the call before any listener is told.
     */
    private void handleSaveCompressedFramePlayerAnimationWithoutFramesResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        if (returnData == null || packetData == 0x00) return;

        // One id per byte, capped at 50: a 3-byte reply gives 3 ids, an 80-byte reply gives 50 and
        // its last 30 bytes are ignored, and an empty reply gives an empty array that is still
        // delivered.
        short[] animationIds = new short[Math.min(returnData.length, 50)];

        int offset = 0;

        // Each animation id is read from a single byte of the response
        for (int i = 0; i < animationIds.length; i++)
        {
            if (returnData.length - offset < 1) return;
            // copyOfRange from offset to offset + 1 takes exactly the one byte at offset, and
            // offset advances in step with i.
            byte[] bytes = Arrays.copyOfRange(returnData, offset, offset + 1);
            animationIds[i] = PrivateUtilities.toShort(bytes);
            offset += bytes.length;
        }

        // Iterating a copy lets a listener add or remove listeners during its callback without a
        // ConcurrentModificationException on the live list.
        List<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener> safeListeners = new ArrayList<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener>(_saveCompressedFramePlayerAnimationWithoutFramesResponseListeners);
        for (HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener : safeListeners)
        {
            // Each listener gets its own status and args objects, but every args object is built
            // from the same animationIds array.
            listener.saveCompressedFramePlayerAnimationWithoutFramesResponse(new ResponseStatus(sequenceNumber), new SaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs( animationIds));
        }
    }

    @Override
    public void handleResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        // Only forwards, so all parsing lives in the private handler.
        handleSaveCompressedFramePlayerAnimationWithoutFramesResponse(returnData, packetData, sequenceNumber);
    }

    @Override
    public void handleFailure(byte sequenceNumber, String errorCode, byte responseData)
    {
        List<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener> safeListeners = new ArrayList<HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener>(_saveCompressedFramePlayerAnimationWithoutFramesResponseListeners);
        for (HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener : safeListeners)
        {
            // Args are null on failure, so a listener must check the status before reading them.
            listener.saveCompressedFramePlayerAnimationWithoutFramesResponse(new ResponseStatus(false, sequenceNumber, errorCode, responseData), null);
        }
    }

    /**
     * Writes in a fixed order: animationId, firstFrame, one looping byte (true gives 1, false
     * gives 0), numberOfFramesPerSecond, each unique frame, then uniqueFramesLength.
     */
    public static List<Byte> toByteList(short animationId, short firstFrame, boolean isLooping, short numberOfFramesPerSecond, short[] uniqueFrames, int uniqueFramesLength)
    {
        List<Byte> byteList = new ArrayList<Byte>();

        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(animationId)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(firstFrame)));
        byteList.add((byte) (isLooping ? 1 : 0));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(numberOfFramesPerSecond)));

        // With null frames the list ends after the frame rate, so uniqueFramesLength is not
        // written either; an empty array still gets the length.
        if (uniqueFrames == null) return byteList;

        for (int i = 0; i < uniqueFrames.length; i++)
        {
            byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(uniqueFrames[i])));
        }

        // The length is written as passed, after the frames, and is not computed from
        // uniqueFrames.length.
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(uniqueFramesLength)));

        return byteList;
    }

    @Override
    public void saveCompressedFramePlayerAnimationWithoutFrames(short animationId, short firstFrame, boolean isLooping, short numberOfFramesPerSecond, short[] uniqueFrames, int uniqueFramesLength, byte targetId)
    {
        // Both overloads build the payload the same way and differ only in the target id.
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(animationId, firstFrame, isLooping, numberOfFramesPerSecond, uniqueFrames, uniqueFramesLength));
        _toy.sendApiCommand((byte) 0x1A, (byte) 0x41, data, targetId);
    }

    @Override
    public void saveCompressedFramePlayerAnimationWithoutFrames( short animationId, short firstFrame, boolean isLooping, short numberOfFramesPerSecond,short[] uniqueFrames, int uniqueFramesLength)
    {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(animationId, firstFrame, isLooping, numberOfFramesPerSecond, uniqueFrames, uniqueFramesLength));
        // Without a target, the fixed id 0xFF is sent.
        _toy.sendApiCommand((byte) 0x1A, (byte) 0x41, data, (byte) 0xFF);
    }
}
