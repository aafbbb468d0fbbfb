/*
 * Sends a white-noise request carrying a volume and a duration, and forwards each reply or failure
 * to the registered listeners. The constructor registers the instance with the toy under the
 * command byte pair that both playWhiteNoise overloads send. The success path discards the reply
 * data and gives listeners a status built from the sequence number. The failure path gives them a
 * status built with false, the error code and the message.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayWhiteNoiseResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasPlayWhiteNoiseWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This command plays white noise at a volume for an amount of time.
 *
 */
@SuppressWarnings("Duplicates")
public class PlayWhiteNoiseCommand implements HasPlayWhiteNoiseCommand, HasPlayWhiteNoiseWithTargetsCommand, HasCommandListenerHandler
{
    private Toy _toy;

    private List<HasPlayWhiteNoiseResponseListener> _playWhiteNoiseResponseListeners = new ArrayList<>();

    @Override
    public void playWhiteNoise( short volume, int duration, byte targets )
    {
        // Shares its payload builder with the two-argument overload and differs only in passing
        // the caller's targets byte rather than 0xff.
        byte[] args = PrivateUtilities.unwrapByteList( toByteList( volume, duration ) );
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x6c, args, targets);
    }

    public PlayWhiteNoiseCommand( Toy toy )
    {
        _toy = toy;
        toy.registerApiCommand((byte) 0x1f, (byte) 0x6c, this);
    }

    private void handlePlayWhiteNoiseResponse( byte[] data, long respFlags, byte sequenceNumber )
    {
                // No early return exists here: a null payload or zero respFlags still produces a
                // callback to each listener.
                List<HasPlayWhiteNoiseResponseListener> listeners;
        listeners = new ArrayList<HasPlayWhiteNoiseResponseListener>(_playWhiteNoiseResponseListeners);

    for (HasPlayWhiteNoiseResponseListener lListener : listeners)
    {
        lListener.playWhiteNoiseResponse(
          new ResponseStatus( sequenceNumber )
        );
    }
    }

    public static List<Byte> toByteList( short volume, int duration )
    {
        // Volume precedes duration in the payload; volume goes through convertShortToByte and
        // duration through convertIntToShort, and swapping these lines would swap their positions
        // on the wire.
        List<Byte> returnBtArr = new ArrayList<>();
        returnBtArr.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(volume)));
        returnBtArr.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(duration)));
        return returnBtArr;
    }

    @Override
    public void addPlayWhiteNoiseResponseListener ( HasPlayWhiteNoiseResponseListener listener )
    {
        // A listener equal to one already held is not added again.
        if ( !_playWhiteNoiseResponseListeners.contains( listener ) )
        {
           _playWhiteNoiseResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte sequenceNumber )
    {
                List<HasPlayWhiteNoiseResponseListener> listeners;
        // The copy keeps this loop stable if a listener registers or unregisters others while
        // being called.
        listeners = new ArrayList<HasPlayWhiteNoiseResponseListener>(_playWhiteNoiseResponseListeners);

    for (HasPlayWhiteNoiseResponseListener lListener : listeners)
    {
                lListener.playWhiteNoiseResponse(
              new ResponseStatus(
                    false,
                    errorCode,
                    errorMessage,
                    sequenceNumber
              )
        );
    }
    }

    @Override
    public void handleResponse(byte[] data, long respFlags, byte sequenceNumber)
    {
        handlePlayWhiteNoiseResponse( data, respFlags, sequenceNumber );
    }

    @Override
    public void playWhiteNoise( short volume, int duration )
    {
        byte[] args = PrivateUtilities.unwrapByteList( toByteList( volume, duration ) );
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x6c, args, (byte) 0xff);
    }

    @Override
    public void removePlayWhiteNoiseResponseListener ( HasPlayWhiteNoiseResponseListener listener )
    {
        // Has no effect when the listener is absent.
        _playWhiteNoiseResponseListeners.remove( listener );
    }
}
