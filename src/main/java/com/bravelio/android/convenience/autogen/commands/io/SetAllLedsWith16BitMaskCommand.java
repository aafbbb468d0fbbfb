/*
 * Sends an LED update, made of a mask and a color matrix, to a Toy and reports replies and
 * failures to registered listeners. Construction registers the object with the toy under the id
 * pair that both send overloads reuse. The static toByteList writes the mask and then each matrix
 * entry, and the send methods turn that list into the payload. Replies carry no parsed data, so
 * listeners get only a ResponseStatus, sent to a copy of the list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetAllLedsWith16BitMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetAllLedsWith16BitMaskCommand implements
        HasSetAllLedsWith16BitMaskCommand,
        HasSetAllLedsWith16BitMaskWithTargetsCommand,
        HasCommandListenerHandler
{
    private Toy _toy;
    /**
     * Kept free of duplicates by the contains check in the add method.
     */
    private List<HasSetAllLedsWith16BitMaskResponseListener> _setAllLedsWith16BitMaskResponseListeners;

    public SetAllLedsWith16BitMaskCommand(Toy toy)
    {
        _setAllLedsWith16BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith16BitMaskResponseListener>();
        _toy = toy;
        // 0x1A, 0x0E must match the pair in both setAllLedsWith16BitMask overloads.
        _toy.registerApiCommand((byte)0x1A, (byte)0x0E, this);
    }

    @Override
    public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener)
    {
        if(!_setAllLedsWith16BitMaskResponseListeners.contains(listener))
        {
            _setAllLedsWith16BitMaskResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener)
    {
        // Removes the first equal entry; removing a listener that is not present has no effect.
        _setAllLedsWith16BitMaskResponseListeners.remove(listener);
    }

    /**
     * Neither returnData nor packetData is read, so every reply yields one success status per
     * listener.
     */
    private void handleSetAllLedsWith16BitMaskResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        List<HasSetAllLedsWith16BitMaskResponseListener> safeListeners = new ArrayList<HasSetAllLedsWith16BitMaskResponseListener>(_setAllLedsWith16BitMaskResponseListeners);
        for(HasSetAllLedsWith16BitMaskResponseListener listener : safeListeners)
        {
            listener.setAllLedsWith16BitMaskResponse(new ResponseStatus(sequenceNumber));
        }
    }

    @Override
    public void handleResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        handleSetAllLedsWith16BitMaskResponse(returnData, packetData, sequenceNumber);
    }

    @Override
    public void handleFailure(byte sequenceNumber, String errorCode, byte responseData)
    {
        // Copying lets a listener unregister during its failure callback without breaking the
        // iteration.
        List<HasSetAllLedsWith16BitMaskResponseListener> safeListeners = new ArrayList<HasSetAllLedsWith16BitMaskResponseListener>(_setAllLedsWith16BitMaskResponseListeners);
        for(HasSetAllLedsWith16BitMaskResponseListener listener : safeListeners)
        {
            listener.setAllLedsWith16BitMaskResponse(new ResponseStatus(false, sequenceNumber, errorCode, responseData));
        }
    }

    /**
     * The int mask goes through convertIntToShort and is written first, before any matrix entry.
     */
    public static List<Byte> toByteList(int ledMask1, short[] rgbLedMatrix)
    {
        List<Byte> byteList = new ArrayList<Byte>();

        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(ledMask1)));

        // A null matrix sends the mask alone, which is the same payload an empty array gives.
        if(rgbLedMatrix == null) return byteList;

        for(int i=0;i<rgbLedMatrix.length;i++)
        {
            // Entries pass through convertShortToByte in array order, so index 0 directly follows
            // the mask.
            byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(rgbLedMatrix[i])));
        }

        return byteList;
    }

    @Override
    public void setAllLedsWith16BitMask(int ledMask1, short[] rgbLedMatrix, byte targetId)
    {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(ledMask1, rgbLedMatrix));
        _toy.sendApiCommand((byte)0x1A, (byte)0x0E, data, targetId);
    }

    @Override
    public void setAllLedsWith16BitMask(int ledMask1, short[] rgbLedMatrix)
    {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(ledMask1, rgbLedMatrix));
        // The overload without a target sends to the fixed id 0xFF.
        _toy.sendApiCommand((byte)0x1A, (byte)0x0E, data, (byte)0xFF);
    }
}
