/*
 * Sends the command that overrides global settings for the compressed frame player animation: an
 * opacity value and a FadeOverrideOptions. Both send overloads pack those two values with the
 * static toByteList and send them under 0x1A and 0x39. The constructor registers this object with
 * the toy under the same pair. The toy's replies arrive through handleResponse, which delegates to
 * the private handler; failures arrive through handleFailure. Both paths copy the listener list
 * and give each listener a ResponseStatus, and neither reads a reply body.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener;
import com.bravelio.android.convenience.targets.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class OverrideCompressedFramePlayerAnimationGlobalSettingsCommand implements HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand, HasOverrideCompressedFramePlayerAnimationGlobalSettingsWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Listeners are kept in insertion order; add skips any listener already present, as judged by
     * equals.
     */
    public List<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener> _overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners = new ArrayList<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener>();
    public Toy _toy;

    public OverrideCompressedFramePlayerAnimationGlobalSettingsCommand(Toy toy)
    {
        _toy = toy;
        // Registration uses the same two bytes that the send overloads pass to sendApiCommand.
        toy.registerApiCommand((byte)0x1A, (byte)0x39, this);
    }

    private void handleOverrideCompressedFramePlayerAnimationGlobalSettingsResponse(byte[] body, long responseTime, byte responseCode)
    {
        List<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener> listeners;
        // A snapshot of the list is walked, so listeners may add or remove listeners from inside
        // their callback without disturbing this loop.
        listeners = new ArrayList<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener>(_overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners);
        for (HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener : listeners)
        {
            // Only the response code feeds the status; the body and the time are part of the
            // handler signature but are not read.
            ResponseStatus state = new ResponseStatus(responseCode);
            listener.overrideCompressedFramePlayerAnimationGlobalSettingsResponse(state);
        }
    }

    @Override
    public void addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener)
    {
        if (!_overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners.contains(listener))
            _overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners.add(listener);
    }

    @Override
    public void handleFailure(byte errorCode, String errorCodeString, byte drop)
    {
        List<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener> listeners;
        listeners = new ArrayList<HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener>(_overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners);
        for (HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener : listeners)
        {
            // For a failure, the status is marked unsuccessful and carries the error code, its
            // description and the drop byte.
            ResponseStatus state = new ResponseStatus(false, errorCode, errorCodeString, drop);
            listener.overrideCompressedFramePlayerAnimationGlobalSettingsResponse(state);
        }
    }

    @Override
    public void handleResponse(byte[] body, long responseTime, byte responseCode)
    {
        handleOverrideCompressedFramePlayerAnimationGlobalSettingsResponse(body, responseTime, responseCode);
    }

    @Override
    public void overrideCompressedFramePlayerAnimationGlobalSettings(short opacity, IoEnums.FadeOverrideOptions fadeOverrideOptions)
    {
        List<Byte> pack = new ArrayList<Byte>();
        pack.addAll(toByteList(opacity, fadeOverrideOptions));

        byte[] payload = PrivateUtilities.unwrapByteList(pack);
        // The untargeted overload passes -1 as the target byte.
        _toy.sendApiCommand((byte)0x1A, (byte)0x39, payload, (byte)-1);
    }

    @Override
    public void overrideCompressedFramePlayerAnimationGlobalSettings(short opacity, IoEnums.FadeOverrideOptions fadeOverrideOptions, byte target)
    {
        List<Byte> pack = new ArrayList<Byte>();
        pack.addAll(toByteList(opacity, fadeOverrideOptions));

        byte[] payload = PrivateUtilities.unwrapByteList(pack);
        // Same payload as the untargeted overload, but addressed with the caller's target byte.
        _toy.sendApiCommand((byte)0x1A, (byte)0x39, payload, target);
    }

    @Override
    public void removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener)
    {
        // Has no effect if the listener was never registered.
        _overrideCompressedFramePlayerAnimationGlobalSettingsResponseListeners.remove(listener);
    }

    /**
     * Converts a uint16_t, FadeOverrideOptions to a list of Bytes.
     *
     * @param opacity
     *        The opacity.
     * @param fadeOverrideOptions
     *        The fadeOverrideOptions.
     * @return A list of java Bytes.
     */
    public static List<Byte> toByteList(short opacity, IoEnums.FadeOverrideOptions fadeOverrideOptions)
    {
        List<Byte> pack = new ArrayList<Byte>();
        // Opacity is written first, through convertShortToByte. It is described as unsigned
        // 16-bit, but Java's short is signed, so a value such as 40000 must be passed as
        // (short)40000, which is -25536.
        pack.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(opacity)));
        // The fade option follows as one byte, so FADING_ANIMATIONS is 2; a null option throws
        // NullPointerException.
        pack.addAll(PrivateUtilities.toByteList((byte)fadeOverrideOptions.getIndex()));

        return pack;
    }
}
