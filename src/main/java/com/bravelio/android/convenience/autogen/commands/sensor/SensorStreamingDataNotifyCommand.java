/*
 * Decodes streamed sensor notifications from a Toy into an array of floats and hands them to
 * listeners. The class only listens. The constructor registers it with the Toy, which then calls
 * handleResponse for each notification and handleFailure on errors. Each payload is cut into
 * 4-byte chunks, each chunk is converted with PrivateUtilities.toFloat, and the resulting array is
 * wrapped in listener args.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.SensorStreamingDataNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.sensor.HasSensorStreamingDataNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SensorStreamingDataNotifyCommand implements HasSensorStreamingDataNotifyCommand, HasSensorStreamingDataNotifyWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Listeners are notified in registration order; each listener appears at most once.
     */
    private List<HasSensorStreamingDataNotifyListener> _sensorStreamingDataNotifyListeners = new ArrayList<HasSensorStreamingDataNotifyListener>();

    private Toy _toy;

    public SensorStreamingDataNotifyCommand(Toy toyArg) {
        _toy = toyArg;
        _toy.registerApiCommand((byte)24, (byte)2, this);
    }

    private void handleSensorStreamingDataNotify(byte[] data, long timestamp, byte sequenceNumberArg) {
        byte sequenceNumber;
        // A null payload or a zero timestamp drops the notification without calling any listener.
        if (data == null || timestamp == 0) {
            return;
        }
        // Integer division drops a trailing partial chunk; for example, a 10-byte payload gives
        // size 2, reading bytes 0-3 and 4-7 and ignoring the last two. An empty payload gives a
        // zero-length array, which is still delivered.
        int size = data.length / 4;
        // At most 255 float values are read
        float[] dataArg = new float[Math.min(size, 255)];
        int consumed = 0;
        int targetLength = 0;
        int availableSize = 0;
        byte[] arraySlice;
        // consumed advances by 4 per float, so element i always comes from bytes 4i to 4i+3. A
        // 1100-byte payload yields 255 floats from its first 1020 bytes.
        for(int i=0; i<dataArg.length; ++i){
            availableSize = data.length - consumed;
            if(availableSize < 4)
                return;
            targetLength = 4;
               arraySlice = Arrays.copyOfRange(data, consumed, consumed + targetLength);

               // The conversion of each 4-byte slice, including byte order, is defined by
               // PrivateUtilities.toFloat.
               dataArg[i] = PrivateUtilities.toFloat(arraySlice);
               
               consumed += arraySlice.length;
        }
    
        // A copy is iterated so that callbacks can add or remove listeners safely.
        List<HasSensorStreamingDataNotifyListener> listenersClone = new ArrayList<HasSensorStreamingDataNotifyListener>(_sensorStreamingDataNotifyListeners);
        sequenceNumber = sequenceNumberArg;
        ResponseStatus status = new ResponseStatus(sequenceNumber);
        SensorStreamingDataNotifyListenerArgs args = new SensorStreamingDataNotifyListenerArgs(dataArg);
        for (HasSensorStreamingDataNotifyListener listener : listenersClone) {
            listener.sensorStreamingDataNotify(status, args);
        }
    }

    @Override
    public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listenerArg) {
        
        if (!_sensorStreamingDataNotifyListeners.contains(listenerArg)) {
            _sensorStreamingDataNotifyListeners.add(listenerArg);
        }
    }

    @Override
    public void handleFailure(byte mRSP, String mESSAGE, byte sEQ) {
        List<HasSensorStreamingDataNotifyListener> listenersClone = new ArrayList<HasSensorStreamingDataNotifyListener>(_sensorStreamingDataNotifyListeners);
        ResponseStatus status = new ResponseStatus(false, mRSP, mESSAGE, sEQ);
        for (HasSensorStreamingDataNotifyListener listener : listenersClone) {
            // On failure, args is null, so listeners must check the status before reading data.
            listener.sensorStreamingDataNotify(status, null);
        }
    }
    
    @Override
    public void handleResponse(byte[] data, long timestamp, byte sequenceNumber) {
        handleSensorStreamingDataNotify(data, timestamp, sequenceNumber);
    }

    @Override
    public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listenerArg) {
            _sensorStreamingDataNotifyListeners.remove(listenerArg);
    }

}
