/*
 * Asks the toy, under device byte 0x18 and command byte 0x22, for a set of infrared states, and
 * sends no parameters. The reply is unpacked into four booleans for registered listeners. The
 * constructor registers the instance with the toy for that same pair. handleResponse reads the
 * first four payload bytes as a number through PrivateUtilities.toLong and tests its lowest four
 * bits. handleFailure passes a failed status with null args to every listener in the shared list.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.GetBotToBotInfraredReadingsResponseListenerArgs;
import com.bravelio.android.convenience.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasGetBotToBotInfraredReadingsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBotToBotInfraredReadingsCommand implements HasGetBotToBotInfraredReadingsCommand, HasCommandListenerHandler, HasGetBotToBotInfraredReadingsWithTargetsCommand
{
    /**
     * The toy used for registration and sends; the constructor calls it, so a null toy throws at
     * construction.
     */
    public Toy _toy;

    /**
     * Public, shared listener list; duplicates are kept out only when listeners are added through
     * the add method.
     */
    public List<HasGetBotToBotInfraredReadingsResponseListener> _getBotToBotInfraredReadingsResponseListeners = new ArrayList<HasGetBotToBotInfraredReadingsResponseListener>();

    public GetBotToBotInfraredReadingsCommand(Toy toy) 
    {
        _toy = toy;
        toy.registerApiCommand((byte) 0x18, (byte) 0x22, this);
    }

    /**
     * Adding an equal listener again leaves the list unchanged.
     */
    public void addGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener) {
        if (!_getBotToBotInfraredReadingsResponseListeners.contains(listener)) {
            _getBotToBotInfraredReadingsResponseListeners.add(listener);
        }
    }

    public void getBotToBotInfraredReadings(byte target) 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x22;

        // The request carries no parameter bytes.
        byte[] parameters = null;

        _toy.sendApiCommand(deviceId, commandId, parameters, target);
    }

    public void getBotToBotInfraredReadings() 
    {
        byte deviceId = (byte)0x18;
        byte commandId = (byte)0x22;

        byte[] parameters = null;

        // Identical request, sent to the fixed target 0xFF.
        _toy.sendApiCommand(deviceId, commandId, parameters, (byte) 0xFF);
    }

    public void removeGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener) {
        // Drops the first equal listener; an absent one is ignored.
        _getBotToBotInfraredReadingsResponseListeners.remove(listener);
    }

    private void handleGetBotToBotInfraredReadingsResponse(byte[] payload, long seq, byte status) 
    {
        // Nothing is reported when the payload is null or the sequence is 0.
        if (payload == null || seq == 0L) {
            return;
        }

        // The readings are bit flags packed into one 32-bit value
        byte[] readingsArray = Arrays.copyOfRange(payload, 0, 4);
        long readings = PrivateUtilities.toLong(readingsArray);
        // Bits 0 to 3 map to the four flags; for example readings = 5 (binary 0101) gives enabled
        // true, sensor 1 false, sensor 2 true, sensor 3 false, and higher bits are ignored.
        boolean isInfraredEnabled = (readings & 1L) > 0L;
        boolean isInfraredSensor1Active = (readings & 2L) > 0L;
        boolean isInfraredSensor2Active = (readings & 4L) > 0L;
        boolean isInfraredSensor3Active = (readings & 8L) > 0L;

        // Iterating a copy keeps the loop valid if a listener changes the registry during its
        // callback.
        List<HasGetBotToBotInfraredReadingsResponseListener> listeners = new ArrayList<HasGetBotToBotInfraredReadingsResponseListener>(_getBotToBotInfraredReadingsResponseListeners);
        for (HasGetBotToBotInfraredReadingsResponseListener listener : listeners) 
        {
            ResponseStatus responseStatus = new ResponseStatus(status);

            // A new args object is built per listener from the same four decoded flags.
            GetBotToBotInfraredReadingsResponseListenerArgs args = new GetBotToBotInfraredReadingsResponseListenerArgs(isInfraredEnabled, isInfraredSensor1Active, isInfraredSensor2Active, isInfraredSensor3Active);

            listener.getBotToBotInfraredReadingsResponse(responseStatus, args);
        }
    }

    public void handleResponse(byte[] payload, long seq, byte status) {
        handleGetBotToBotInfraredReadingsResponse(payload, seq, status);
    }

    /**
     * Failures use the same callback as replies, but with an unsuccessful status.
     */
    public void handleFailure(byte errorCode, String errorString, byte seq) 
    {
        List<HasGetBotToBotInfraredReadingsResponseListener> listeners = new ArrayList<HasGetBotToBotInfraredReadingsResponseListener>(_getBotToBotInfraredReadingsResponseListeners);
        for (HasGetBotToBotInfraredReadingsResponseListener listener : listeners) 
        {
            ResponseStatus responseStatus = new ResponseStatus(false, errorCode, errorString, seq);
            // No readings exist on failure, so args are null and listeners must check the status
            // first.
            listener.getBotToBotInfraredReadingsResponse(responseStatus, null);
        }
    }
}
