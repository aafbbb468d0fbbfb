/*
 * Asks a Toy for the battery voltage and reports it to listeners as a float. The constructor
 * registers this object under (19, 3), the pair that getBatteryVoltage sends. handleResponse reads
 * a two-byte integer from the reply and scales it to a float, while handleFailure passes null args
 * along with the error details. Listeners can be added and removed at any time, because dispatch
 * works on a copy of the list.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.GetBatteryVoltageResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasGetBatteryVoltageWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryVoltageCommand implements HasGetBatteryVoltageCommand, HasGetBatteryVoltageWithTargetsCommand, HasCommandListenerHandler {

    private List<HasGetBatteryVoltageResponseListener> _getBatteryVoltageResponseListeners = new ArrayList<HasGetBatteryVoltageResponseListener>();
    private Toy _toy;

    public GetBatteryVoltageCommand(Toy toy) {
        this._toy = toy;
        this._toy.registerApiCommand((byte)19, (byte)3, this);
    }

    private void handleGetBatteryVoltageResponse(byte[] data, long command, byte responseCode) {
        byte[] datum;
        // Fewer than two bytes, a null array or a zero command means no listener is called. Bytes
        // after the second are ignored.
        if (data != null && command != 0 && data.length >=2) {
            datum = Arrays.copyOfRange(data, 0, 2);
            // The integer is divided by 100 as a float. For example, if toInt yields 370,
            // listeners receive 3.7.
            float convertedDatum = ((float)PrivateUtilities.toInt(datum))/100;
            /* dispatch event on a new instance of the list, as the list of listeners may change */
            for (HasGetBatteryVoltageResponseListener listener : new ArrayList<HasGetBatteryVoltageResponseListener>(this._getBatteryVoltageResponseListeners)) {
                listener.getBatteryVoltageResponse(new ResponseStatus(responseCode), new GetBatteryVoltageResponseListenerArgs(
                	convertedDatum));
            }
        }
    }

    @Override
    public void addGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener) {
        // Duplicate adds are skipped, so a listener is called at most once per reply.
        if (!this._getBatteryVoltageResponseListeners.contains(listener)) {
            this._getBatteryVoltageResponseListeners.add(listener);
        }
    }

    @Override
    public void getBatteryVoltage() {
        // With no target given, 0xFF is passed as the targetId.
        this.getBatteryVoltage((byte)0xFF);
    }

    @Override
    public void getBatteryVoltage(byte targetId) {
        this._toy.sendApiCommand((byte)19, (byte)3, null , targetId);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte rawResponseData) {
        /* dispatch event on a new instance of the list, as the list of listeners may change */
        for (HasGetBatteryVoltageResponseListener listener : new ArrayList<HasGetBatteryVoltageResponseListener>(this._getBatteryVoltageResponseListeners)) {
            // A failure has no voltage, so args is null and the ResponseStatus carries the error
            // code, message and raw byte.
            listener.getBatteryVoltageResponse(new ResponseStatus(false, errorCode, errorMessage, rawResponseData), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long command, byte responseCode) {
        this.handleGetBatteryVoltageResponse(data, command, responseCode);
    }

    @Override
    public void removeGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener) {
        // Removing a listener that is not in the list leaves the list unchanged.
        this._getBatteryVoltageResponseListeners.remove(listener);
    }
}
