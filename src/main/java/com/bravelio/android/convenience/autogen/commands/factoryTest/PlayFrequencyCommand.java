/*
 * Sends a tone request built from frequency, volume and duration, and reports each reply or
 * failure to the registered listeners. The constructor registers the instance with the toy under
 * the same command byte pair that both playFrequency overloads send. Replies carry no decoded
 * data: handlePlayFrequencyResponse passes only a status built from the sequence number.
 * handleFailure passes a status built with false, the error code and the message.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayFrequencyResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasPlayFrequencyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This command plays a sine tone at a given frequency and volume, for a given amount of time.
 *
 */
@SuppressWarnings("Duplicates")
public class PlayFrequencyCommand implements HasPlayFrequencyCommand, HasPlayFrequencyWithTargetsCommand, HasCommandListenerHandler
{
    private Toy _toy;

    private List<HasPlayFrequencyResponseListener> _playFrequencyResponseListeners = new ArrayList<>();

    @Override
    public void playFrequency( float frequency, short volume, int duration, byte targets )
    {
        // Same payload as the three-argument overload; only the targets byte differs, chosen by
        // the caller here and fixed at 0xff there.
        byte[] args = PrivateUtilities.unwrapByteList( toByteList( frequency, volume, duration ) );
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x6b, args, targets);
    }

    public PlayFrequencyCommand( Toy toy )
    {
        _toy = toy;
        toy.registerApiCommand((byte) 0x1f, (byte) 0x6b, this);
    }

    private void handlePlayFrequencyResponse( byte[] data, long respFlags, byte sequenceNumber )
    {
                // There is no null or respFlags check on this path, so every reply reaches every
                // listener even when data is null or respFlags is zero.
                List<HasPlayFrequencyResponseListener> listeners;
        listeners = new ArrayList<HasPlayFrequencyResponseListener>(_playFrequencyResponseListeners);

    for (HasPlayFrequencyResponseListener lListener : listeners)
    {
        lListener.playFrequencyResponse(
          new ResponseStatus( sequenceNumber )
        );
    }
    }

    public static List<Byte> toByteList( float frequency, short volume, int duration )
    {
        List<Byte> returnBtArr = new ArrayList<>();
        // Wire order is frequency, then volume through convertShortToByte, then duration through
        // convertIntToShort; reordering these lines changes the payload the toy receives.
        returnBtArr.addAll(PrivateUtilities.toByteList(frequency));
        returnBtArr.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(volume)));
        returnBtArr.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(duration)));
        return returnBtArr;
    }

    @Override
    public void addPlayFrequencyResponseListener ( HasPlayFrequencyResponseListener listener )
    {
        // Skips a listener that is already present by equals, so each listener is called once per
        // reply.
        if ( !_playFrequencyResponseListeners.contains( listener ) )
        {
           _playFrequencyResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte sequenceNumber )
    {
                List<HasPlayFrequencyResponseListener> listeners;
        // Works from a copy, so callbacks that add or remove listeners do not change this loop or
        // cause a ConcurrentModificationException.
        listeners = new ArrayList<HasPlayFrequencyResponseListener>(_playFrequencyResponseListeners);

    for (HasPlayFrequencyResponseListener lListener : listeners)
    {
                lListener.playFrequencyResponse(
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
        handlePlayFrequencyResponse( data, respFlags, sequenceNumber );
    }

    @Override
    public void playFrequency( float frequency, short volume, int duration )
    {
        byte[] args = PrivateUtilities.unwrapByteList( toByteList( frequency, volume, duration ) );
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x6b, args, (byte) 0xff);
    }

    @Override
    public void removePlayFrequencyResponseListener ( HasPlayFrequencyResponseListener listener )
    {
        // Removing a listener that is not registered has no effect.
        _playFrequencyResponseListeners.remove( listener );
    }
}
