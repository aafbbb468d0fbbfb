/*
 * Asks a Toy for the charger state and passes the decoded PowerEnums.ChargerStates value to
 * listeners. The constructor registers this object under (19, 31), the same pair that
 * getChargerState sends. handleResponse decodes the first byte of a reply, and handleFailure gives
 * listeners null args with the error details. Both loops iterate over a copy of the listener list,
 * so callbacks may add or remove listeners.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.GetChargerStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasGetChargerStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetChargerStateCommand implements HasGetChargerStateCommand, HasGetChargerStateWithTargetsCommand, HasCommandListenerHandler {

    private List<HasGetChargerStateResponseListener> _getChargerStateResponseListeners = new ArrayList<HasGetChargerStateResponseListener>();
    private Toy _toy;

    public GetChargerStateCommand(Toy toy) {
        this._toy = toy;
        // Registration and sending both use (19, 31), so they must be kept in step.
        this._toy.registerApiCommand((byte)19, (byte)31, this);
    }

    private void handleGetChargerStateResponse(byte[] data, long command, byte responseCode) {
        byte[] datum;
        // A null reply, a zero command or an empty array means no listener is called. Only the
        // first byte is read.
        if (data != null && command != 0 && data.length >=1) {
            datum = Arrays.copyOfRange(data, 0, 1);
            // The byte becomes a number through PrivateUtilities.toShort, and that number is
            // looked up in ChargerStates.
            PowerEnums.ChargerStates convertedDatum = PowerEnums.ChargerStates.valueOf(PrivateUtilities.toShort(datum));
            /* dispatch event on a new instance of the list, as the list of listeners may change */
            for (HasGetChargerStateResponseListener listener : new ArrayList<HasGetChargerStateResponseListener>(this._getChargerStateResponseListeners)) {
                listener.getChargerStateResponse(new ResponseStatus(responseCode), new GetChargerStateResponseListenerArgs(
                	convertedDatum));
            }
        }
    }

    @Override
    public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
        // Adding a listener that is already present, or one equal to it, is a no-op.
        if (!this._getChargerStateResponseListeners.contains(listener)) {
            this._getChargerStateResponseListeners.add(listener);
        }
    }

    @Override
    public void getChargerState() {
        // With no target given, 0xFF is passed as the targetId.
        this.getChargerState((byte)0xFF);
    }

    @Override
    public void getChargerState(byte targetId) {
        this._toy.sendApiCommand((byte)19, (byte)31, null , targetId);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte rawResponseData) {
        /* dispatch event on a new instance of the list, as the list of listeners may change */
        for (HasGetChargerStateResponseListener listener : new ArrayList<HasGetChargerStateResponseListener>(this._getChargerStateResponseListeners)) {
            // Failures carry no charger state, so listeners receive null args and should read the
            // status first.
            listener.getChargerStateResponse(new ResponseStatus(false, errorCode, errorMessage, rawResponseData), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long command, byte responseCode) {
        this.handleGetChargerStateResponse(data, command, responseCode);
    }

    @Override
    public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
        // Removing a listener that was never added changes nothing.
        this._getChargerStateResponseListeners.remove(listener);
    }
}
