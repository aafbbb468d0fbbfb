/*
 * Sends an LED update, made of a short mask and a list of color options, to a Toy and relays each
 * reply or failure to registered listeners. Construction registers the object with the toy under
 * the id pair that both send overloads reuse. toByteList writes the mask and then each option, and
 * the send methods turn that list into the payload. Replies give listeners only a ResponseStatus,
 * never parsed data, delivered to a copy of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith8BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetAllLedsWith8BitMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetAllLedsWith8BitMaskCommand implements
        HasSetAllLedsWith8BitMaskCommand,
        HasSetAllLedsWith8BitMaskWithTargetsCommand,
        HasCommandListenerHandler
{
    private Toy _toy;
    /**
     * Holds no equal duplicates because of the contains check in the add method.
     */
    private List<HasSetAllLedsWith8BitMaskResponseListener> _setAllLedsWith8BitMaskResponseListeners;

    public SetAllLedsWith8BitMaskCommand(Toy toy)
    {
        _setAllLedsWith8BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith8BitMaskResponseListener>();
        _toy = toy;
        // 0x1A, 0x1C must match the pair in both setAllLedsWith8BitMask overloads.
        _toy.registerApiCommand((byte)0x1A, (byte)0x1C, this);
    }

    @Override
    public void addSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener)
    {
        if(!_setAllLedsWith8BitMaskResponseListeners.contains(listener))
        {
            _setAllLedsWith8BitMaskResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener)
    {
        _setAllLedsWith8BitMaskResponseListeners.remove(listener);
    }

    /**
     * No reply data is read, so each listener gets a success status built from the sequence number
     * alone.
     */
    private void handleSetAllLedsWith8BitMaskResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        List<HasSetAllLedsWith8BitMaskResponseListener> safeListeners = new ArrayList<HasSetAllLedsWith8BitMaskResponseListener>(_setAllLedsWith8BitMaskResponseListeners);
        for(HasSetAllLedsWith8BitMaskResponseListener listener : safeListeners)
        {
            listener.setAllLedsWith8BitMaskResponse(new ResponseStatus(sequenceNumber));
        }
    }

    @Override
    public void handleResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        handleSetAllLedsWith8BitMaskResponse(returnData, packetData, sequenceNumber);
    }

    @Override
    public void handleFailure(byte sequenceNumber, String errorCode, byte responseData)
    {
        // Iterating a copy means a listener that unregisters during its callback does not break
        // the loop.
        List<HasSetAllLedsWith8BitMaskResponseListener> safeListeners = new ArrayList<HasSetAllLedsWith8BitMaskResponseListener>(_setAllLedsWith8BitMaskResponseListeners);
        for(HasSetAllLedsWith8BitMaskResponseListener listener : safeListeners)
        {
            listener.setAllLedsWith8BitMaskResponse(new ResponseStatus(false, sequenceNumber, errorCode, responseData));
        }
    }

    public static List<Byte> toByteList(short ledMask1, short[] colorOptions)
    {
        List<Byte> byteList = new ArrayList<Byte>();

        // The short mask goes through convertShortToByte, the same step used for each option, and
        // comes first.
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(ledMask1)));

        // A null options array sends the mask alone, the same payload an empty array gives.
        if(colorOptions == null) return byteList;

        for(int i=0;i<colorOptions.length;i++)
        {
            byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(colorOptions[i])));
        }

        return byteList;
    }

    @Override
    public void setAllLedsWith8BitMask(short ledMask1, short[] colorOptions, byte targetId)
    {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(ledMask1, colorOptions));
        _toy.sendApiCommand((byte)0x1A, (byte)0x1C, data, targetId);
    }

    @Override
    public void setAllLedsWith8BitMask(short ledMask1, short[] colorOptions)
    {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(ledMask1, colorOptions));
        // Without a target, the fixed id 0xFF is used.
        _toy.sendApiCommand((byte)0x1A, (byte)0x1C, data, (byte)0xFF);
    }
}
