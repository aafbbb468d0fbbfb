/*
 * Sends an I2C scan request built from a start value and a list of end values, then turns each
 * reply into a short[] handed to every registered listener. The constructor registers the instance
 * with the toy under the same two command bytes that both i2CScan overloads send, so a Toy must be
 * supplied before any call. Replies pass from handleResponse into handleI2CScanResponse, which
 * decodes one element per data byte. handleFailure notifies the same listener list with a failed
 * status and null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasI2CScanResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.I2CScanResponseListenerArgs;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasI2CScanWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *
 * This command performs an I2C scan; the response carries one value per response byte.
 *
 */
@SuppressWarnings("Duplicates")
public class I2CScanCommand implements HasI2CScanCommand, HasI2CScanWithTargetsCommand, HasCommandListenerHandler
{
    /**
     * Set once in the constructor and used by both send overloads.
     */
    private Toy _toy;

    /**
     * Listener list without duplicates, read by both the response path and the failure path.
     */
    private List<HasI2CScanResponseListener> _i2CScanResponseListeners = new ArrayList<>();

    @Override
    public void i2CScan( short start, short[] end, byte targets )
    {
        // Builds the same payload as the two-argument overload; the only difference is that this
        // one forwards the caller's targets byte instead of the fixed 0xff.
        byte[] args = PrivateUtilities.unwrapByteList( toByteList( start, end ) );
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x60, args, targets);
    }

    public I2CScanCommand( Toy toy )
    {
        _toy = toy;
        toy.registerApiCommand((byte) 0x1f, (byte) 0x60, this);
    }

    private void handleI2CScanResponse( byte[] data, long respFlags, byte sequenceNumber )
    {
                // A null payload or a respFlags of zero ends handling early, so no listener hears
                // about that reply.
                if ( data == null )
        {
            return;
        }
        if ( respFlags == 0 )
        {
            return;
        }

        int numElements = 0;
        short listElem = (short) 0x00;

        // Caps the list at 128 elements, one per byte: a 5-byte reply gives 5 values, and a
        // 200-byte reply gives 128 and ignores the last 72 bytes.
        numElements = Math.min(data.length, 128);
        short[] outputList = new short[numElements];

        int position = 0;
        for(int index_listElem = 0; index_listElem < numElements; index_listElem++)
        {
                        int bytesRemaining = data.length - position;
            if(bytesRemaining < 1)
            {
                //message data doesn't have enough bytes to populate the message requested
                return;
            }
            // Copies exactly one byte at position and converts it with toShort; position then
            // advances by that one byte.
            byte[] outputDataArr = Arrays.copyOfRange(data, position, 1 + position);
            listElem = PrivateUtilities.toShort(outputDataArr);
            position += outputDataArr.length;
            outputList[index_listElem] = listElem;
        }

        List<HasI2CScanResponseListener> listeners;
        // Iterates over a copy, so a listener that adds or removes listeners during its callback
        // does not change this loop or cause a ConcurrentModificationException.
        listeners = new ArrayList<HasI2CScanResponseListener>(_i2CScanResponseListeners);

    for (HasI2CScanResponseListener lListener : listeners)
    {
        lListener.i2CScanResponse(
          new ResponseStatus( sequenceNumber ),
          new I2CScanResponseListenerArgs(outputList)
        );
    }
    }

    public static List<Byte> toByteList( short start, short[] end )
    {
        // Payload order is start first, then each element of end in array order; a null or empty
        // end leaves only the bytes for start.
        List<Byte> returnBtArr = new ArrayList<>();
        returnBtArr.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(start)));
        if (end != null) {
            for (int i_item = 0; i_item < end.length; i_item++) {
                returnBtArr.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(end[i_item])));
            }
        }
        return returnBtArr;
    }

    @Override
    public void addI2CScanResponseListener ( HasI2CScanResponseListener listener )
    {
        // contains compares with equals, so registering an equal listener twice keeps a single
        // entry and one callback per reply.
        if ( !_i2CScanResponseListeners.contains( listener ) )
        {
           _i2CScanResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte sequenceNumber )
    {
                List<HasI2CScanResponseListener> listeners;
        listeners = new ArrayList<HasI2CScanResponseListener>(_i2CScanResponseListeners);

    for (HasI2CScanResponseListener lListener : listeners)
    {
                // Failure passes null in place of the args object, so listeners must check the
                // status before reading args.
                lListener.i2CScanResponse(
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
        handleI2CScanResponse( data, respFlags, sequenceNumber );
    }

    @Override
    public void i2CScan( short start, short[] end )
    {
        byte[] args = PrivateUtilities.unwrapByteList( toByteList( start, end ) );
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x60, args, (byte) 0xff);
    }

    @Override
    public void removeI2CScanResponseListener ( HasI2CScanResponseListener listener )
    {
        // Removing a listener that is not registered leaves the list unchanged.
        _i2CScanResponseListeners.remove( listener );
    }
}
