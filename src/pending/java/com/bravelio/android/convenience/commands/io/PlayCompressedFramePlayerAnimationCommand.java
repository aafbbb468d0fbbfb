/*
 * Sends the command that plays a compressed frame player animation chosen by a 16-bit ID, then
 * reports each reply to registered listeners. Both send overloads encode the ID with the static
 * toByteList and send it under 0x1A and 0x32. The constructor registers this object with the toy
 * under that same pair. Replies reach the private handler through handleResponse, and failures
 * arrive through handleFailure. Both walk a copy of the listener list and hand each listener a
 * ResponseStatus without reading a body.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.targets.io.HasPlayCompressedFramePlayerAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class PlayCompressedFramePlayerAnimationCommand implements HasPlayCompressedFramePlayerAnimationCommand, HasPlayCompressedFramePlayerAnimationWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Listeners are notified in insertion order; the add method refuses duplicates.
     */
    public List<HasPlayCompressedFramePlayerAnimationResponseListener> _playCompressedFramePlayerAnimationResponseListeners = new ArrayList<HasPlayCompressedFramePlayerAnimationResponseListener>();
    public Toy _toy;

    public PlayCompressedFramePlayerAnimationCommand(Toy toy)
    {
        _toy = toy;
        // Registration uses the same bytes that the send overloads pass to sendApiCommand.
        toy.registerApiCommand((byte)0x1A, (byte)0x32, this);
    }

    private void handlePlayCompressedFramePlayerAnimationResponse(byte[] body, long responseTime, byte responseCode)
    {
        List<HasPlayCompressedFramePlayerAnimationResponseListener> listeners;
        // The loop walks a copy, so a listener may remove itself or add others during the
        // callback; the change applies from the next reply.
        listeners = new ArrayList<HasPlayCompressedFramePlayerAnimationResponseListener>(_playCompressedFramePlayerAnimationResponseListeners);
        for (HasPlayCompressedFramePlayerAnimationResponseListener listener : listeners)
        {
            // Only the response code goes into the status; the body and the response time are not
            // read.
            ResponseStatus state = new ResponseStatus(responseCode);
            listener.playCompressedFramePlayerAnimationResponse(state);
        }
    }

    @Override
    public void addPlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listener)
    {
        if (!_playCompressedFramePlayerAnimationResponseListeners.contains(listener))
            _playCompressedFramePlayerAnimationResponseListeners.add(listener);
    }

    @Override
    public void handleFailure(byte errorCode, String errorCodeString, byte drop)
    {
        List<HasPlayCompressedFramePlayerAnimationResponseListener> listeners;
        listeners = new ArrayList<HasPlayCompressedFramePlayerAnimationResponseListener>(_playCompressedFramePlayerAnimationResponseListeners);
        for (HasPlayCompressedFramePlayerAnimationResponseListener listener : listeners)
        {
            // The failure status is marked unsuccessful and keeps the error code, its text and the
            // drop byte.
            ResponseStatus state = new ResponseStatus(false, errorCode, errorCodeString, drop);
            listener.playCompressedFramePlayerAnimationResponse(state);
        }
    }

    @Override
    public void handleResponse(byte[] body, long responseTime, byte responseCode)
    {
        handlePlayCompressedFramePlayerAnimationResponse(body, responseTime, responseCode);
    }

    @Override
    public void playCompressedFramePlayerAnimation(short animationID)
    {
        List<Byte> pack = new ArrayList<Byte>();
        pack.addAll(toByteList(animationID));

        byte[] payload = PrivateUtilities.unwrapByteList(pack);
        // The untargeted overload passes -1 as the target.
        _toy.sendApiCommand((byte)0x1A, (byte)0x32, payload, (byte)-1);
    }

    @Override
    public void playCompressedFramePlayerAnimation(short animationID, byte target)
    {
        List<Byte> pack = new ArrayList<Byte>();
        pack.addAll(toByteList(animationID));

        byte[] payload = PrivateUtilities.unwrapByteList(pack);
        // Same payload as the untargeted overload, sent with the caller's target byte.
        _toy.sendApiCommand((byte)0x1A, (byte)0x32, payload, target);
    }

    @Override
    public void removePlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listener)
    {
        // Removing a listener that is not present leaves the list as it was.
        _playCompressedFramePlayerAnimationResponseListeners.remove(listener);
    }

    /**
     * Converts a uint16_t to a list of Bytes.
     *
     * @param animationID
     *        The animationID.
     * @return A list of java Bytes.
     */
    public static List<Byte> toByteList(short animationID)
    {
        List<Byte> pack = new ArrayList<Byte>();
        // The whole payload is the animation ID, passed through convertShortToByte. An unsigned ID
        // above 32767, such as 50000, must be passed as (short)50000, which is -15536.
        pack.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(animationID)));

        return pack;
    }
}
