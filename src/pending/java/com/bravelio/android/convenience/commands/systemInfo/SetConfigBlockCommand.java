/*
 * Sends the set-config-block request (device 17, command 45) to the toy and passes each reply or
 * failure to the registered listeners as a ResponseStatus, with no decoded payload. The
 * constructor registers this object with the toy under those ids. The static toByteList builds the
 * request body as flags, then uuid, then each data element in order.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.HasSetConfigBlockResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasSetConfigBlockWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used for managing a Set Config Block command and it's associated response listeners. Use it by calling
 * the methods declared in the HasSetConfigBlockCommand interface.
 */
public class SetConfigBlockCommand implements HasSetConfigBlockCommand, HasSetConfigBlockWithTargetsCommand, HasCommandListenerHandler
{

    /**
     * The toy this command registers with and sends through; it is set once by the constructor.
     */
    public Toy _toy;

    /**
     * Listeners are kept in add order. addSetConfigBlockResponseListener keeps out duplicates, so
     * each listener is called once per reply.
     */
    public List<HasSetConfigBlockResponseListener> _setConfigBlockResponseListeners = new ArrayList<HasSetConfigBlockResponseListener>();

    public SetConfigBlockCommand(Toy toy)
    {
        _toy = toy;
        // device id 17 (system info), command id 45 (set config block)
        _toy.registerApiCommand((byte) 17, (byte) 45, this);
    }

    public void handleResponse(byte[] data, long seq, byte packetDataLen)
    {
        handleSetConfigBlockResponse(data, seq, packetDataLen);
    }

    public void handleFailure(byte errorCode, String errorId, byte packetDataLen)
    {
        // Iterating a copy lets a listener add or remove listeners during its callback without a
        // ConcurrentModificationException; those changes apply from the next reply on.
        ArrayList<HasSetConfigBlockResponseListener> SetConfigBlockResponseListeners = new ArrayList<HasSetConfigBlockResponseListener>(_setConfigBlockResponseListeners);
        for (HasSetConfigBlockResponseListener l : SetConfigBlockResponseListeners)
        {
            l.setConfigBlockResponse(new ResponseStatus(false, errorCode, errorId, packetDataLen));
        }
    }

    private void handleSetConfigBlockResponse(byte[] data, long seq, byte packetDataLen)
    {
        // Reply data and seq are not read; success is reported with only packetDataLen.
        ArrayList<HasSetConfigBlockResponseListener> SetConfigBlockResponseListeners = new ArrayList<HasSetConfigBlockResponseListener>(_setConfigBlockResponseListeners);
        for (HasSetConfigBlockResponseListener l : SetConfigBlockResponseListeners)
        {
            l.setConfigBlockResponse(new ResponseStatus(packetDataLen));
        }
    }


    public void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener)
    {
        // contains uses equals, so a listener equal to one already present is ignored.
        if (!_setConfigBlockResponseListeners.contains(listener))
        {
            _setConfigBlockResponseListeners.add(listener);
        }
    }

    public void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener)
    {
        // Removing a listener that was never added leaves the list unchanged.
        _setConfigBlockResponseListeners.remove(listener);
    }

    public void setConfigBlock(long flags, long uuid, short[] data)
    {
        byte[] dataPayload = PrivateUtilities.unwrapByteList(toByteList(flags, uuid, data));
        // This overload always sends 0xFF as the response flag; the four-argument overload lets
        // the caller choose another.
        _toy.sendApiCommand((byte) 17, (byte) 45, dataPayload, (byte)0xFF);
    }

    public void setConfigBlock(long flags, long uuid, short[] data, byte responseFlag)
    {
        byte[] dataPayload = PrivateUtilities.unwrapByteList(toByteList(flags, uuid, data));
        _toy.sendApiCommand((byte) 17, (byte) 45, dataPayload, responseFlag);
    }

    public static List<Byte> toByteList(long flags, long uUID, short[] data)
    {
        List<Byte> payload = new ArrayList<Byte>();

        payload.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(flags)));
        payload.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(uUID)));
        // may be null
        if (data == null)
        {
            // With null data the payload holds only flags and uuid, the same result as an empty
            // array gives.
            return payload;
        }
        for (int i = 0; i < data.length; i++)
        {
            payload.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(data[i])));
        }
        return payload;

    }

}
