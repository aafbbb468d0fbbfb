/*
 * Decodes a color-sensor notification of five one-byte fields, in the order red, green, blue,
 * confidence and clear. It passes them to listeners as ColorDetectionNotifyListenerArgs with a
 * success status. Registration in the constructor makes the Toy route the notification to
 * handleResponse and errors to handleFailure. Each read is guarded by a remaining-length check, so
 * listeners are called only when at least five bytes arrive; extra bytes are ignored. Failures
 * give listeners null args.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.ColorDetectionNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasColorDetectionNotifyListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasColorDetectionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorDetectionNotifyCommand implements HasColorDetectionNotifyCommand, HasColorDetectionNotifyWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;

    public ColorDetectionNotifyCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 24, (byte) 0x36, this);
    }

    private void handleColorDetectionNotify(byte[] data, long sequence, byte deviceId) {

        // Null data, a sequence of 0 or an empty payload produces no callback.
        if (data != null && sequence != 0 && data.length >= 1) {
            byte[] _red_bytes = Arrays.copyOfRange(data, 0, 1);
            // Each one-byte field is widened to short through PrivateUtilities.toShort.
            short _red = (short) PrivateUtilities.toShort(_red_bytes);
            // arraySize tracks the offset of the next unread byte and grows by one per field.
            int arraySize = _red_bytes.length;

            if (data.length - arraySize >= 1) {
                byte[] _green_bytes = Arrays.copyOfRange(data, arraySize, arraySize + 1);
                short _green = (short) PrivateUtilities.toShort(_green_bytes);
                arraySize = arraySize + _green_bytes.length;

                if (data.length - arraySize >= 1) {
                    byte[] _blue_bytes = Arrays.copyOfRange(data, arraySize, arraySize + 1);
                    short _blue = (short) PrivateUtilities.toShort(_blue_bytes);
                    arraySize = arraySize + _blue_bytes.length;

                    if (data.length - arraySize >= 1) {
                        byte[] _confidence_bytes = Arrays.copyOfRange(data, arraySize, arraySize + 1);
                        short _confidence = (short) PrivateUtilities.toShort(_confidence_bytes);
                        arraySize = arraySize + _confidence_bytes.length;

                        // The offset here is 4, so a four-byte payload stops at this check and no
                        // listener is called.
                        if (data.length - arraySize >= 1) {
                            byte[] _clear_bytes = Arrays.copyOfRange(data, arraySize, arraySize + 1);
                            short _clear = (short) PrivateUtilities.toShort(_clear_bytes);
                            arraySize = arraySize + _clear_bytes.length;

                            // A snapshot is used so listeners may change the list from inside the
                            // callback.
                            ArrayList<HasColorDetectionNotifyListener> copy = new ArrayList<HasColorDetectionNotifyListener>(_colorDetectionNotifyListeners);
                            for (HasColorDetectionNotifyListener listener : copy) {
                                ColorDetectionNotifyListenerArgs args = new ColorDetectionNotifyListenerArgs(_red, _green, _blue, _confidence, _clear);
                                listener.colorDetectionNotify(new ResponseStatus(deviceId), args);
                            }
                        }
                    }
                }
            }
        }
    }

    private List<HasColorDetectionNotifyListener> _colorDetectionNotifyListeners = new ArrayList<HasColorDetectionNotifyListener>();
    @Override
    public void addColorDetectionNotifyListener(HasColorDetectionNotifyListener listener) {
        // A listener already registered is not added again.
        if (!_colorDetectionNotifyListeners.contains(listener)) {
            _colorDetectionNotifyListeners.add(listener);
        }
    }

    @Override
    public void removeColorDetectionNotifyListener(HasColorDetectionNotifyListener listener) {
        _colorDetectionNotifyListeners.remove(listener);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte deviceId) {
        ArrayList<HasColorDetectionNotifyListener> copy = new ArrayList<HasColorDetectionNotifyListener>(_colorDetectionNotifyListeners);

        for (HasColorDetectionNotifyListener listener : copy) {
            // Listeners receive null args on failure and must check the status first.
            listener.colorDetectionNotify(new ResponseStatus(false, errorCode, errorMessage, deviceId), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long sequence, byte deviceId) {

        handleColorDetectionNotify(data, sequence, deviceId);
    }
}
