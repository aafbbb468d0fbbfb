/*
 * Asks a Toy for three battery voltage thresholds and passes them to listeners together. The
 * constructor registers this object under (19, 38), the pair that getBatteryVoltageStateThresholds
 * sends. handleResponse reads three four-byte floats one after another, trimming the consumed
 * bytes each time. Listeners are called only if all three floats are present. handleFailure passes
 * null args instead.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.GetBatteryVoltageStateThresholdsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasGetBatteryVoltageStateThresholdsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryVoltageStateThresholdsCommand implements HasGetBatteryVoltageStateThresholdsCommand, HasGetBatteryVoltageStateThresholdsWithTargetsCommand, HasCommandListenerHandler {

    private List<HasGetBatteryVoltageStateThresholdsResponseListener> _getBatteryVoltageStateThresholdsResponseListeners = new ArrayList<HasGetBatteryVoltageStateThresholdsResponseListener>();
    private Toy _toy;

    public GetBatteryVoltageStateThresholdsCommand(Toy toy) {
        this._toy = toy;
        this._toy.registerApiCommand((byte)19, (byte)38, this);
    }

    private void handleGetBatteryVoltageStateThresholdsResponse(byte[] data, long command, byte responseCode) {
        byte[] datum;
        // The whole reply needs at least twelve bytes, four for each float. This check covers only
        // the first float, and the nested checks below cover the rest.
        if (data != null && command != 0 && data.length >=4) {
            datum = Arrays.copyOfRange(data, 0, 4);
            float convertedDatum1 = PrivateUtilities.toFloat(datum);
            // Copies everything after the float just read into a new array, so the next read
            // starts at index 0. With a twelve-byte reply, this remainder has eight bytes.
            byte[] dataRemainder = new byte[data.length - datum.length];
            System.arraycopy(data, datum.length, dataRemainder, 0, dataRemainder.length);
            // This reassigns only the local parameter and leaves the caller's array untouched.
            data = dataRemainder;
            // With eleven bytes in total, seven are left here, so the second float is read. The
            // third check then fails with three bytes, and nothing is dispatched.
            if (data.length >=4) {
                datum = Arrays.copyOfRange(data, 0, 4);
                float convertedDatum2 = PrivateUtilities.toFloat(datum);
                dataRemainder = new byte[data.length - datum.length];
                System.arraycopy(data, datum.length, dataRemainder, 0, dataRemainder.length);
                data = dataRemainder;
                // The last float needs four more bytes. Anything beyond twelve bytes in total is
                // ignored.
                if (data.length >=4) {
                    datum = Arrays.copyOfRange(data, 0, 4);
                    float convertedDatum3 = PrivateUtilities.toFloat(datum);
                    /* dispatch event on a new instance of the list, as the list of listeners may change */
                    for (HasGetBatteryVoltageStateThresholdsResponseListener listener : new ArrayList<HasGetBatteryVoltageStateThresholdsResponseListener>(this._getBatteryVoltageStateThresholdsResponseListeners)) {
                        // The three floats are passed in the order they were read from the reply.
                        listener.getBatteryVoltageStateThresholdsResponse(new ResponseStatus(responseCode), new GetBatteryVoltageStateThresholdsResponseListenerArgs(
                        	convertedDatum1, 
                        	convertedDatum2, 
                        	convertedDatum3));
                    }
                }
            }
        }
    }

    @Override
    public void addGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener) {
        if (!this._getBatteryVoltageStateThresholdsResponseListeners.contains(listener)) {
            this._getBatteryVoltageStateThresholdsResponseListeners.add(listener);
        }
    }

    @Override
    public void getBatteryVoltageStateThresholds() {
        // With no target given, 0xFF is passed as the targetId.
        this.getBatteryVoltageStateThresholds((byte)0xFF);
    }

    @Override
    public void getBatteryVoltageStateThresholds(byte targetId) {
        this._toy.sendApiCommand((byte)19, (byte)38, null , targetId);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte rawResponseData) {
        /* dispatch event on a new instance of the list, as the list of listeners may change */
        for (HasGetBatteryVoltageStateThresholdsResponseListener listener : new ArrayList<HasGetBatteryVoltageStateThresholdsResponseListener>(this._getBatteryVoltageStateThresholdsResponseListeners)) {
            // No thresholds exist on failure, so all three values are missing together and args is
            // null.
            listener.getBatteryVoltageStateThresholdsResponse(new ResponseStatus(false, errorCode, errorMessage, rawResponseData), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long command, byte responseCode) {
        this.handleGetBatteryVoltageStateThresholdsResponse(data, command, responseCode);
    }

    @Override
    public void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener) {
        // Removing a listener that is absent leaves the list unchanged.
        this._getBatteryVoltageStateThresholdsResponseListeners.remove(listener);
    }
}
