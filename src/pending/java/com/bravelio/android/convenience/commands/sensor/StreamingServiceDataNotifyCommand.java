package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasStreamingServiceDataNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.StreamingServiceDataNotifyListenerArgs;
import com.bravelio.android.convenience.targets.sensor.HasStreamingServiceDataNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class is responsible for encoding the semantics of this command.
 */
public class StreamingServiceDataNotifyCommand implements HasStreamingServiceDataNotifyCommand, HasStreamingServiceDataNotifyWithTargetsCommand, HasCommandListenerHandler {

    /**
     * This is the robot that will be commanded.
     */
    public Toy _toy = null;

    /**
     * Creates the command and registers it with the robot.
     *
     * @param robot This is the robot that will be commanded.
     */
    public StreamingServiceDataNotifyCommand(Toy robot) {
        _toy = robot;
        // This registration makes incoming 0x18/0x3D messages reach handleResponse. This class has
        // no method of its own that sends that pair.
        _toy.registerApiCommand((byte) 0x18, (byte) 0x3D, this);
    }


    /**
     * This is a list containing StreamingServiceDataNotifyListener's that will be notified when a StreamingServiceDataNotifyCommand callback is received.
     */
    public List<HasStreamingServiceDataNotifyListener> _streamingServiceDataNotifyListeners = new ArrayList<HasStreamingServiceDataNotifyListener>();

    /**
     * This processes the response from the streamingServiceDataNotify call, and returns it in a friendly way.
     *
     * @param data This is the byte array returned bt the response.
     * @param id   This the handle of the command response.
     */
    private void handleStreamingServiceDataNotify(byte[] data, long id, byte errorCode) {

        // A message with null data or an id of 0 is dropped, and listeners are not called at all.
        if ((data == null) || (id == 0)) {
            return;
        }

        int index = 0;
        // Exactly one byte, the first, is read for the sample time value.
        byte[] _sample_millisLength_Bytes = Arrays.copyOfRange(data, index, index + 1);
        short _sample_millis = PrivateUtilities.toShort(_sample_millisLength_Bytes);
        index += _sample_millisLength_Bytes.length;

        // Every remaining byte becomes one element. For example, a 7-byte message gives 1 byte for
        // the sample time and then 6 elements.
        int _accelerometerDataYFrameLength = (data.length - index) / (1);
        // At most 9999 elements are kept, and any bytes beyond that are ignored.
        if (_accelerometerDataYFrameLength > 9999) _accelerometerDataYFrameLength = 9999;
        short[] _accelerometerDataYFrame = new short[_accelerometerDataYFrameLength];
        for ( int _accelerometerDataYFrameIndex  = 0; _accelerometerDataYFrameIndex < _accelerometerDataYFrameLength; _accelerometerDataYFrameIndex ++ ) {
            // Each element is read from a single byte, matching the divisor of 1 above.
            byte[] _accelerometerDataYFrame_Bytes = Arrays.copyOfRange(data, index, index + 1);
            _accelerometerDataYFrame[_accelerometerDataYFrameIndex] = PrivateUtilities.toShort(_accelerometerDataYFrame_Bytes);
            index += _accelerometerDataYFrame_Bytes.length;
        }
        // A copy is iterated so a listener may add or remove itself during its callback without a
        // ConcurrentModificationException.
        for (HasStreamingServiceDataNotifyListener listener : new ArrayList<HasStreamingServiceDataNotifyListener>(_streamingServiceDataNotifyListeners)) {

            // Each listener gets its own status and args objects, built from the same parsed
            // values.
            listener.streamingServiceDataNotify(new ResponseStatus(errorCode), new StreamingServiceDataNotifyListenerArgs(_sample_millis, _accelerometerDataYFrame));
        }
    }

    @Override
    /**
     * This is a method for listeners to add themselves to the streamingServiceDataNotify responses.
     *
     * @param  listener This is the listener that is to be notified when a streamingServiceDataNotify response is received.
     */
    public void addStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener) {
        // The equals-based contains check keeps each listener in the list once, so it is notified
        // once per message.
        if (!_streamingServiceDataNotifyListeners.contains(listener)) {
            _streamingServiceDataNotifyListeners.add(listener);
        }
    }

    @Override
    /**
     * This method is to be used to notify listeners of a failure in this command.
     *
     * @param  id This is the error id.
     * @param  errorCodeRef This is the error code reference.
     */
    public void handleFailure(byte id, String errorCodeRef, byte errorCode) {
        for (HasStreamingServiceDataNotifyListener listener : new ArrayList<HasStreamingServiceDataNotifyListener>(_streamingServiceDataNotifyListeners)) {
                // Failures pass null as the args, so a listener must check for null before reading
                // the sample values.
                listener.streamingServiceDataNotify(new ResponseStatus(false, id, errorCodeRef, errorCode), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long id, byte errorCode) {
        handleStreamingServiceDataNotify(data, id, errorCode);
    }

    @Override
    /**
     * This is a method for listeners to remove themselves from the streamingServiceDataNotify responses.
     *
     * @param  listener This is the listener that is to be notified when a streamingServiceDataNotify response is received
     */
    public void removeStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener) {
        // Removing an absent listener does nothing.
        _streamingServiceDataNotifyListeners.remove(listener);
    }

}
