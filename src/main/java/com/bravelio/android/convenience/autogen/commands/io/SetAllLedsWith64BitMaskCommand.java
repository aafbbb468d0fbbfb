/*
 * Sends an LED update, made of a long mask and a list of color options, to a Toy and relays
 * replies and failures to registered listeners. The constructor registers the object with the toy
 * under the id pair that both send overloads also use. toByteList writes the mask and then each
 * color option, and the send methods turn that list into the payload. Listeners get only a
 * ResponseStatus, with no parsed reply data, and are notified through a copy of their list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith64BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetAllLedsWith64BitMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetAllLedsWith64BitMaskCommand implements
        HasSetAllLedsWith64BitMaskCommand,
        HasSetAllLedsWith64BitMaskWithTargetsCommand,
        HasCommandListenerHandler
{
    private Toy _toy;
    /**
     * The add method's contains check keeps this list free of equal duplicates.
     */
    private List<HasSetAllLedsWith64BitMaskResponseListener> _setAllLedsWith64BitMaskResponseListeners;

    public SetAllLedsWith64BitMaskCommand(Toy toy)
    {
        _setAllLedsWith64BitMaskResponseListeners = new ArrayList<HasSetAllLedsWith64BitMaskResponseListener>();
        _toy = toy;
        // 0x1A, 0x1B must stay the same as in both setAllLedsWith64BitMask overloads.
        _toy.registerApiCommand((byte)0x1A, (byte)0x1B, this);
    }

    @Override
    public void addSetAllLedsWith64BitMaskResponseListener(HasSetAllLedsWith64BitMaskResponseListener listener)
    {
        if(!_setAllLedsWith64BitMaskResponseListeners.contains(listener))
        {
            _setAllLedsWith64BitMaskResponseListeners.add(listener);
        }
    }

    @Override
    public void removeSetAllLedsWith64BitMaskResponseListener(HasSetAllLedsWith64BitMaskResponseListener listener)
    {
        _setAllLedsWith64BitMaskResponseListeners.remove(listener);
    }

    /**
     * returnData and packetData go unused, so every reply reports success with only the sequence
     * number.
     */
    private void handleSetAllLedsWith64BitMaskResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        List<HasSetAllLedsWith64BitMaskResponseListener> safeListeners = new ArrayList<HasSetAllLedsWith64BitMaskResponseListener>(_setAllLedsWith64BitMaskResponseListeners);
        for(HasSetAllLedsWith64BitMaskResponseListener listener : safeListeners)
        {
            listener.setAllLedsWith64BitMaskResponse(new ResponseStatus(sequenceNumber));
        }
    }

    @Override
    public void handleResponse(byte[] returnData, long packetData, byte sequenceNumber)
    {
        handleSetAllLedsWith64BitMaskResponse(returnData, packetData, sequenceNumber);
    }

    @Override
    public void handleFailure(byte sequenceNumber, String errorCode, byte responseData)
    {
        // A copy is iterated so that listeners may add or remove entries while being notified of
        // the failure.
        List<HasSetAllLedsWith64BitMaskResponseListener> safeListeners = new ArrayList<HasSetAllLedsWith64BitMaskResponseListener>(_setAllLedsWith64BitMaskResponseListeners);
        for(HasSetAllLedsWith64BitMaskResponseListener listener : safeListeners)
        {
            listener.setAllLedsWith64BitMaskResponse(new ResponseStatus(false, sequenceNumber, errorCode, responseData));
        }
    }

    public static List<Byte> toByteList(long ledMask1, short[] colorOptions)
    {
        List<Byte> byteList = new ArrayList<Byte>();

        // Unlike the 32-bit and 16-bit variants, the long mask is passed straight to
        // PrivateUtilities.toByteList with no conversion step.
        byteList.addAll(PrivateUtilities.toByteList(ledMask1));

        // A null options array sends the mask alone; an empty array gives the same payload.
        if(colorOptions == null) return byteList;

        for(int i=0;i<colorOptions.length;i++)
        {
            // Options go through convertShortToByte in array order, directly after the mask.
            byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(colorOptions[i])));
        }

        return byteList;
    }

    @Override
    public void setAllLedsWith64BitMask(long ledMask1, short[] colorOptions, byte targetId)
    {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(ledMask1, colorOptions));
        _toy.sendApiCommand((byte)0x1A, (byte)0x1B, data, targetId);
    }

    @Override
    public void setAllLedsWith64BitMask(long ledMask1, short[] colorOptions)
    {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(ledMask1, colorOptions));
        // Without a target, the fixed id 0xFF is sent.
        _toy.sendApiCommand((byte)0x1A, (byte)0x1B, data, (byte)0xFF);
    }
}
