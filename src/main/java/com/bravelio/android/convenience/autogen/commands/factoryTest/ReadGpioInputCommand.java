/*
 * Sends a read request for one GPIO pin and reports the pin state as a boolean to the registered
 * listeners. The constructor registers the instance with the toy under the same command byte pair
 * that both readGpioInput overloads send. Replies pass through handleResponse into
 * handleReadGpioInputResponse, which decodes the first data byte. Failures reach the same
 * listeners with a failed status and null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasReadGpioInputResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.ReadGpioInputResponseListenerArgs;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasReadGpioInputWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This command reads the value from a GPIO input
 *
 */
@SuppressWarnings("Duplicates")
public class ReadGpioInputCommand implements HasReadGpioInputCommand, HasReadGpioInputWithTargetsCommand, HasCommandListenerHandler
{
    private Toy _toy;

    private List<HasReadGpioInputResponseListener> _readGpioInputResponseListeners = new ArrayList<>();

    @Override
    public void readGpioInput( long pin, byte targets )
    {
        // Same payload as the one-argument overload; only the targets byte comes from the caller
        // instead of being fixed at 0xff.
        byte[] args = PrivateUtilities.unwrapByteList( toByteList( pin ) );
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x58, args, targets);
    }

    public ReadGpioInputCommand( Toy toy )
    {
        _toy = toy;
        toy.registerApiCommand((byte) 0x1f, (byte) 0x58, this);
    }

    private void handleReadGpioInputResponse( byte[] data, long respFlags, byte sequenceNumber )
    {
                // A null payload or a respFlags of zero stops here, so listeners receive nothing
                // for that reply.
                if ( data == null )
        {
            return;
        }
        if ( respFlags == 0 )
        {
            return;
        }

        // Only the first byte decides the result: 0x00 gives false and 0x01 gives true, and any
        // bytes after the first are ignored.
        boolean value = (data[0] > 0x00);

        List<HasReadGpioInputResponseListener> listeners;
        // Dispatches from a copy, so listeners may add or remove registrations inside the callback
        // without a ConcurrentModificationException.
        listeners = new ArrayList<HasReadGpioInputResponseListener>(_readGpioInputResponseListeners);

    for (HasReadGpioInputResponseListener lListener : listeners)
    {
        lListener.readGpioInputResponse(
          new ResponseStatus( sequenceNumber ),
          new ReadGpioInputResponseListenerArgs(value)
        );
    }
    }

    public static List<Byte> toByteList( long pin )
    {
        List<Byte> returnBtArr = new ArrayList<>();
        // The pin passes through convertLongToInt before serialising, so the payload holds
        // whatever that helper returns for the long.
        returnBtArr.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(pin)));
        return returnBtArr;
    }

    @Override
    public void addReadGpioInputResponseListener ( HasReadGpioInputResponseListener listener )
    {
        if ( !_readGpioInputResponseListeners.contains( listener ) )
        {
           // Reached only when no equal listener is registered, which keeps one callback per
           // listener per reply.
           _readGpioInputResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte sequenceNumber )
    {
                List<HasReadGpioInputResponseListener> listeners;
        listeners = new ArrayList<HasReadGpioInputResponseListener>(_readGpioInputResponseListeners);

    for (HasReadGpioInputResponseListener lListener : listeners)
    {
                // The null second argument means listeners must check the status before reading a
                // value on failure.
                lListener.readGpioInputResponse(
              new ResponseStatus(
                    false,
                    errorCode,
                    errorMessage,
                    sequenceNumber
              ),
              null
        );
    }
    }

    @Override
    public void handleResponse(byte[] data, long respFlags, byte sequenceNumber)
    {
        handleReadGpioInputResponse( data, respFlags, sequenceNumber );
    }

    @Override
    public void readGpioInput( long pin )
    {
        byte[] args = PrivateUtilities.unwrapByteList( toByteList( pin ) );
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x58, args, (byte) 0xff);
    }

    @Override
    public void removeReadGpioInputResponseListener ( HasReadGpioInputResponseListener listener )
    {
        // Removing an unregistered listener leaves the list unchanged.
        _readGpioInputResponseListeners.remove( listener );
    }
}
