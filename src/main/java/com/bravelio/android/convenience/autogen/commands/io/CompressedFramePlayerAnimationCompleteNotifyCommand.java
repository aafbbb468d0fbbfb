/*
 * Receives the notification under group 0x1A and id 0x3F that reports an animation's id, and
 * passes it on to listeners; there is no send method. The constructor registers this instance with
 * the Toy under that pair. handleCompressedFramePlayerAnimationCompleteNotify reads one byte from
 * the payload, turns it into a short with PrivateUtilities.toShort and gives each listener a
 * success status with the args. handleFailure gives a failure status and null args instead.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.CompressedFramePlayerAnimationCompleteNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.targets.io.HasCompressedFramePlayerAnimationCompleteNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompressedFramePlayerAnimationCompleteNotifyCommand implements HasCompressedFramePlayerAnimationCompleteNotifyCommand, HasCompressedFramePlayerAnimationCompleteNotifyWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

    public CompressedFramePlayerAnimationCompleteNotifyCommand(Toy toy) {
        this._toy = toy;
        toy.registerApiCommand((byte) 0x1A, (byte) 0x3F, this);
    }

    /**
     * Listener list, kept free of duplicates by the add method and copied before each dispatch.
     */
    private List<HasCompressedFramePlayerAnimationCompleteNotifyListener> _compressedFramePlayerAnimationCompleteNotifyListeners = new ArrayList<HasCompressedFramePlayerAnimationCompleteNotifyListener>();

    private void handleCompressedFramePlayerAnimationCompleteNotify (byte[] packedId, long responseApiCommandId, byte deviceId) {
        // A null payload or a zero responseApiCommandId means there is nothing to report, so no
        // listener is called.
        if (packedId == null || responseApiCommandId == 0L) {
            return;
        }
        int argsCount = 0;
        int nextByte = 0;
        
        // An empty payload returns here without telling anyone; for a payload such as {5}, only
        // byte 5 is read as the animation id and any later bytes are ignored.
        if (packedId.length - nextByte < 1) return;
        byte[] animationId = Arrays.copyOfRange(packedId, nextByte, nextByte + 1);
        nextByte += animationId.length;
        argsCount++;
        


        if (argsCount >= 1) {
            ArrayList<HasCompressedFramePlayerAnimationCompleteNotifyListener> handlers = new ArrayList<HasCompressedFramePlayerAnimationCompleteNotifyListener>(_compressedFramePlayerAnimationCompleteNotifyListeners);

            for( HasCompressedFramePlayerAnimationCompleteNotifyListener listener : handlers ) {
                // Each listener gets its own args object built from the same single byte.
                listener.compressedFramePlayerAnimationCompleteNotify(new ResponseStatus(deviceId),
                            new CompressedFramePlayerAnimationCompleteNotifyListenerArgs(
                                PrivateUtilities.toShort(animationId))
                );
            }
        }
    }

    public void addCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener handler) {
        // contains compares with equals, so a handler added twice is still called only once.
        if (!_compressedFramePlayerAnimationCompleteNotifyListeners.contains(handler)) {
            _compressedFramePlayerAnimationCompleteNotifyListeners.add(handler);
        }
    }

    public void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener handler) {
        _compressedFramePlayerAnimationCompleteNotifyListeners.remove(handler);
    }

    public void handleResponse(byte[] packedId, long responseApiCommandId, byte deviceId) {
        handleCompressedFramePlayerAnimationCompleteNotify(packedId,responseApiCommandId,deviceId);
    }

    public void handleFailure(byte deviceId, String failureType, byte errorCode) {
        // Failures carry no animation id, so listeners get null args next to the failure status.
        CompressedFramePlayerAnimationCompleteNotifyListenerArgs o = null;
        ArrayList<HasCompressedFramePlayerAnimationCompleteNotifyListener> handlers = new ArrayList<HasCompressedFramePlayerAnimationCompleteNotifyListener>(_compressedFramePlayerAnimationCompleteNotifyListeners);

        for( HasCompressedFramePlayerAnimationCompleteNotifyListener listener : handlers ) {
            listener.compressedFramePlayerAnimationCompleteNotify(new ResponseStatus(false, deviceId, failureType, errorCode), o);
        }
    }
}
