/*
 * Sends a start-streaming request that carries one sampling-rate value, and reports the toy's
 * reply to registered listeners. The constructor registers the instance with the Toy under the
 * byte pair 24/58, which every send also uses, so replies for that pair come back through
 * handleResponse and failures come back through handleFailure. Both paths iterate over a copy of
 * the listener list and give each listener a new ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStartStreamingServiceWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command to send a start streaming service request to a target
 */
public class StartStreamingServiceCommand implements HasStartStreamingServiceCommand, HasStartStreamingServiceWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Kept in insertion order and free of duplicates; a listener added during a callback is first
     * called on the next reply.
     */
    private List<HasStartStreamingServiceResponseListener> _startStreamingServiceResponseListeners = new ArrayList<HasStartStreamingServiceResponseListener>();
    private Toy _toy;

    public StartStreamingServiceCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 24, (byte) 58, this);
    }

    private void handleStartStreamingServiceResponse(byte[] data, long seqAndRspCode, byte flags) {
        // The copy keeps the loop safe when a listener removes itself during its callback.
        List<HasStartStreamingServiceResponseListener> copyOfStartStreamingServiceResponseListeners = new ArrayList<HasStartStreamingServiceResponseListener>(_startStreamingServiceResponseListeners);
        for (HasStartStreamingServiceResponseListener listener : copyOfStartStreamingServiceResponseListeners) {
            // The status is built from flags alone; the data and seqAndRspCode parameters are not
            // used.
            listener.startStreamingServiceResponse(new ResponseStatus(flags));
        }
    }

    /**
     * The int goes through PrivateUtilities.convertIntToShort before it becomes the payload bytes,
     * so the value sent is whatever that conversion yields for the given int.
     */
    public static List<Byte> toByteList(int samplingRate) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(samplingRate)));
        return data;
    }

    @Override
    public void addStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener) {
        // An equal listener that is already present is not added again, so it is never called
        // twice for one reply.
        if (!_startStreamingServiceResponseListeners.contains(listener)) {
            _startStreamingServiceResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String ackError, byte seq) {
        List<HasStartStreamingServiceResponseListener> copyOfStartStreamingServiceResponseListeners = new ArrayList<HasStartStreamingServiceResponseListener>(_startStreamingServiceResponseListeners);
        for (HasStartStreamingServiceResponseListener listener : copyOfStartStreamingServiceResponseListeners) {
            // Failures reuse the success callback with a status marked false that carries the
            // error code, ack error and sequence byte.
            listener.startStreamingServiceResponse(new ResponseStatus(false, errorCode, ackError, seq));
        }
    }

    @Override
    public void handleResponse(byte[] data, long seqAndRspCode, byte flags) {
        handleStartStreamingServiceResponse(data, seqAndRspCode, flags);
    }

    @Override
    public void removeStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener) {
        // Removing an absent listener does nothing.
        _startStreamingServiceResponseListeners.remove(listener);
    }

    @Override
    public void startStreamingService(int samplingRate) {
        byte[] data = PrivateUtilities.unwrapByteList(StartStreamingServiceCommand.toByteList(samplingRate));
        // Sends with (byte) -1 in the last argument; the overload below forwards the caller's
        // seqAndRspCode instead.
        _toy.sendApiCommand((byte) 24, (byte) 58, data, (byte) -1);
    }

    @Override
    public void startStreamingService(int samplingRate, byte seqAndRspCode) {
        byte[] data = PrivateUtilities.unwrapByteList(StartStreamingServiceCommand.toByteList(samplingRate));
        _toy.sendApiCommand((byte) 24, (byte) 58, data, seqAndRspCode);
    }

}
