/*
 * Sends the sensor device's start-streaming-service command with one options value and reports
 * each reply to registered listeners. The constructor registers the object with the toy under
 * device 24, command 58. startStreamingService packs the options and sends them. handleResponse
 * and handleFailure each give every listener present at that moment a ResponseStatus.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasStartStreamingServiceResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasStartStreamingServiceWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StartStreamingServiceCommand implements HasStartStreamingServiceCommand, HasStartStreamingServiceWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Assigned once in the constructor; every send and the registration use this toy.
     */
    public Toy _toy;

    /**
     * Ordered, duplicate-free listener list read by both reply paths.
     */
    public List<HasStartStreamingServiceResponseListener> _startStreamingServiceResponseListeners
            = new ArrayList<HasStartStreamingServiceResponseListener>();

    /**
     * options is passed through convertIntToShort before being expanded into bytes.
     */
    public static List<Byte> toByteList(int options) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(options)));
        return data;
    }

    public StartStreamingServiceCommand(Toy toy) {
        _toy = toy;
        // device 24 (sensor), command 58 (start streaming service)
        _toy.registerApiCommand((byte) 24, (byte) 58, this);
    }

    /**
     * Listeners get only the response code; the payload and sequence number are ignored.
     */
    private void handleStartStreamingServiceResponse(byte[] responseData, long sequenceNumber, byte responseCode) {
        // Iterating a copy lets a listener unregister itself inside the callback without a
        // ConcurrentModificationException.
        List<HasStartStreamingServiceResponseListener> listeners = new ArrayList<HasStartStreamingServiceResponseListener>(_startStreamingServiceResponseListeners);
        for (HasStartStreamingServiceResponseListener listener : listeners) {
            listener.startStreamingServiceResponse(
                new ResponseStatus(responseCode));
        }
    }

    /**
     * An equal listener already in the list is not added again.
     */
    @Override
    public void addStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener) {
        if(!_startStreamingServiceResponseListeners.contains(listener)) {
            _startStreamingServiceResponseListeners.add(listener);
        }
    }

    /**
     * Failures use the same callback as replies; listeners must read the ResponseStatus to tell
     * them apart.
     */
    @Override
    public void handleFailure(byte responseCode, String responseMessage, byte errorCode) {
        List<HasStartStreamingServiceResponseListener> listeners = new ArrayList<HasStartStreamingServiceResponseListener>(_startStreamingServiceResponseListeners);
        for (HasStartStreamingServiceResponseListener listener : listeners) {
            listener.startStreamingServiceResponse(
                new ResponseStatus(false, responseCode, responseMessage, errorCode));
        }
    }

    @Override
    public void handleResponse(byte[] responseData, long responseSequenceNumber, byte responseCode) {
        handleStartStreamingServiceResponse(responseData, responseSequenceNumber, responseCode);
    }

    /**
     * No effect if the listener is not registered.
     */
    @Override
    public void removeStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener) {
        _startStreamingServiceResponseListeners.remove(listener);
    }

    /**
     * Same as the two-argument overload called with -1 as responseFlags.
     */
    @Override
    public void startStreamingService(int options) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(options));
        _toy.sendApiCommand((byte) 24, (byte) 58, data, (byte) -1);
    }

    /**
     * Forwards responseFlags unchanged, with the same payload as the other overload.
     */
    @Override
    public void startStreamingService(int options, byte responseFlags) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(options));
        _toy.sendApiCommand((byte) 24, (byte) 58, data, responseFlags);
    }

}
