/*
 * Sends a list of processor ids as the payload of command 0x1D/0x1A and hands the parsed reply to
 * registered listeners. The constructor registers this object with the toy under that byte pair,
 * and both send overloads reuse it, so replies come back through handleResponse or handleFailure.
 * On success the first reply byte is turned into a ResetStrategies value and passed to each
 * listener in a new args object. On failure each listener receives a failed status and null args.
 * Replies with no data, an empty payload or a sequence id of zero are dropped without notifying
 * anyone.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasSetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.SetPendingUpdateForProcessorsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.targets.firmware.HasSetPendingUpdateForProcessorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SetPendingUpdateForProcessorsCommand implements HasSetPendingUpdateForProcessorsCommand, HasSetPendingUpdateForProcessorsWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Notification order follows the order of addition, and the add method keeps each listener in
     * the list at most once.
     */
    private List<HasSetPendingUpdateForProcessorsResponseListener> _setPendingUpdateForProcessorsResponseListeners =
            new ArrayList<HasSetPendingUpdateForProcessorsResponseListener>();
    private Toy _toy;

    public SetPendingUpdateForProcessorsCommand(Toy toy)
    {
        _toy = toy;
        // These bytes must match the ones passed to sendApiCommand below, or replies would not be
        // tied to this command.
        _toy.registerApiCommand((byte)0x1D, (byte)0x1A, this);
    }

    private void handleSetPendingUpdateForProcessorsResponse(final byte[] returnData, long seqId, final byte responseCode)
    {
        // Each of these guards returns silently, so listeners get no callback at all for a null
        // payload, a zero sequence id or an empty payload.
        if (returnData == null) { return; }
        if (seqId == 0) { return; }
        if (returnData.length < 1) { return; }
        // Only the first byte is read, and any further bytes in the reply are ignored. For
        // example, a reply {3, 9} uses only the 3.
        byte[] strategyBytes = Arrays.copyOfRange(returnData, 0, 1);
        FirmwareEnums.ResetStrategies strategy = FirmwareEnums.ResetStrategies.valueOf(PrivateUtilities.toShort(strategyBytes));
        int start = strategyBytes.length;
        // The loop runs over a copy, so listeners may add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (final HasSetPendingUpdateForProcessorsResponseListener listener :
                new ArrayList<HasSetPendingUpdateForProcessorsResponseListener>(_setPendingUpdateForProcessorsResponseListeners))
        {
            // Each listener gets its own args object, all holding the same parsed strategy.
            listener.setPendingUpdateForProcessorsResponse(new ResponseStatus(responseCode), new SetPendingUpdateForProcessorsResponseListenerArgs(strategy));
        }
    }

    @Override
    public void addSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener)
    {
        if (!_setPendingUpdateForProcessorsResponseListeners.contains(listener))
        {
            _setPendingUpdateForProcessorsResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(final byte errorCode, final String message, final byte responseCode)
    {
        for (final HasSetPendingUpdateForProcessorsResponseListener listener :
                new ArrayList<HasSetPendingUpdateForProcessorsResponseListener>(_setPendingUpdateForProcessorsResponseListeners))
        {
            // The args argument is null on failure, so listener code must check the status before
            // reading it.
            listener.setPendingUpdateForProcessorsResponse(new ResponseStatus(false, errorCode, message, responseCode), null);
        }
    }

    @Override
    public void handleResponse(byte[] returnData, long seqId, byte responseCode)
    {
        handleSetPendingUpdateForProcessorsResponse(returnData, seqId, responseCode);
    }

    @Override
    public void removeSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener)
    {
        // Removing a listener that was never added leaves the list unchanged.
        _setPendingUpdateForProcessorsResponseListeners.remove(listener);
    }

    @Override
    public void setPendingUpdateForProcessors(short[] processors)
    {
        List<Byte> byteList = toByteList(processors);
        byte[] data = PrivateUtilities.unwrapByteList(byteList);
        // This overload fixes the last argument at 0xFF; the overload below lets the caller pass
        // its own value.
        _toy.sendApiCommand((byte)0x1D, (byte)0x1A, data, (byte)0xFF);
    }

    @Override
    public void setPendingUpdateForProcessors(short[] processors, byte provider)
    {
        List<Byte> byteList = toByteList(processors);
        byte[] data = PrivateUtilities.unwrapByteList(byteList);
        _toy.sendApiCommand((byte)0x1D, (byte)0x1A, data, provider);
    }

    /**
     * A null array yields an empty list, so the command is still sent with an empty payload.
     * Otherwise each id is converted in array order, so {4, 7} produces the bytes for 4 followed
     * by those for 7.
     */
    public static List<Byte> toByteList(short[] value)
    {
        List<Byte> toReturn = new ArrayList<Byte>();
        if (value != null)
        {
            for (int i = 0; i < value.length; i++)
            {
                toReturn.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(value[i])));
            }
        }
        return toReturn;
    }
}
