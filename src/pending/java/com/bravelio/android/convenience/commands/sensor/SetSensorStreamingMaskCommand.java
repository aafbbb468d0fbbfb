/*
 * Sends the sensor device's set-sensor-streaming-mask command, built from three values, to a toy
 * and relays each reply to registered listeners. The constructor registers the object with the toy
 * under device 24, command 0. Either setSensorStreamingMask overload packs its arguments through
 * toByteList and sends them. handleResponse and handleFailure, the HasCommandListenerHandler
 * callbacks, both call setSensorStreamingMaskResponse on every listener held when the reply
 * arrives.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasSetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasSetSensorStreamingMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetSensorStreamingMaskCommand implements HasSetSensorStreamingMaskCommand, HasSetSensorStreamingMaskWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;

    /**
     * Holds each listener at most once, because add checks contains first. Listeners are called in
     * the order they were added.
     */
    public List<HasSetSensorStreamingMaskResponseListener> _setSensorStreamingMaskResponseListeners
            = new ArrayList<HasSetSensorStreamingMaskResponseListener>();

    /**
     * Payload order follows argument order: enabledFrames after convertIntToShort, then dataRate
     * after convertShortToByte, then framesPerPacket after convertLongToInt. Reordering these
     * addAll calls reorders the bytes sent to the toy.
     */
    public static List<Byte> toByteList(int enabledFrames, short dataRate, long framesPerPacket) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(enabledFrames)));
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(dataRate)));
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(framesPerPacket)));
        return data;
    }

    public SetSensorStreamingMaskCommand(Toy toy) {
        _toy = toy;
        // device 24 (sensor), command 0 (set sensor streaming mask)
        _toy.registerApiCommand((byte) 24, (byte) 0, this);
    }

    private void handleSetSensorStreamingMaskResponse(byte[] responseData, long sequenceNumber, byte responseCode) {
        // A snapshot is taken so that callbacks which add or remove listeners cannot break the
        // loop. Each listener gets a ResponseStatus made only from responseCode.
        List<HasSetSensorStreamingMaskResponseListener> listeners = new ArrayList<HasSetSensorStreamingMaskResponseListener>(_setSensorStreamingMaskResponseListeners);
        for (HasSetSensorStreamingMaskResponseListener listener : listeners) {
            listener.setSensorStreamingMaskResponse(
                new ResponseStatus(responseCode));
        }
    }

    /**
     * Adding the same listener twice, judged by equals, registers it once, so it is still called
     * once per reply.
     */
    @Override
    public void addSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener) {
        if(!_setSensorStreamingMaskResponseListeners.contains(listener)) {
            _setSensorStreamingMaskResponseListeners.add(listener);
        }
    }

    /**
     * A listener that fails during this loop stops the remaining listeners from being called,
     * because nothing here catches exceptions.
     */
    @Override
    public void handleFailure(byte responseCode, String responseMessage, byte errorCode) {
        List<HasSetSensorStreamingMaskResponseListener> listeners = new ArrayList<HasSetSensorStreamingMaskResponseListener>(_setSensorStreamingMaskResponseListeners);
        for (HasSetSensorStreamingMaskResponseListener listener : listeners) {
            listener.setSensorStreamingMaskResponse(
                new ResponseStatus(false, responseCode, responseMessage, errorCode));
        }
    }

    @Override
    public void handleResponse(byte[] responseData, long responseSequenceNumber, byte responseCode) {
        handleSetSensorStreamingMaskResponse(responseData, responseSequenceNumber, responseCode);
    }

    /**
     * ArrayList.remove drops only the first equal entry. Since add prevents duplicates, that
     * removes the listener fully.
     */
    @Override
    public void removeSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener) {
        _setSensorStreamingMaskResponseListeners.remove(listener);
    }

    /**
     * Sends with -1 as responseFlags, so this overload equals the four-argument one called with
     * -1.
     */
    @Override
    public void setSensorStreamingMask(int enabledFrames, short dataRate, long framesPerPacket) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(enabledFrames, dataRate, framesPerPacket));
        _toy.sendApiCommand((byte) 24, (byte) 0, data, (byte) -1);
    }

    /**
     * Passes the caller's responseFlags straight to sendApiCommand, with the same payload bytes as
     * the other overload.
     */
    @Override
    public void setSensorStreamingMask(int enabledFrames, short dataRate, long framesPerPacket, byte responseFlags) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(enabledFrames, dataRate, framesPerPacket));
        _toy.sendApiCommand((byte) 24, (byte) 0, data, responseFlags);
    }

}
