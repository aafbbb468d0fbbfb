/*
 * Turns the toy's sensor-streaming notification, registered under 0xFF, 0x03, into an array of
 * 16-bit values for listeners. The payload has no fixed layout here: the parser reads consecutive
 * two-byte fields until the data runs out or 255 fields have been read. It then hands the whole
 * array to each listener. handleFailure sends a failed status with null args to the same listener
 * list.
 */
package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.async.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.listeners.async.SensorStreamingDataNotifyListenerArgs;
import com.bravelio.android.convenience.targets.async.HasSensorStreamingDataNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SensorStreamingDataNotifyCommand implements HasSensorStreamingDataNotifyCommand, HasSensorStreamingDataNotifyWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;

    public SensorStreamingDataNotifyCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 0xFF, (byte) 0x03, this);
    }

    private void handleSensorStreamingDataNotify(byte[] data, long sequenceNumber, byte responseCode) {
        // A null payload or sequence number 0 returns before any parsing or dispatch.
        if (data == null || sequenceNumber == 0L) {
            return;
        }
        int offset = 0;
        // Integer division drops a trailing odd byte: a 7-byte payload gives 3 fields, and its
        // last byte is never read.
        int calculatedRemainingFields = ((data.length - offset) / 2);
        // At most 255 fields are kept; a 600-byte payload yields 300 candidates, but only the
        // first 255, bytes 0–509, are decoded.
        final int remainingFieldCount = Math.min(calculatedRemainingFields, 0xFF);
        short[] remainingFields = new short[remainingFieldCount];
        for (int count = 0; count < remainingFieldCount; ++count) {
            // Because count stays below length / 2, each two-byte copy lies fully inside data and
            // never needs padding.
            byte[] _bArray = Arrays.copyOfRange(data, offset, offset + 2);
            remainingFields[count] = PrivateUtilities.toShort(_bArray);
            offset = offset + _bArray.length;
        }
        // Listeners are called from a snapshot of the list, so registration changes during a
        // callback are safe for the loop.
        for (HasSensorStreamingDataNotifyListener listener : new ArrayList<HasSensorStreamingDataNotifyListener>(_sensorStreamingDataNotifyListeners)) {
            listener.sensorStreamingDataNotify(new ResponseStatus(responseCode), new SensorStreamingDataNotifyListenerArgs(remainingFields));
        }
    }

    public List<HasSensorStreamingDataNotifyListener> _sensorStreamingDataNotifyListeners = new ArrayList<HasSensorStreamingDataNotifyListener>();

    @Override
    public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
        // The same listener, by equals, is never stored twice.
        if (!_sensorStreamingDataNotifyListeners.contains(listener)) {
            _sensorStreamingDataNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte seq, String error_message, byte error_code) {
        for (HasSensorStreamingDataNotifyListener listener : new ArrayList<HasSensorStreamingDataNotifyListener>(_sensorStreamingDataNotifyListeners)) {
            // Listeners get null args on failure and must check the status first.
            listener.sensorStreamingDataNotify(new ResponseStatus(false, seq, error_message, error_code), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte responseCode) {
        handleSensorStreamingDataNotify(data, sequenceNumber, responseCode);
    }

    @Override
    public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
        _sensorStreamingDataNotifyListeners.remove(listener);
    }
}
