/*
 * Receives animation-complete notifications for a Toy and passes the decoded animation id to
 * registered listeners. It only registers itself with the toy under (0x15, 0x13) and has no send
 * method, so data flows one way. The toy calls handleResponse, which decodes the body, or
 * handleFailure, which reports an error with no payload.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.AnimationCompleteAsyncListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListener;
import com.bravelio.android.convenience.autogen.targets.display.HasAnimationCompleteAsyncWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnimationCompleteAsyncCommand implements HasAnimationCompleteAsyncCommand, HasAnimationCompleteAsyncWithTargetsCommand, HasCommandListenerHandler {
	private List<HasAnimationCompleteAsyncListener> _animationCompleteAsyncListeners;

    private Toy _toy;

    public AnimationCompleteAsyncCommand(Toy toy) {
        _animationCompleteAsyncListeners = new ArrayList<HasAnimationCompleteAsyncListener>();

        this._toy = toy;
        toy.registerApiCommand((byte)0x15,(byte)0x13,this);
    }

    public void addAnimationCompleteAsyncListener(HasAnimationCompleteAsyncListener listener) {
        if(!_animationCompleteAsyncListeners.contains(listener)) {
            _animationCompleteAsyncListeners.add(listener);
        }
    }

    public void removeAnimationCompleteAsyncListener(HasAnimationCompleteAsyncListener listener) {
        _animationCompleteAsyncListeners.remove(listener);
    }

    /**
     * Failures pass null as the listener args, so only the status carries information here.
     */
    public void handleFailure(byte sequenceNumber, String errorCode, byte errorCodeNumber) {
        List<HasAnimationCompleteAsyncListener> listeners = new ArrayList<HasAnimationCompleteAsyncListener>(_animationCompleteAsyncListeners);

        for (HasAnimationCompleteAsyncListener listener : listeners)
        {
            listener.animationCompleteAsync(new ResponseStatus(false, sequenceNumber, errorCode, errorCodeNumber), null);
        }
    }

    public void handleResponse(byte[] responseBody, long delay, byte sequenceNumber) {
        handleAnimationCompleteAsync(responseBody, delay, sequenceNumber);
    }

    private void handleAnimationCompleteAsync(final byte[] body, final long delay, final byte sequenceNumber) {
        // Incomplete or empty notifications are ignored
        if (body == null || delay == 0L || body.length < 4) {
            return;
        }

        int start = 0;
        // Only bytes 0 to 3 are decoded, through PrivateUtilities.toLong. Longer bodies are not
        // rejected, so a 6-byte body yields the same id as its first 4 bytes.
        byte[] animation_idBytes = Arrays.copyOfRange(body,start,start+4);
        long animation_id = PrivateUtilities.toLong(animation_idBytes);
        start += animation_idBytes.length;

        // Listeners are called from a snapshot, so one that unregisters itself inside the callback
        // does not disturb the loop.
        final List<HasAnimationCompleteAsyncListener> listeners = new ArrayList<HasAnimationCompleteAsyncListener>(_animationCompleteAsyncListeners);

		for (HasAnimationCompleteAsyncListener listener : listeners)
		{
			listener.animationCompleteAsync(new ResponseStatus(sequenceNumber), new AnimationCompleteAsyncListenerArgs(animation_id));
		}
    }

    
}
