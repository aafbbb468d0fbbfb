/*
 * Sends a swept-tone request built from a start frequency, an end frequency, a volume and a
 * duration, and tells the registered listeners about each reply or failure. The constructor
 * registers the instance with the toy under the same command byte pair that both
 * playFrequencySweep overloads use. A successful reply yields only a status holding its sequence
 * number, because the data and respFlags are ignored. A failure yields a status built from false,
 * the error code and the message.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayFrequencySweepResponseListener;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasPlayFrequencySweepWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This command plays a swept sine tone between the given frequencies at a given volume, for a given amount of time.
 *
 */
@SuppressWarnings("Duplicates")
public class PlayFrequencySweepCommand implements HasPlayFrequencySweepCommand, HasPlayFrequencySweepWithTargetsCommand, HasCommandListenerHandler
{
    private Toy _toy;

    private List<HasPlayFrequencySweepResponseListener> _playFrequencySweepResponseListeners = new ArrayList<>();

    @Override
    public void playFrequencySweep( float startFrequency, float endFrequency, short volume, int duration, byte targets )
    {
        // Identical payload to the four-argument overload; this one sends the caller's targets
        // byte instead of 0xff.
        byte[] args = PrivateUtilities.unwrapByteList( toByteList( startFrequency, endFrequency, volume, duration ) );
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x6a, args, targets);
    }

    public PlayFrequencySweepCommand( Toy toy )
    {
        _toy = toy;
        toy.registerApiCommand((byte) 0x1f, (byte) 0x6a, this);
    }

    private void handlePlayFrequencySweepResponse( byte[] data, long respFlags, byte sequenceNumber )
    {
                // The reply payload is never inspected here; null data or zero respFlags still
                // notifies every listener.
                List<HasPlayFrequencySweepResponseListener> listeners;
        listeners = new ArrayList<HasPlayFrequencySweepResponseListener>(_playFrequencySweepResponseListeners);

    for (HasPlayFrequencySweepResponseListener lListener : listeners)
    {
        lListener.playFrequencySweepResponse(
          new ResponseStatus( sequenceNumber )
        );
    }
    }

    public static List<Byte> toByteList( float startFrequency, float endFrequency, short volume, int duration )
    {
        List<Byte> returnBtArr = new ArrayList<>();
        // Fields go out in this fixed order: start frequency, end frequency, volume, duration.
        // Both frequencies use the same float helper, and the code passes them as given, so the
        // start may exceed the end.
        returnBtArr.addAll(PrivateUtilities.toByteList(startFrequency));
        returnBtArr.addAll(PrivateUtilities.toByteList(endFrequency));
        // Volume goes through convertShortToByte and duration through convertIntToShort before
        // serialising, so the payload holds whatever those helpers return.
        returnBtArr.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(volume)));
        returnBtArr.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(duration)));
        return returnBtArr;
    }

    @Override
    public void addPlayFrequencySweepResponseListener ( HasPlayFrequencySweepResponseListener listener )
    {
        // The equals-based check means a second add of the same listener does nothing.
        if ( !_playFrequencySweepResponseListeners.contains( listener ) )
        {
           _playFrequencySweepResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte sequenceNumber )
    {
                List<HasPlayFrequencySweepResponseListener> listeners;
        // A snapshot of the list is iterated, so a callback that changes the registrations affects
        // only later dispatches.
        listeners = new ArrayList<HasPlayFrequencySweepResponseListener>(_playFrequencySweepResponseListeners);

    for (HasPlayFrequencySweepResponseListener lListener : listeners)
    {
                lListener.playFrequencySweepResponse(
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
        handlePlayFrequencySweepResponse( data, respFlags, sequenceNumber );
    }

    @Override
    public void playFrequencySweep( float startFrequency, float endFrequency, short volume, int duration )
    {
        byte[] args = PrivateUtilities.unwrapByteList( toByteList( startFrequency, endFrequency, volume, duration ) );
        _toy.sendApiCommand((byte) 0x1f, (byte) 0x6a, args, (byte) 0xff);
    }

    @Override
    public void removePlayFrequencySweepResponseListener ( HasPlayFrequencySweepResponseListener listener )
    {
        // A listener that was never added is simply not found, and the list stays as it was.
        _playFrequencySweepResponseListeners.remove( listener );
    }
}
