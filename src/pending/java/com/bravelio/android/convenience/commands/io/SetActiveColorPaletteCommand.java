/*
 * Sends a list of short entries under codes 26 and 69 and reports the outcome to listeners. The
 * constructor registers the object with the toy, which then calls handleResponse on a reply and
 * handleFailure on an error. Listeners get only a ResponseStatus, since the reply data is never
 * read, so they are called even for an empty or null reply. They are held in
 * _setActiveColorPaletteResponseListeners and called from a snapshot of that list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.targets.io.HasSetActiveColorPaletteWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetActiveColorPaletteCommand implements HasSetActiveColorPaletteCommand,
        HasSetActiveColorPaletteWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    public List<HasSetActiveColorPaletteResponseListener> _setActiveColorPaletteResponseListeners = new ArrayList<HasSetActiveColorPaletteResponseListener>();

    public SetActiveColorPaletteCommand(Toy toy) {
        _toy = toy;
        // These must stay equal to the codes in both sendApiCommand calls.
        toy.registerApiCommand((byte) 26, (byte) 69, this);
    }

    private void handleSetActiveColorPaletteResponse(byte[] inBuffer, long inLen, byte statusCode) {


        // A copy lets a listener add or remove listeners during its callback.
        ArrayList<HasSetActiveColorPaletteResponseListener> listeners = new ArrayList<HasSetActiveColorPaletteResponseListener>(_setActiveColorPaletteResponseListeners);
        for (HasSetActiveColorPaletteResponseListener listener : listeners) {
            listener.setActiveColorPaletteResponse(
                    new ResponseStatus(statusCode)
            );
        }
    }



    @Override
    public void addSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener) {
        // Duplicates by equals are ignored.
        if (!_setActiveColorPaletteResponseListeners.contains(listener)) {
            _setActiveColorPaletteResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener) {
        _setActiveColorPaletteResponseListeners.remove(listener);
    }

    @Override
    public void handleResponse(byte[] data, long llen, byte sopCode) {
        handleSetActiveColorPaletteResponse(data, llen, sopCode);
    }

    @Override
    public void handleFailure(byte errorCode, String errorText, byte sopCode) {
        ArrayList<HasSetActiveColorPaletteResponseListener> listeners = new ArrayList<HasSetActiveColorPaletteResponseListener>(_setActiveColorPaletteResponseListeners);
        for (HasSetActiveColorPaletteResponseListener listener : listeners) {
            // The failure status carries errorCode, errorText and sopCode. There is no other
            // argument to check.
            listener.setActiveColorPaletteResponse(new ResponseStatus(false, errorCode, errorText, sopCode) );
        }
    }

    @Override
    public void setActiveColorPalette(short[] entries) {
        // -1 as a byte, all bits set. This overload always uses it.
        byte responseMask = (byte) 255;
        List<Byte> p = toByteList(entries);
        byte[] parameters = PrivateUtilities.unwrapByteList(p);
        _toy.sendApiCommand((byte) 26, (byte) 69, parameters, responseMask);

    }

    @Override
    public void setActiveColorPalette(short[] entries, byte responseMask) {

        List<Byte> p = toByteList(entries);
        byte[] parameters = PrivateUtilities.unwrapByteList(p);
        _toy.sendApiCommand((byte) 26, (byte) 69, parameters, responseMask);
    }






    /**
     * Each entry passes through convertShortToByte in array order. A null or empty array gives an
     * empty list, and the command is still sent with no parameters.
     */
    public static List<Byte> toByteList(short[] entries) {
        List<Byte> buffer = new ArrayList<Byte>();

        if(entries == null) {
            return buffer;
        }

        for (int i = 0; i < entries.length; i++) {
            buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(entries[i])));
        }

        return buffer;
    }






}
