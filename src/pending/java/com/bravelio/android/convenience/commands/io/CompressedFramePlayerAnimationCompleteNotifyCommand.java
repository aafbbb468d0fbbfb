/*
 * Receives the toy's notification under the pair (26, 63) and reads a single field from each
 * payload. Listeners get that field in CompressedFramePlayerAnimationCompleteNotifyListenerArgs
 * together with a ResponseStatus. The class has no send method; handleResponse and handleFailure
 * are its only inputs, and each walks a copy of the listener list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.CompressedFramePlayerAnimationCompleteNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.targets.io.HasCompressedFramePlayerAnimationCompleteNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompressedFramePlayerAnimationCompleteNotifyCommand implements HasCompressedFramePlayerAnimationCompleteNotifyCommand, HasCompressedFramePlayerAnimationCompleteNotifyWithTargetsCommand, HasCommandListenerHandler{

    public List<HasCompressedFramePlayerAnimationCompleteNotifyListener> _compressedFramePlayerAnimationCompleteNotifyListeners;

    public Toy _toy;

    public CompressedFramePlayerAnimationCompleteNotifyCommand(Toy toy){

        _compressedFramePlayerAnimationCompleteNotifyListeners = new ArrayList<HasCompressedFramePlayerAnimationCompleteNotifyListener>();

        this._toy = toy;

        this._toy.registerApiCommand((byte)26, (byte)63, this);
    }

    /**
     * Nothing is delivered when data is null or responseId is 0, so listeners see only
     * notifications that carry both.
     */
    private void handleCompressedFramePlayerAnimationCompleteNotify (byte[] data, long responseId, byte status) {

        if(data == null){
            return;
        }
        if(responseId == 0){
            return;
        }
        int index = 0;

        // The single field is the byte at offset 0, converted with toShort; any further bytes are
        // ignored. An empty array still yields a one-byte slice, because copyOfRange zero-fills
        // past the end.
        byte[] dst1 = Arrays.copyOfRange(data, index, index+1);
        short field1 = com.bravelio.android.convenience.PrivateUtilities.toShort(dst1);
        index += dst1.length;

        // The snapshot lets listeners change registrations from inside the callback without
        // breaking the iteration.
        List<HasCompressedFramePlayerAnimationCompleteNotifyListener> listeners = new ArrayList<HasCompressedFramePlayerAnimationCompleteNotifyListener>(_compressedFramePlayerAnimationCompleteNotifyListeners);
        for(HasCompressedFramePlayerAnimationCompleteNotifyListener listener : listeners){
            listener.compressedFramePlayerAnimationCompleteNotify(new ResponseStatus(status), new CompressedFramePlayerAnimationCompleteNotifyListenerArgs(field1));

        }

    }

    /**
     * Duplicates by equals are skipped, so a listener is called once per notification.
     */
    public void addCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener){
        if(!_compressedFramePlayerAnimationCompleteNotifyListeners.contains(listener)){
            _compressedFramePlayerAnimationCompleteNotifyListeners.add(listener);
        }
    }

    public void handleFailure(byte errorCode, String errorDescription, byte responseID){
        List<HasCompressedFramePlayerAnimationCompleteNotifyListener> listeners = new ArrayList<HasCompressedFramePlayerAnimationCompleteNotifyListener>(_compressedFramePlayerAnimationCompleteNotifyListeners);
        for(HasCompressedFramePlayerAnimationCompleteNotifyListener listener : listeners){
            // The args are null for failures, and the status carries false plus the error code,
            // description and response id.
            listener.compressedFramePlayerAnimationCompleteNotify(new ResponseStatus(false, errorCode, errorDescription, responseID), null);

        }
    }

    public void handleResponse(byte[] data, long responseId,  byte status){
        handleCompressedFramePlayerAnimationCompleteNotify(data, responseId, status);
    }

    /**
     * A listener that is not registered is simply not found, and the list is unchanged.
     */
    public void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener){
        _compressedFramePlayerAnimationCompleteNotifyListeners.remove(listener);
    }

}
