/*
 * Asks a Toy for a one-byte battery state and passes the decoded value to every registered
 * listener. The constructor registers this object with the toy under the pair (19, 4), the same
 * pair getBatteryState sends. handleResponse turns a reply into a PowerEnums.BatteryStates value,
 * and handleFailure reports an error with no value. The listener list is the only state that
 * changes after construction.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.GetBatteryStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasGetBatteryStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryStateCommand implements HasGetBatteryStateCommand, HasGetBatteryStateWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners are held in the order they were added. Dispatch iterates over a copy, so a
     * callback that adds or removes a listener does not cause a ConcurrentModificationException.
     */
    private List<HasGetBatteryStateResponseListener> _getBatteryStateResponseListeners = new ArrayList<HasGetBatteryStateResponseListener>();
    private Toy _toy;

    public GetBatteryStateCommand(Toy toy) {
        this._toy = toy;
        // Both this call and getBatteryState(byte) use (19, 4), so changing one means changing the
        // other.
        this._toy.registerApiCommand((byte)19, (byte)4, this);
    }

    private void handleGetBatteryStateResponse(byte[] data, long command, byte responseCode) {
        byte[] datum;
        // A reply is dispatched only if it is non-null, has a non-zero command and holds at least
        // one byte. Any other reply is dropped without telling listeners. Bytes after the first
        // are ignored.
        if (data != null && command != 0 && data.length >=1) {
            datum = Arrays.copyOfRange(data, 0, 1);
            PowerEnums.BatteryStates convertedDatum = PowerEnums.BatteryStates.valueOf(PrivateUtilities.toShort(datum));
            /* dispatch event on a new instance of the list, as the list of listeners may change */
            for (HasGetBatteryStateResponseListener listener : new ArrayList<HasGetBatteryStateResponseListener>(this._getBatteryStateResponseListeners)) {
                listener.getBatteryStateResponse(new ResponseStatus(responseCode), new GetBatteryStateResponseListenerArgs(
                	convertedDatum));
            }
        }
    }

    @Override
    public void addGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener) {
        // contains compares with equals, so adding a listener that is already present, or one
        // equal to it, changes nothing.
        if (!this._getBatteryStateResponseListeners.contains(listener)) {
            this._getBatteryStateResponseListeners.add(listener);
        }
    }

    @Override
    public void getBatteryState() {
        // With no target given, 0xFF is passed as the targetId.
        this.getBatteryState((byte)0xFF);
    }

    @Override
    public void getBatteryState(byte targetId) {
        this._toy.sendApiCommand((byte)19, (byte)4, null , targetId);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte rawResponseData) {
        /* dispatch event on a new instance of the list, as the list of listeners may change */
        for (HasGetBatteryStateResponseListener listener : new ArrayList<HasGetBatteryStateResponseListener>(this._getBatteryStateResponseListeners)) {
            // A failure has no decoded value, so listeners get null args and must check the status
            // before reading them.
            listener.getBatteryStateResponse(new ResponseStatus(false, errorCode, errorMessage, rawResponseData), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long command, byte responseCode) {
        this.handleGetBatteryStateResponse(data, command, responseCode);
    }

    @Override
    public void removeGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener) {
        this._getBatteryStateResponseListeners.remove(listener);
    }
}
