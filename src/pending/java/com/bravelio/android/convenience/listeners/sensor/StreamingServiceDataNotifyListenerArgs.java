/*
 * Holds a streaming service data message: a short token plus a short array of sensor values, both
 * stored by the constructor and returned unchanged by the getters.
 */
package com.bravelio.android.convenience.listeners.sensor;

/**
 * Implemented Streaming Sevice data message
 */
public class StreamingServiceDataNotifyListenerArgs implements HasStreamingServiceDataNotifyListenerArgs {
    // Attributes
    public short _token;
    public short[] _sensorData;

    // Constructors
    public StreamingServiceDataNotifyListenerArgs(short token, short[] sensorData) {

        // The constructor takes the token first and then the data, while the interface declares
        // getSensorData before getToken.
        _token = token;
        // Only the reference is kept, so later writes to the caller's array are seen by anyone
        // reading getSensorData, and the reverse also holds.
        _sensorData = sensorData;
    }

    @Override
    public short[] getSensorData() {
        return _sensorData;
    }

    @Override
    public short getToken() {
        return _token;
    }
}
