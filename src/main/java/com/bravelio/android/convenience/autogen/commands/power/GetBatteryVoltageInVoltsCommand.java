/*
 * Asks a Toy for the battery voltage in volts for a chosen reading type and gives listeners the
 * float that comes back. Unlike the other requests in this package, this one sends a payload.
 * toByteList turns the BatteryVoltageReadingTypes value into one byte, and that byte is sent under
 * (19, 37), the same pair the constructor registers. handleResponse decodes a four-byte float from
 * the reply, and handleFailure reports errors with null args.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.GetBatteryVoltageInVoltsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasGetBatteryVoltageInVoltsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryVoltageInVoltsCommand implements HasGetBatteryVoltageInVoltsCommand, HasGetBatteryVoltageInVoltsWithTargetsCommand, HasCommandListenerHandler {

    private List<HasGetBatteryVoltageInVoltsResponseListener> _getBatteryVoltageInVoltsResponseListeners = new ArrayList<HasGetBatteryVoltageInVoltsResponseListener>();
    private Toy _toy;

    public GetBatteryVoltageInVoltsCommand(Toy toy) {
        this._toy = toy;
        this._toy.registerApiCommand((byte)19, (byte)37, this);
    }

    private void handleGetBatteryVoltageInVoltsResponse(byte[] data, long command, byte responseCode) {
        byte[] datum;
        // At least four bytes, a non-null array and a non-zero command are needed before anything
        // is dispatched. Shorter replies are dropped silently, and extra bytes are ignored.
        if (data != null && command != 0 && data.length >=4) {
            datum = Arrays.copyOfRange(data, 0, 4);
            // The four bytes go to PrivateUtilities.toFloat as they are, with no scaling, unlike
            // the division by 100 in GetBatteryVoltageCommand.
            float convertedDatum = PrivateUtilities.toFloat(datum);
            /* dispatch event on a new instance of the list, as the list of listeners may change */
            for (HasGetBatteryVoltageInVoltsResponseListener listener : new ArrayList<HasGetBatteryVoltageInVoltsResponseListener>(this._getBatteryVoltageInVoltsResponseListeners)) {
                listener.getBatteryVoltageInVoltsResponse(new ResponseStatus(responseCode), new GetBatteryVoltageInVoltsResponseListenerArgs(
                	convertedDatum));
            }
        }
    }

    /**
     * Accepts a BatteryVoltageReadingTypes and builds a byte list
     */
    public static List<Byte> toByteList(PowerEnums.BatteryVoltageReadingTypes batteryVoltageReadingType) {
    	// The list always holds exactly one element, the reading type's index.
    	List<Byte> data = new ArrayList<Byte>();
    	// The byte cast keeps only the low eight bits of getIndex, so an index of 200 would be
    	// sent as -56.
    	byte convertedAsciiChar = (byte) batteryVoltageReadingType.getIndex();
    	data.addAll(PrivateUtilities.toByteList(convertedAsciiChar));
    	return data;
    }

    @Override
    public void addGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener) {
        if (!this._getBatteryVoltageInVoltsResponseListeners.contains(listener)) {
            // Adding a listener equal to one already present has no effect.
            this._getBatteryVoltageInVoltsResponseListeners.add(listener);
        }
    }

    @Override
    public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes typeOfAVR) {
        // With no target given, 0xFF is passed as the targetId.
        this.getBatteryVoltageInVolts(typeOfAVR, (byte)0xFF);
    }

    @Override
    public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes typeOfAVR, byte targetId) {
        // The reading type becomes a one-element List<Byte>, which is unwrapped into the byte[]
        // payload for sendApiCommand.
        byte[] data = PrivateUtilities.unwrapByteList(GetBatteryVoltageInVoltsCommand.toByteList(
        	typeOfAVR));
        this._toy.sendApiCommand((byte)19, (byte)37, data , targetId);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte rawResponseData) {
        /* dispatch event on a new instance of the list, as the list of listeners may change */
        for (HasGetBatteryVoltageInVoltsResponseListener listener : new ArrayList<HasGetBatteryVoltageInVoltsResponseListener>(this._getBatteryVoltageInVoltsResponseListeners)) {
            // The error path sends null args, so listeners must check the ResponseStatus before
            // reading the voltage.
            listener.getBatteryVoltageInVoltsResponse(new ResponseStatus(false, errorCode, errorMessage, rawResponseData), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long command, byte responseCode) {
        this.handleGetBatteryVoltageInVoltsResponse(data, command, responseCode);
    }

    @Override
    public void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener) {
        // Removing a listener that is absent leaves the list unchanged.
        this._getBatteryVoltageInVoltsResponseListeners.remove(listener);
    }
}
