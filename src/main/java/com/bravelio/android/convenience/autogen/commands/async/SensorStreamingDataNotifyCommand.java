package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.async.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.async.SensorStreamingDataNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.async.HasSensorStreamingDataNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits each streaming notification body into raw 2-byte samples for listeners.
 */
public class SensorStreamingDataNotifyCommand implements HasSensorStreamingDataNotifyCommand, HasSensorStreamingDataNotifyWithTargetsCommand, HasCommandListenerHandler {
    // Synchronous Listeners
    private List<HasSensorStreamingDataNotifyListener> _sensorStreamingDataNotifyListeners = new ArrayList<HasSensorStreamingDataNotifyListener>();

    // Parent Toy
    private Toy _toy;

    /**
     * Constructor for the SensorStreamingDataNotifyCommand command
     * @param toy parent Toy
     */
    public SensorStreamingDataNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)-1, (byte)0x03, this);
    }

    /**
     * Emits events from a response message
     * @param body body of the response message
     * @param seq sequence number of the command
     * @param responseCode status code of the  response
     */
    private void handleSensorStreamingDataNotify(byte[] body, long seq, byte responseCode) {
        int index = 0;

        // An empty body passes this check and yields an empty samples array that is still
        // delivered.
        if (body == null || seq == 0) {
            return;
        }
        // Convert entire body to shorts
        int _length = body.length / 2;
		// Two bytes per sample, capped at 255: a 7-byte body gives 3 samples with its last byte
		// ignored, and a body over 510 bytes keeps only its first 255 samples.
		if(_length > 255) _length = 255; // Limit the samples the length allows for
        short[] samples = new short[_length];
        for(int i=0; i < samples.length; i++) {
            if((body.length - index) < 2) return; // return if we have no more bytes
            byte[] _temp = Arrays.copyOfRange(body, index, index + 2);
            // Samples stay raw and unscaled, in body order.
            samples[i] = PrivateUtilities.toShort(_temp);
            index += _temp.length;
        }
        
        // Create a new list to avoid modification exceptions from inside handlers
        List<HasSensorStreamingDataNotifyListener> currentListeners = new ArrayList<HasSensorStreamingDataNotifyListener>(_sensorStreamingDataNotifyListeners);
        // Snapshot iteration: listeners added during dispatch miss this event, removed ones still
        // get it.
        for (HasSensorStreamingDataNotifyListener listener : currentListeners) {
            listener.sensorStreamingDataNotify(new ResponseStatus(responseCode), new SensorStreamingDataNotifyListenerArgs(
samples));
        }
    }

    /**
     * Adds a listener for the SensorStreamingDataNotify event
     * @param listener listener to add
     */
    @Override
    public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
        // Compared with equals(), so adding the same listener twice keeps one entry.
        if (!_sensorStreamingDataNotifyListeners.contains(listener)) {
            _sensorStreamingDataNotifyListeners.add(listener);
        }
    }

    /**
     * Generate a failure message to handlers
     * @param deviceId source device id
     * @param reason failure message
     * @param responseCode status code
     */
    @Override
    public void handleFailure(byte responseCode, String reason, byte deviceId) {
        // Create a new list to avoid modification exceptions from inside handlers
        List<HasSensorStreamingDataNotifyListener> currentListeners = new ArrayList<HasSensorStreamingDataNotifyListener>(_sensorStreamingDataNotifyListeners);
        for (HasSensorStreamingDataNotifyListener listener : currentListeners) {
            // Failures carry null args, so listeners must check for null first.
            listener.sensorStreamingDataNotify(new ResponseStatus(false, responseCode, reason, deviceId), null);
        }
    }

    /**
     * Implements the HasCommandListenerHandler interface, emits events from a response
     * message for this command
     * @param body body of the response message
     * @param seq sequence number of the command
     * @param responseCode status code of the  response
     */
    @Override
    public void handleResponse(byte[] body, long seq, byte responseCode) {
        handleSensorStreamingDataNotify(body, seq, responseCode);
    }

    /**
     * Removes a listener for the SensorStreamingDataNotify event
     * @param listener listener to remove
     */
    @Override
    public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
        // Does nothing if the listener was never added.
        _sensorStreamingDataNotifyListeners.remove(listener);
    }
}
