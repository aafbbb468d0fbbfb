/*
 * Sends a reset command carrying a chosen strategy and reports its outcome to registered
 * listeners. The constructor registers this object with the toy under the byte pair 0x1D/0x1C, and
 * both send overloads use that same pair, so the toy can route replies back through handleResponse
 * or handleFailure. A success builds the status from the response code alone, and a failure adds
 * the error code and message. Listeners are kept in one list shared by the add, remove and notify
 * paths.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasResetWithParametersResponseListener;
import com.bravelio.android.convenience.autogen.targets.firmware.HasResetWithParametersWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ResetWithParametersCommand implements HasResetWithParametersCommand, HasResetWithParametersWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Notification order follows the order of addition, and the add method keeps each listener in
     * the list at most once.
     */
    private List<HasResetWithParametersResponseListener> _resetWithParametersResponseListeners =
            new ArrayList<HasResetWithParametersResponseListener>();
    private Toy _toy;

    public ResetWithParametersCommand(Toy toy)
    {
        _toy = toy;
        // These two bytes must match the ones passed to sendApiCommand below, or replies would not
        // be tied to this command.
        _toy.registerApiCommand((byte)0x1D, (byte)0x1C, this);
    }

    /**
     * The reply payload and sequence id are ignored; every listener receives a status built only
     * from the response code.
     */
    private void handleResetWithParametersResponse(final byte[] returnData, long seqId, final byte responseCode)
    {
        // The loop runs over a copy, so a listener that adds or removes listeners during its
        // callback does not trigger a ConcurrentModificationException on the ArrayList.
        for (final HasResetWithParametersResponseListener listener :
                new ArrayList<HasResetWithParametersResponseListener>(_resetWithParametersResponseListeners))
        {
            listener.resetWithParametersResponse(new ResponseStatus(responseCode));
        }
    }

    @Override
    public void addResetWithParametersResponseListener(HasResetWithParametersResponseListener listener)
    {
        // The check uses equals, so adding the same listener twice keeps one entry and it is
        // notified once per reply.
        if (!_resetWithParametersResponseListeners.contains(listener))
        {
            _resetWithParametersResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(final byte errorCode, final String message, final byte responseCode)
    {
        for (final HasResetWithParametersResponseListener listener :
                new ArrayList<HasResetWithParametersResponseListener>(_resetWithParametersResponseListeners))
        {
            // The failed status carries the error code, message and response code through to each
            // listener.
            listener.resetWithParametersResponse(new ResponseStatus(false, errorCode, message, responseCode));
        }
    }

    @Override
    public void handleResponse(byte[] returnData, long seqId, byte responseCode)
    {
        handleResetWithParametersResponse(returnData, seqId, responseCode);
    }

    @Override
    public void removeResetWithParametersResponseListener(HasResetWithParametersResponseListener listener)
    {
        // Removing a listener that was never added leaves the list unchanged.
        _resetWithParametersResponseListeners.remove(listener);
    }

    @Override
    public void resetWithParameters(FirmwareEnums.ResetStrategies strategy)
    {
        List<Byte> byteList = toByteList(strategy);
        byte[] data = PrivateUtilities.unwrapByteList(byteList);
        // This overload fixes the last argument at 0xFF; the overload below lets the caller pass
        // its own value.
        _toy.sendApiCommand((byte)0x1D, (byte)0x1C, data, (byte)0xFF);
    }

    @Override
    public void resetWithParameters(FirmwareEnums.ResetStrategies strategy, byte provider)
    {
        List<Byte> byteList = toByteList(strategy);
        byte[] data = PrivateUtilities.unwrapByteList(byteList);
        _toy.sendApiCommand((byte)0x1D, (byte)0x1C, data, provider);
    }

    /**
     * The strategy's index is cast to a byte, so an index above 127 wraps to a negative value, for
     * example 200 becomes -56. A null strategy throws NullPointerException here.
     */
    public static List<Byte> toByteList(FirmwareEnums.ResetStrategies value)
    {
        List<Byte> toReturn = new ArrayList<Byte>();
        toReturn.addAll(PrivateUtilities.toByteList((byte)value.getIndex()));
        return toReturn;
    }
}
