/*
 * Sends a color palette to a Toy and reports each reply or failure to registered listeners. The
 * constructor registers the object with the toy under the same two id bytes that both send
 * overloads use. A send turns the colors into its payload through the static toByteList. Replies
 * carry no parsed data, so listeners get only a ResponseStatus: built from the sequence number on
 * success, or from the failure details otherwise. Dispatch always runs over a copy of the listener
 * list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetActiveColorPaletteWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetActiveColorPaletteCommand implements
        HasSetActiveColorPaletteCommand,
        HasSetActiveColorPaletteWithTargetsCommand,
        HasCommandListenerHandler
{
    private Toy _toy;
    /**
     * Kept free of duplicates because the add method checks contains first.
     */
    private List<HasSetActiveColorPaletteResponseListener> _setActiveColorPaletteResponseListeners;

    public SetActiveColorPaletteCommand(Toy toy)
    {
        _setActiveColorPaletteResponseListeners = new ArrayList<HasSetActiveColorPaletteResponseListener>();
        _toy = toy;
        // This id pair must stay equal to the one in both setActiveColorPalette overloads.
        _toy.registerApiCommand((byte)0x1A, (byte)0x45, this);
    }

    @Override
    public void addSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener)
    {
        // Listeners are compared with equals, so an equal listener is never added twice.
        if(!_setActiveColorPaletteResponseListeners.contains(listener))
        {
            _setActiveColorPaletteResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener)
    {
        _setActiveColorPaletteResponseListeners.remove(listener);
    }

    /**
     * returnData and packetData are not read: any reply, even an empty one, notifies each listener
     * with a status from the sequence number alone.
     */
    private void handleSetActiveColorPaletteResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        // Copying first lets a listener add or remove itself during dispatch without disturbing
        // the loop.
        List<HasSetActiveColorPaletteResponseListener> safeListeners = new ArrayList<HasSetActiveColorPaletteResponseListener>(_setActiveColorPaletteResponseListeners);
        for(HasSetActiveColorPaletteResponseListener listener : safeListeners)
        {
            listener.setActiveColorPaletteResponse(new ResponseStatus(sequenceNumber));
        }
    }

    @Override
    public void handleResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        handleSetActiveColorPaletteResponse(returnData, packetData, sequenceNumber);
    }

    @Override
    public void handleFailure(byte sequenceNumber, String errorCode, byte responseData)
    {
        List<HasSetActiveColorPaletteResponseListener> safeListeners = new ArrayList<HasSetActiveColorPaletteResponseListener>(_setActiveColorPaletteResponseListeners);
        for(HasSetActiveColorPaletteResponseListener listener : safeListeners)
        {
            // Failure uses the same callback, with a status holding false, the error code and the
            // response byte.
            listener.setActiveColorPaletteResponse(new ResponseStatus(false, sequenceNumber, errorCode, responseData));
        }
    }

    /**
     * Each color goes through convertShortToByte and is appended in array order; null or empty
     * colors give an empty list, so an empty payload is sent.
     */
    public static List<Byte> toByteList(short[] colors)
    {
        List<Byte> byteList = new ArrayList<Byte>();

        if(colors == null) return byteList;

        for(int i=0;i<colors.length;i++)
        {
            byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(colors[i])));
        }

        return byteList;
    }

    @Override
    public void setActiveColorPalette(short[] colors, byte targetId)
    {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(colors));
        _toy.sendApiCommand((byte)0x1A, (byte)0x45, data, targetId);
    }

    @Override
    public void setActiveColorPalette(short[] colors)
    {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(colors));
        // Without a target, the fixed id 0xFF is used.
        _toy.sendApiCommand((byte)0x1A, (byte)0x45, data, (byte)0xFF);
    }
}
