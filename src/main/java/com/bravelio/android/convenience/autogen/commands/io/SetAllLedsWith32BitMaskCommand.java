/*
 * Sends an LED update, made of a long mask and a color matrix, to a Toy and tells registered
 * listeners about each reply or failure. The constructor registers the object with the toy under
 * the same id pair that both send overloads pass to sendApiCommand. toByteList writes the mask and
 * then the matrix entries, and that list becomes the payload. No reply data is parsed; listeners
 * get a ResponseStatus only, from a copy of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith32BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetAllLedsWith32BitMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetAllLedsWith32BitMaskCommand implements
        HasSetAllLedsWith32BitMaskCommand,
        HasSetAllLedsWith32BitMaskWithTargetsCommand,
        HasCommandListenerHandler
{
    private Toy _toy;
    /**
     * Duplicate-free because the add method checks contains with equals first.
     */
    private List<HasSetAllLedsWith32BitMaskResponseListener> _setAllLedsWith32BitMaskResponseListeners;

    public SetAllLedsWith32BitMaskCommand(Toy toy)
    {
        _setAllLedsWith32BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith32BitMaskResponseListener>();
        _toy = toy;
        // Both bytes here are 0x1A and must match the pair used in both setAllLedsWith32BitMask
        // overloads.
        _toy.registerApiCommand((byte)0x1A, (byte)0x1A, this);
    }

    @Override
    public void addSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener)
    {
        if(!_setAllLedsWith32BitMaskResponseListeners.contains(listener))
        {
            _setAllLedsWith32BitMaskResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener)
    {
        _setAllLedsWith32BitMaskResponseListeners.remove(listener);
    }

    /**
     * The reply payload is ignored, so any reply gives each listener a success status carrying
     * only the sequence number.
     */
    private void handleSetAllLedsWith32BitMaskResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        List<HasSetAllLedsWith32BitMaskResponseListener> safeListeners = new ArrayList<HasSetAllLedsWith32BitMaskResponseListener>(_setAllLedsWith32BitMaskResponseListeners);
        for(HasSetAllLedsWith32BitMaskResponseListener listener : safeListeners)
        {
            listener.setAllLedsWith32BitMaskResponse(new ResponseStatus(sequenceNumber));
        }
    }

    @Override
    public void handleResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        handleSetAllLedsWith32BitMaskResponse(returnData, packetData, sequenceNumber);
    }

    @Override
    public void handleFailure(byte sequenceNumber, String errorCode, byte responseData)
    {
        // Dispatching over a copy keeps the loop intact if a listener changes the list from its
        // callback.
        List<HasSetAllLedsWith32BitMaskResponseListener> safeListeners = new ArrayList<HasSetAllLedsWith32BitMaskResponseListener>(_setAllLedsWith32BitMaskResponseListeners);
        for(HasSetAllLedsWith32BitMaskResponseListener listener : safeListeners)
        {
            listener.setAllLedsWith32BitMaskResponse(new ResponseStatus(false, sequenceNumber, errorCode, responseData));
        }
    }

    /**
     * The long mask goes through convertLongToInt and is written before the matrix.
     */
    public static List<Byte> toByteList(long ledMask1, short[] rgbLedMatrix)
    {
        List<Byte> byteList = new ArrayList<Byte>();

        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(ledMask1)));

        // With a null matrix only the mask bytes are sent, just as with an empty array.
        if(rgbLedMatrix == null) return byteList;

        for(int i=0;i<rgbLedMatrix.length;i++)
        {
            // Each matrix entry passes through convertShortToByte and keeps its array order.
            byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(rgbLedMatrix[i])));
        }

        return byteList;
    }

    @Override
    public void setAllLedsWith32BitMask(long ledMask1, short[] rgbLedMatrix, byte targetId)
    {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(ledMask1, rgbLedMatrix));
        _toy.sendApiCommand((byte)0x1A, (byte)0x1A, data, targetId);
    }

    @Override
    public void setAllLedsWith32BitMask(long ledMask1, short[] rgbLedMatrix)
    {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(ledMask1, rgbLedMatrix));
        // Without a target, the fixed id 0xFF is passed.
        _toy.sendApiCommand((byte)0x1A, (byte)0x1A, data, (byte)0xFF);
    }
}
