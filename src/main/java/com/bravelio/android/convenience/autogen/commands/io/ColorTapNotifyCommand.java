/*
 * Receives the notification under group 0x1A and id 0x1E and turns its payload into six values for
 * listeners; unlike a command class it has no send method. The constructor registers this instance
 * with the Toy so that handleResponse and handleFailure can be reached. handleColorTapNotify reads
 * six one-byte fields in a fixed order, turns each into a short with PrivateUtilities.toShort and
 * passes them in a ColorTapNotifyListenerArgs. A payload that is too short produces no call at
 * all, while a failure gives listeners a failure status with null args.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.ColorTapNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.io.HasColorTapNotifyListener;
import com.bravelio.android.convenience.autogen.targets.io.HasColorTapNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorTapNotifyCommand implements HasColorTapNotifyCommand, HasColorTapNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

    public ColorTapNotifyCommand(Toy toy) {
        this._toy = toy;
        toy.registerApiCommand((byte) 0x1A, (byte) 0x1E, this);
    }

    /**
     * Listener list, kept free of duplicates by the add method and copied before each dispatch.
     */
    private List<HasColorTapNotifyListener> _colorTapNotifyListeners = new ArrayList<HasColorTapNotifyListener>();

    private void handleColorTapNotify (byte[] packedId, long responseApiCommandId, byte deviceId) {
        // A null payload or a zero responseApiCommandId ends the handling at once, with no
        // listener called.
        if (packedId == null || responseApiCommandId == 0L) {
            return;
        }
        // nextByte is the read position in packedId and argsCount counts the fields read so far.
        int argsCount = 0;
        int nextByte = 0;
        
        // Each field needs one byte left to read; if none is left, the method returns without
        // telling anyone. A four-byte payload, for example, reads four fields and then stops at
        // the fifth check, so no listener is called.
        if (packedId.length - nextByte < 1) return;
        byte[] basicRedTapExternalId = Arrays.copyOfRange(packedId, nextByte, nextByte + 1);
        nextByte += basicRedTapExternalId.length;
        argsCount++;
        

        if (packedId.length - nextByte < 1) return;
        byte[] basicGreenTapExternalId = Arrays.copyOfRange(packedId, nextByte, nextByte + 1);
        nextByte += basicGreenTapExternalId.length;
        argsCount++;
        

        if (packedId.length - nextByte < 1) return;
        byte[] basicBlueTapExternalId = Arrays.copyOfRange(packedId, nextByte, nextByte + 1);
        nextByte += basicBlueTapExternalId.length;
        argsCount++;
        

        if (packedId.length - nextByte < 1) return;
        byte[] stableRedTapExternalId = Arrays.copyOfRange(packedId, nextByte, nextByte + 1);
        nextByte += stableRedTapExternalId.length;
        argsCount++;
        

        if (packedId.length - nextByte < 1) return;
        byte[] stableGreenTapExternalId = Arrays.copyOfRange(packedId, nextByte, nextByte + 1);
        nextByte += stableGreenTapExternalId.length;
        argsCount++;
        

        if (packedId.length - nextByte < 1) return;
        byte[] stableBlueTapExternalId = Arrays.copyOfRange(packedId, nextByte, nextByte + 1);
        nextByte += stableBlueTapExternalId.length;
        argsCount++;
        


        // Bytes beyond the sixth are ignored; a seven-byte payload notifies exactly as if it held
        // six.
        if (argsCount >= 6) {
            ArrayList<HasColorTapNotifyListener> handlers = new ArrayList<HasColorTapNotifyListener>(_colorTapNotifyListeners);

            for( HasColorTapNotifyListener listener : handlers ) {
                // A fresh ColorTapNotifyListenerArgs is built for each listener, in the same field
                // order as it was read.
                listener.colorTapNotify(new ResponseStatus(deviceId),
                            new ColorTapNotifyListenerArgs(
                                PrivateUtilities.toShort(basicRedTapExternalId),
                                PrivateUtilities.toShort(basicGreenTapExternalId),
                                PrivateUtilities.toShort(basicBlueTapExternalId),
                                PrivateUtilities.toShort(stableRedTapExternalId),
                                PrivateUtilities.toShort(stableGreenTapExternalId),
                                PrivateUtilities.toShort(stableBlueTapExternalId))
                );
            }
        }
    }

    public void addColorTapNotifyListener(HasColorTapNotifyListener handler) {
        if (!_colorTapNotifyListeners.contains(handler)) {
            _colorTapNotifyListeners.add(handler);
        }
    }

    public void removeColorTapNotifyListener(HasColorTapNotifyListener handler) {
        _colorTapNotifyListeners.remove(handler);
    }

    public void handleResponse(byte[] packedId, long responseApiCommandId, byte deviceId) {
        handleColorTapNotify(packedId,responseApiCommandId,deviceId);
    }

    public void handleFailure(byte deviceId, String failureType, byte errorCode) {
        // On failure no fields exist, so listeners get null args and must check the status before
        // reading them.
        ColorTapNotifyListenerArgs o = null;
        ArrayList<HasColorTapNotifyListener> handlers = new ArrayList<HasColorTapNotifyListener>(_colorTapNotifyListeners);

        for( HasColorTapNotifyListener listener : handlers ) {
            listener.colorTapNotify(new ResponseStatus(false, deviceId, failureType, errorCode), o);
        }
    }
}
