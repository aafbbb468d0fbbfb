/*
 * Requests the toy's infrared receiver readings and hands listeners four flags decoded from a
 * reply bitmask. A send method issues the request under the byte pair that the constructor
 * registered. handleResponse turns the first four reply bytes into a long and tests its lowest
 * four bits. Each bit becomes one flag in the listener arguments. handleFailure instead passes a
 * failure status and null arguments. Both paths notify a copy of the shared listener list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.GetBotToBotInfraredReadingsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasGetBotToBotInfraredReadingsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBotToBotInfraredReadingsCommand implements HasGetBotToBotInfraredReadingsCommand, HasGetBotToBotInfraredReadingsWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners are held without duplicates, because add checks contains first. The list is copied
     * before each dispatch, so callbacks may change it safely.
     */
    private List<HasGetBotToBotInfraredReadingsResponseListener> _getBotToBotInfraredReadingsResponseListeners = new ArrayList<HasGetBotToBotInfraredReadingsResponseListener>();

    private Toy _toy;

    @Override
    public void getBotToBotInfraredReadings(byte deviceId) {
        _toy.sendApiCommand((byte)24, (byte)34, null, deviceId);
    }

    /**
     * Create the command for the given toy.
     * @param toy is the toy the command is for.
     */
    public GetBotToBotInfraredReadingsCommand(Toy toy) {
        _toy = toy;
        // Registration uses the same byte pair as the send methods, which lets replies reach
        // handleResponse.
        toy.registerApiCommand((byte)24, (byte)34, this);
    }

    private void handleGetBotToBotInfraredReadingsResponse(byte[] response, long transactionID, byte deviceID) {
        // If the reply is null, is shorter than four bytes or carries a zero transaction id,
        // handling stops and no listener is notified.
        if (response == null || transactionID == 0 || response.length < 4) return;

        int idx = 0;

        byte[] bytes0 = Arrays.copyOfRange(response, idx, idx + 4);
        long bitmask = PrivateUtilities.toLong(bytes0);
        // Each flag is one bit of the mask: 1, 2, 4 and 8. For example, a mask of 5 (binary 0101)
        // sets the first and third flags and clears the second and fourth. Higher bits are
        // ignored.
        boolean leftReceiverMostRecentlyHitByLeft = ((1L & bitmask) > 0);
        boolean rightReceiverMostRecentlyHitByLeft = ((2L & bitmask) > 0);
        boolean leftReceiverMostRecentlyHitByRight = ((4L & bitmask) > 0);
        boolean rightReceiverMostRecentlyHitByRight = ((8L & bitmask) > 0);
        idx += bytes0.length;

        List<HasGetBotToBotInfraredReadingsResponseListener> listeners = new ArrayList<HasGetBotToBotInfraredReadingsResponseListener>(_getBotToBotInfraredReadingsResponseListeners);
        for (HasGetBotToBotInfraredReadingsResponseListener listener : listeners) {
            listener.getBotToBotInfraredReadingsResponse(new ResponseStatus(deviceID), new GetBotToBotInfraredReadingsResponseListenerArgs(leftReceiverMostRecentlyHitByLeft, rightReceiverMostRecentlyHitByLeft, leftReceiverMostRecentlyHitByRight, rightReceiverMostRecentlyHitByRight));
        }
    }
    @Override
    public void addGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener) {
        if (!_getBotToBotInfraredReadingsResponseListeners.contains(listener)) {
            _getBotToBotInfraredReadingsResponseListeners.add(listener);
        }
    }

    @Override
    public void getBotToBotInfraredReadings() {
        // Sends the same request with -1 as the device id instead of a caller-chosen one.
        _toy.sendApiCommand((byte)24, (byte)34, null, (byte)-1);
    }

    @Override
    public void handleFailure(byte deviceID, String command, byte errorCode) {
        List<HasGetBotToBotInfraredReadingsResponseListener> listeners = new ArrayList<HasGetBotToBotInfraredReadingsResponseListener>(_getBotToBotInfraredReadingsResponseListeners);
        for (HasGetBotToBotInfraredReadingsResponseListener listener : listeners) {
            // On failure the argument object is null, so listeners have to check the status first.
            listener.getBotToBotInfraredReadingsResponse(new ResponseStatus(false, deviceID, command, errorCode), null);
        }
    }

    @Override
    public void handleResponse(byte[] acknowledge, long transactionID, byte deviceID) {
        handleGetBotToBotInfraredReadingsResponse(acknowledge, transactionID, deviceID);
    }

    @Override
    public void removeGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener) {
        _getBotToBotInfraredReadingsResponseListeners.remove(listener);
    }

}
