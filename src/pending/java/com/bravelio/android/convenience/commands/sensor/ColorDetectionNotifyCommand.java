/*
 * Decodes a five-byte colour payload and passes it to listeners. The Toy routes traffic for
 * 0x18/0x36 to handleResponse. That method reads five one-byte fields (R, G, B, Confidence,
 * ImpulseCount) at offsets 0 to 4 and wraps them in ColorDetectionNotifyListenerArgs for each
 * listener in a snapshot of the list. Failures deliver null args instead. Null data or a zero
 * cookie delivers nothing.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.ColorDetectionNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.sensor.HasColorDetectionNotifyListener;
import com.bravelio.android.convenience.targets.sensor.HasColorDetectionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorDetectionNotifyCommand implements HasColorDetectionNotifyCommand, HasColorDetectionNotifyWithTargetsCommand, HasCommandListenerHandler {

    public List<HasColorDetectionNotifyListener> _colorDetectionNotifyListeners = new ArrayList<HasColorDetectionNotifyListener>();
    public Toy _toy;

    public ColorDetectionNotifyCommand(Toy toy) {
        this._toy = toy;
        // Replies are matched to this instance only through this byte pair.
        _toy.registerApiCommand((byte)0x18, (byte)0x36, this);
    }


    public void addColorDetectionNotifyListener(HasColorDetectionNotifyListener listener) {
        // Skips listeners already present by equals, preventing repeated callbacks.
        if (!_colorDetectionNotifyListeners.contains(listener)) {
            _colorDetectionNotifyListeners.add(listener);
        }
    }

    public void removeColorDetectionNotifyListener(HasColorDetectionNotifyListener listener) {
        _colorDetectionNotifyListeners.remove(listener);
    }

    public void handleFailure(byte localSequence, String errorCode, byte deviceSequence)
    {
        for (HasColorDetectionNotifyListener listener : new ArrayList<HasColorDetectionNotifyListener>(_colorDetectionNotifyListeners)) {
            // No colour data exists on failure, so listeners get null args and must check the
            // status first.
            listener.colorDetectionNotify(new ResponseStatus(false, localSequence, errorCode, deviceSequence), null);
        }
    }
    
    public void handleResponse(byte[] data, long cookie, byte deviceSequence) {
        handleColorDetectionNotify(data, cookie, deviceSequence);
    }
    
    private void handleColorDetectionNotify(byte[] data, long cookie, byte deviceSequence) {

        // Unlike handleFailure, this path can return without calling any listener: null data or a
        // zero cookie skips everything.
        if (data != null && cookie != 0) {
            int offset = 0;
            byte[] dataBuffer = null;
            
            // Each field is one byte, so offset steps 0, 1, 2, 3, 4. A 4-byte payload yields
            // ImpulseCount from a zero-filled copy, while a 3-byte payload throws at offset 4,
            // which is past the end.
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 1);
            // toShort widens the single byte to a short; how bytes above 0x7F map is decided by
            // PrivateUtilities.
            short R = PrivateUtilities.toShort(dataBuffer);
        
            offset += dataBuffer.length;
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 1);
            short G = PrivateUtilities.toShort(dataBuffer);
        
            offset += dataBuffer.length;
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 1);
            short B = PrivateUtilities.toShort(dataBuffer);
        
            offset += dataBuffer.length;
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 1);
            short Confidence = PrivateUtilities.toShort(dataBuffer);
        
            offset += dataBuffer.length;
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 1);
            short ImpulseCount = PrivateUtilities.toShort(dataBuffer);

            // The list is copied before iteration so callbacks may change it; each listener
            // receives its own args instance.
            for (HasColorDetectionNotifyListener listener : new ArrayList<HasColorDetectionNotifyListener>(_colorDetectionNotifyListeners)) {
    
                 listener.colorDetectionNotify(new ResponseStatus(deviceSequence), new ColorDetectionNotifyListenerArgs(R, G, B, Confidence, ImpulseCount));
            }
        }
    }

}
