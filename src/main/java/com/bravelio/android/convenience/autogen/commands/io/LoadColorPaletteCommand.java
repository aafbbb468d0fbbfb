/*
 * Sends a load-color-palette request to a Toy and relays each reply to registered listeners. The
 * constructor stores the toy and registers this object under the byte pair 26, 71, the same pair
 * both send overloads use. Its handleResponse and handleFailure fan each reply out to a snapshot
 * of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasLoadColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasLoadColorPaletteWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class LoadColorPaletteCommand implements HasLoadColorPaletteCommand, HasLoadColorPaletteWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Load a color palette.
     *
     * @param paletteIndex Palette index to load.
     * @param targets Toy targeting bitmask.
     */
    @Override
    public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies paletteIndex, byte targets) {
        // The enum becomes a one-item byte list, then a byte array; for MIDI the payload is the
        // single byte 1.
        byte[] data = PrivateUtilities.unwrapByteList(LoadColorPaletteCommand.toByteList(paletteIndex));
        _toy.sendApiCommand((byte) 26, (byte) 71, data, targets);
    }

    /**
     * Load a color palette.
     *
     * @param paletteIndex Palette index to load.
     */
    @Override
    public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies paletteIndex) {
        byte[] data = PrivateUtilities.unwrapByteList(LoadColorPaletteCommand.toByteList(paletteIndex));
        // Without explicit targets, -1 is passed as the targets byte, which has every bit set
        // (0xFF).
        _toy.sendApiCommand((byte) 26, (byte) 71, data, (byte) -1);
    }

    /**
     * Creates a new LoadColorPaletteCommand instance.
     *
     * @param toy Toy to send commands to.
     */
    public LoadColorPaletteCommand(Toy toy) {
        // _toy is assigned before registration, and the listener list already exists because its
        // field initializer runs before this body.
        _toy = toy;
        toy.registerApiCommand((byte) 26, (byte) 71, this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener) {
        // The contains check keeps each listener at most once, so a repeated add does not cause
        // duplicate callbacks.
        if (!_loadColorPaletteResponseListeners.contains(listener)) {
            _loadColorPaletteResponseListeners.add(listener);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener) {
        // Removing a listener that was never added does nothing.
        _loadColorPaletteResponseListeners.remove(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleFailure(byte responseToken, String responseValue, byte responseCode) {
        // Iterates over a copy, so a listener may add or remove listeners during its callback
        // without a ConcurrentModificationException; each one gets its own ResponseStatus marked
        // unsuccessful.
        ArrayList<HasLoadColorPaletteResponseListener> listeners = new ArrayList<HasLoadColorPaletteResponseListener>(_loadColorPaletteResponseListeners);
        for (HasLoadColorPaletteResponseListener listener : listeners)
            listener.loadColorPaletteResponse(new ResponseStatus(false, responseToken, responseValue, responseCode));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleResponse(byte[] data, long timeStamp, byte responseCode) {
        handleLoadColorPaletteResponse(data, timeStamp, responseCode);
    }

    /**
     * Registered listeners in insertion order, which is the order they are notified in.
     */
    private List<HasLoadColorPaletteResponseListener> _loadColorPaletteResponseListeners = new ArrayList<HasLoadColorPaletteResponseListener>();
    private Toy _toy;

    private void handleLoadColorPaletteResponse(byte[] data, long timeStamp, byte responseCode) {
        ArrayList<HasLoadColorPaletteResponseListener> listeners = new ArrayList<HasLoadColorPaletteResponseListener>(_loadColorPaletteResponseListeners);
        for (HasLoadColorPaletteResponseListener listener : listeners)
            listener.loadColorPaletteResponse(new ResponseStatus(responseCode));
    }

    /**
     * A null paletteIndex throws NullPointerException at getIndex().
     */
    public static List<Byte> toByteList(IoEnums.SpecdrumsColorPaletteIndicies paletteIndex) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList((byte) paletteIndex.getIndex()));
        return data;
    }
}
