/*
 * Asks a Toy for the battery voltage state and passes the decoded PowerEnums.BatteryVoltageStates
 * value to listeners. The constructor registers this object under (19, 23), which is also the pair
 * sent by getBatteryVoltageState. A successful reply is decoded from its first byte. A failure
 * reaches the same listener method with null args. The listener list is the only state that
 * changes after construction, and it is copied for each dispatch.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.GetBatteryVoltageStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasGetBatteryVoltageStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryVoltageStateCommand implements HasGetBatteryVoltageStateCommand, HasGetBatteryVoltageStateWithTargetsCommand, HasCommandListenerHandler {

    /**
     * add skips duplicates, and callbacks may change this list, because the loops iterate over a
     * snapshot of it.
     */
    private List<HasGetBatteryVoltageStateResponseListener> _getBatteryVoltageStateResponseListeners = new ArrayList<HasGetBatteryVoltageStateResponseListener>();
    private Toy _toy;

    public GetBatteryVoltageStateCommand(Toy toy) {
        this._toy = toy;
        // This pair must match the one in getBatteryVoltageState(byte).
        this._toy.registerApiCommand((byte)19, (byte)23, this);
    }

    private void handleGetBatteryVoltageStateResponse(byte[] data, long command, byte responseCode) {
        byte[] datum;
        // A reply that is null, has a zero command or is empty is dropped, and no listener is
        // called. Bytes after the first are ignored.
        if (data != null && command != 0 && data.length >=1) {
            datum = Arrays.copyOfRange(data, 0, 1);
            // The byte goes through PrivateUtilities.toShort, and that result is passed to
            // BatteryVoltageStates.valueOf to pick the constant.
            PowerEnums.BatteryVoltageStates convertedDatum = PowerEnums.BatteryVoltageStates.valueOf(PrivateUtilities.toShort(datum));
            /* dispatch event on a new instance of the list, as the list of listeners may change */
            for (HasGetBatteryVoltageStateResponseListener listener : new ArrayList<HasGetBatteryVoltageStateResponseListener>(this._getBatteryVoltageStateResponseListeners)) {
                listener.getBatteryVoltageStateResponse(new ResponseStatus(responseCode), new GetBatteryVoltageStateResponseListenerArgs(
                	convertedDatum));
            }
        }
    }

    @Override
    public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener) {
        // The contains check uses equals, so an equal listener added twice is called only once.
        if (!this._getBatteryVoltageStateResponseListeners.contains(listener)) {
            this._getBatteryVoltageStateResponseListeners.add(listener);
        }
    }

    @Override
    public void getBatteryVoltageState() {
        // With no target given, 0xFF is passed as the targetId.
        this.getBatteryVoltageState((byte)0xFF);
    }

    @Override
    public void getBatteryVoltageState(byte targetId) {
        this._toy.sendApiCommand((byte)19, (byte)23, null , targetId);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte rawResponseData) {
        /* dispatch event on a new instance of the list, as the list of listeners may change */
        for (HasGetBatteryVoltageStateResponseListener listener : new ArrayList<HasGetBatteryVoltageStateResponseListener>(this._getBatteryVoltageStateResponseListeners)) {
            // No state can be decoded on failure, so args is null and the error code, message and
            // raw byte travel in the status.
            listener.getBatteryVoltageStateResponse(new ResponseStatus(false, errorCode, errorMessage, rawResponseData), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long command, byte responseCode) {
        this.handleGetBatteryVoltageStateResponse(data, command, responseCode);
    }

    @Override
    public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener) {
        // Removing a listener that is not present changes nothing.
        this._getBatteryVoltageStateResponseListeners.remove(listener);
    }
}
