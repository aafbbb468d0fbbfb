/*
 * Sends a global override for compressed frame player animation, made of a frame delay and a fade
 * mode, to a Toy, and relays replies to listeners. The constructor registers this object under the
 * byte pair 26, 57, the same pair both send overloads use. Both overloads build their payload
 * through the static toByteList, so the byte layout is defined in one place. Replies are passed to
 * a snapshot of the listener list, with a new ResponseStatus created for each listener.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class OverrideCompressedFramePlayerAnimationGlobalSettingsCommand implements HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand, HasOverrideCompressedFramePlayerAnimationGlobalSettingsWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Override global frame playback settings.
     *
     * @param microsecondDelay Delay between frames.
     * @param fadeMode Global animation control mode.
     * @param targets Toy targeting bitmask.
     */
    @Override
    public void overrideCompressedFramePlayerAnimationGlobalSettings(short microsecondDelay, IoEnums.FadeOverrideOptions fadeMode, byte targets) {
        // The payload is the delay bytes followed by one fade-mode byte; targets is passed through
        // unchanged as the toy targeting bitmask.
        byte[] data = PrivateUtilities.unwrapByteList(OverrideCompressedFramePlayerAnimationGlobalSettingsCommand.toByteList(microsecondDelay, fadeMode));
        _toy.sendApiCommand((byte) 26, (byte) 57, data, targets);
    }

    /**
     * Override global frame playback settings.
     *
     * @param microsecondDelay Delay between frames.
     * @param fadeMode Global animation control mode.
     */
    @Override
    public void overrideCompressedFramePlayerAnimationGlobalSettings(short microsecondDelay, IoEnums.FadeOverrideOptions fadeMode) {
        byte[] data = PrivateUtilities.unwrapByteList(OverrideCompressedFramePlayerAnimationGlobalSettingsCommand.toByteList(microsecondDelay, fadeMode));
        // -1 sets every bit of the targets byte (0xFF); the command pair 26, 57 must stay equal to
        // the one registered in the constructor.
        _toy.sendApiCommand((byte) 26, (byte) 57, data, (byte) -1);
    }

    /**
     * Creates a new OverrideCompressedFramePlayerAnimationGlobalSettingsCommand instance.
     *
     * @param toy Toy to send commands to.
     */
    public OverrideCompressedFramePlayerAnimationGlobalSettingsCommand(Toy toy) {
        _toy = toy;
        // Registers after _toy is set; the listener list already exists because field initializers
        // run before the constructor body.
        toy.registerApiCommand((byte) 26, (byte) 57, this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener) {
        // Duplicates are detected by equality through contains, so adding the same listener twice
        // still yields one callback per reply.
        if (!_overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners.contains(listener)) {
            _overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners.add(listener);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener) {
        // ArrayList.remove drops the first equal entry and returns quietly if none is found.
        _overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners.remove(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleFailure(byte responseToken, String responseValue, byte responseCode) {
        // A snapshot lets listeners unregister themselves inside the callback; each receives a
        // fresh failure status carrying the token, value and code.
        ArrayList<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener> listeners = new ArrayList<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener>(_overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners);
        for (HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener : listeners)
            listener.overrideCompressedFramePlayerAnimationGlobalSettingsResponse(new ResponseStatus(false, responseToken, responseValue, responseCode));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleResponse(byte[] data, long timeStamp, byte responseCode) {
        handleOverrideCompressedFramePlayerAnimationGlobalSettingsResponse(data, timeStamp, responseCode);
    }

    /**
     * Registered listeners in insertion order, which is the order they are notified in.
     */
    private List<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener> _overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners = new ArrayList<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener>();
    private Toy _toy;

    private void handleOverrideCompressedFramePlayerAnimationGlobalSettingsResponse(byte[] data, long timeStamp, byte responseCode) {
        // On success, each listener in a snapshot gets a new ResponseStatus built from
        // responseCode alone.
        ArrayList<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener> listeners = new ArrayList<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener>(_overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners);
        for (HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener : listeners)
            listener.overrideCompressedFramePlayerAnimationGlobalSettingsResponse(new ResponseStatus(responseCode));
    }

    public static List<Byte> toByteList(short microsecondDelay, IoEnums.FadeOverrideOptions fadeMode) {
        List<Byte> data = new ArrayList<Byte>();
        // microsecondDelay is converted by PrivateUtilities.convertShortToByte and added first;
        // swapping these two addAll calls would change the payload layout.
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(microsecondDelay)));
        // The fade mode's index is narrowed to one byte, so FADING_ANIMATIONS gives 2; a null
        // fadeMode throws NullPointerException here.
        data.addAll(PrivateUtilities.toByteList((byte) fadeMode.getIndex()));
        return data;
    }
}
