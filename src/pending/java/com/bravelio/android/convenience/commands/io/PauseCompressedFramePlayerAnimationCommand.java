/*
 * Sends the command that pauses the compressed frame player animation; it carries no body. It then
 * reports the outcome to registered listeners. The constructor registers this object with the toy
 * under 0x1A and 0x36, the pair both send overloads use. Replies go through handleResponse to the
 * private handler, and failures go through handleFailure. Each path notifies a copy of the
 * listener list with a ResponseStatus.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.targets.io.HasPauseCompressedFramePlayerAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class PauseCompressedFramePlayerAnimationCommand implements HasPauseCompressedFramePlayerAnimationCommand, HasPauseCompressedFramePlayerAnimationWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Registered listeners in insertion order, with duplicates kept out by the add method.
     */
    public List<HasPauseCompressedFramePlayerAnimationResponseListener> _pauseCompressedFramePlayerAnimationResponseListeners = new ArrayList<HasPauseCompressedFramePlayerAnimationResponseListener>();
    public Toy _toy;

    public PauseCompressedFramePlayerAnimationCommand(Toy toy)
    {
        _toy = toy;
        toy.registerApiCommand((byte)0x1A, (byte)0x36, this);
    }

    private void handlePauseCompressedFramePlayerAnimationResponse(byte[] body, long responseTime, byte responseCode)
    {
        List<HasPauseCompressedFramePlayerAnimationResponseListener> listeners;
        // Copying first means a listener that unregisters itself mid-callback cannot break the
        // iteration.
        listeners = new ArrayList<HasPauseCompressedFramePlayerAnimationResponseListener>(_pauseCompressedFramePlayerAnimationResponseListeners);
        for (HasPauseCompressedFramePlayerAnimationResponseListener listener : listeners)
        {
            // Each status is built only from the response code; the reply body is ignored.
            ResponseStatus state = new ResponseStatus(responseCode);
            listener.pauseCompressedFramePlayerAnimationResponse(state);
        }
    }

    @Override
    public void addPauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listener)
    {
        if (!_pauseCompressedFramePlayerAnimationResponseListeners.contains(listener))
            _pauseCompressedFramePlayerAnimationResponseListeners.add(listener);
    }

    @Override
    public void handleFailure(byte errorCode, String errorCodeString, byte drop)
    {
        List<HasPauseCompressedFramePlayerAnimationResponseListener> listeners;
        listeners = new ArrayList<HasPauseCompressedFramePlayerAnimationResponseListener>(_pauseCompressedFramePlayerAnimationResponseListeners);
        for (HasPauseCompressedFramePlayerAnimationResponseListener listener : listeners)
        {
            // A failed status combines a false success flag with the error code, its text and the
            // drop byte.
            ResponseStatus state = new ResponseStatus(false, errorCode, errorCodeString, drop);
            listener.pauseCompressedFramePlayerAnimationResponse(state);
        }
    }

    @Override
    public void handleResponse(byte[] body, long responseTime, byte responseCode)
    {
        handlePauseCompressedFramePlayerAnimationResponse(body, responseTime, responseCode);
    }

    @Override
    public void pauseCompressedFramePlayerAnimation()
    {
        // The command takes no arguments, so the payload passed on is null rather than an empty
        // array.
        byte[] payload = null;
        _toy.sendApiCommand((byte)0x1A, (byte)0x36, payload, (byte)-1);
    }

    @Override
    public void pauseCompressedFramePlayerAnimation(byte target)
    {
        byte[] payload = null;
        // Identical to the untargeted overload apart from the target byte, which there is -1.
        _toy.sendApiCommand((byte)0x1A, (byte)0x36, payload, target);
    }

    @Override
    public void removePauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listener)
    {
        // Removing an unknown listener leaves the list unchanged.
        _pauseCompressedFramePlayerAnimationResponseListeners.remove(listener);
    }
}
