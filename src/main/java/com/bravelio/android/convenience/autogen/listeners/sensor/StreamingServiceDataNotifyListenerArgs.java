package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * The token and sensor data are set once in the constructor and never reassigned.
 */
public class StreamingServiceDataNotifyListenerArgs implements HasStreamingServiceDataNotifyListenerArgs {
    public StreamingServiceDataNotifyListenerArgs(short token, short[] sensorData) {
        _token = token;
        // The data array is kept by reference, and getSensorData returns that same array.
        _sensorData = sensorData;
    }

    private short _token;
    /**
     * </p>
     * Get the token parameter.
     * </p>
     */
    public short getToken() {
        return _token;
    }

    private short[] _sensorData;
    /**
     * </p>
     * Get the sensor data parameter.
     * </p>
     */
    public short[] getSensorData() {
        return _sensorData;
    }
}
