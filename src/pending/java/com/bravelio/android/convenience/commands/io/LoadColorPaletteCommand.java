/*
 * Sends the command that loads one of the palette banks in SpecdrumsColorPaletteIndicies, then
 * tells registered listeners how it went. Both send overloads build a one-byte payload with the
 * static toByteList and hand it to the toy under the bytes 0x1A and 0x47. The constructor
 * registers this object with the toy under those same bytes. Replies come in through
 * handleResponse and failures through handleFailure. Each of them walks a copy of the listener
 * list and gives every listener a ResponseStatus; the reply body is never read.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasLoadColorPaletteResponseListener;
import com.bravelio.android.convenience.targets.io.HasLoadColorPaletteWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class LoadColorPaletteCommand implements HasLoadColorPaletteCommand, HasLoadColorPaletteWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Listeners are notified in the order they were added, and the add method keeps duplicates
     * out.
     */
    public List<HasLoadColorPaletteResponseListener> _loadColorPaletteResponseListeners = new ArrayList<HasLoadColorPaletteResponseListener>();
    public Toy _toy;

    public LoadColorPaletteCommand(Toy toy)
    {
        _toy = toy;
        // Registers this object with the toy under the same two bytes that both send overloads
        // later pass to sendApiCommand.
        toy.registerApiCommand((byte)0x1A, (byte)0x47, this);
    }

    private void handleLoadColorPaletteResponse(byte[] body, long responseTime, byte responseCode)
    {
        List<HasLoadColorPaletteResponseListener> listeners;
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException; such changes take effect from the next reply.
        listeners = new ArrayList<HasLoadColorPaletteResponseListener>(_loadColorPaletteResponseListeners);
        for (HasLoadColorPaletteResponseListener listener : listeners)
        {
            // Each listener gets its own status built only from the response code; the body and
            // the response time are accepted but unused.
            ResponseStatus state = new ResponseStatus(responseCode);
            listener.loadColorPaletteResponse(state);
        }
    }

    @Override
    public void addLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener)
    {
        if (!_loadColorPaletteResponseListeners.contains(listener))
            _loadColorPaletteResponseListeners.add(listener);
    }

    @Override
    public void handleFailure(byte errorCode, String errorCodeString, byte drop)
    {
        List<HasLoadColorPaletteResponseListener> listeners;
        listeners = new ArrayList<HasLoadColorPaletteResponseListener>(_loadColorPaletteResponseListeners);
        for (HasLoadColorPaletteResponseListener listener : listeners)
        {
            // The failure status has its success flag false and carries the error code, its text
            // and the drop byte.
            ResponseStatus state = new ResponseStatus(false, errorCode, errorCodeString, drop);
            listener.loadColorPaletteResponse(state);
        }
    }

    @Override
    public void handleResponse(byte[] body, long responseTime, byte responseCode)
    {
        handleLoadColorPaletteResponse(body, responseTime, responseCode);
    }

    @Override
    public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies colorset)
    {
        List<Byte> pack = new ArrayList<Byte>();
        pack.addAll(toByteList(colorset));

        byte[] payload = PrivateUtilities.unwrapByteList(pack);
        // The untargeted overload passes -1 as the target; the overload below is the same except
        // that it passes the caller's target byte.
        _toy.sendApiCommand((byte)0x1A, (byte)0x47, payload, (byte)-1);
    }

    @Override
    public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies colorset, byte target)
    {
        List<Byte> pack = new ArrayList<Byte>();
        pack.addAll(toByteList(colorset));

        byte[] payload = PrivateUtilities.unwrapByteList(pack);
        _toy.sendApiCommand((byte)0x1A, (byte)0x47, payload, target);
    }

    @Override
    public void removeLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener)
    {
        // Removing a listener that was never added does nothing.
        _loadColorPaletteResponseListeners.remove(listener);
    }

    /**
     * Converts a SpecdrumsColorPaletteIndicies to a list of Bytes.
     *
     * @param colorset
     *        The colorset.
     * @return A list of java Bytes.
     */
    public static List<Byte> toByteList(IoEnums.SpecdrumsColorPaletteIndicies colorset)
    {
        List<Byte> pack = new ArrayList<Byte>();
        // The whole payload is the palette's code narrowed to one byte, so MIDI gives 1; a null
        // colorset throws NullPointerException at getIndex.
        pack.addAll(PrivateUtilities.toByteList((byte)colorset.getIndex()));

        return pack;
    }
}
