/*
 * Receives a device notification about text scrolling and decodes its single reason code for
 * registered listeners. The constructor registers the object with the Toy under (0x1a, 0x3c).
 * Nothing here sends a command, so events arrive only through handleResponse or handleFailure.
 * handleResponse passes the raw bytes to a private decoder, which reads the first byte as a reason
 * enum and hands it, together with the status, to a snapshot of the listener list.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.io.SetCompressedFramePlayerTextScrollingNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.io.HasSetCompressedFramePlayerTextScrollingNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SetCompressedFramePlayerTextScrollingNotifyCommand implements
    HasSetCompressedFramePlayerTextScrollingNotifyCommand, 
    HasSetCompressedFramePlayerTextScrollingNotifyWithTargetsCommand, 
    HasCommandListenerHandler {

    /**
     * Listeners are kept in insertion order, and duplicates are refused by the add method.
     */
    private List<HasSetCompressedFramePlayerTextScrollingNotifyListener> _setCompressedFramePlayerTextScrollingNotifyListeners;

    private Toy _toy;

    /**
     * Constructor
     *
     * @param inToy The Toy that this command runs on
     */
    public SetCompressedFramePlayerTextScrollingNotifyCommand(Toy inToy) {
        _setCompressedFramePlayerTextScrollingNotifyListeners = new ArrayList<HasSetCompressedFramePlayerTextScrollingNotifyListener>();

        _toy = inToy;

        _toy.registerApiCommand((byte) 0x1a, (byte) 0x3c, this);
    }




    /**
     * For the async calls
     *
     * @param data
     * @param seqNum
     */
    private void handleSetCompressedFramePlayerTextScrollingNotify(byte[] data, long seqNum, byte status) {
        // The event is dropped without notifying anyone when the data is null or empty, or when
        // the sequence number is zero.
        if ((data == null) || (seqNum == 0) || (data.length < 1)) {
            return;
        }

        int byteCnt = 0;

        // Exactly one byte is taken at offset byteCnt, which is 0, and the bytes after it are not
        // read; for example, data {3, 9} gives arg_reasonCode {3}.
        byte[] arg_reasonCode = Arrays.copyOfRange(data, byteCnt, byteCnt + 1);
        
        // The single byte goes through PrivateUtilities.toShort before the enum lookup, so the
        // mapping of any value is decided by valueOf.
        IoEnums.TextScrollingReasonCodes reasonCode = IoEnums.TextScrollingReasonCodes.valueOf(PrivateUtilities.toShort(arg_reasonCode));

        byteCnt += arg_reasonCode.length;

        // Listeners see a snapshot, so a callback that adds or removes listeners affects only
        // later notifications.
        ArrayList<HasSetCompressedFramePlayerTextScrollingNotifyListener> deviceListenerArray = new ArrayList<HasSetCompressedFramePlayerTextScrollingNotifyListener>(_setCompressedFramePlayerTextScrollingNotifyListeners);

        for (HasSetCompressedFramePlayerTextScrollingNotifyListener deviceAsyncData : deviceListenerArray) {
            deviceAsyncData.setCompressedFramePlayerTextScrollingNotify(new ResponseStatus(status), new SetCompressedFramePlayerTextScrollingNotifyListenerArgs(reasonCode));
        }

    }

    public void addSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener response) {
        if (!_setCompressedFramePlayerTextScrollingNotifyListeners.contains(response)) {
            _setCompressedFramePlayerTextScrollingNotifyListeners.add(response);
        }

    }

    public void removeSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener response) {
        _setCompressedFramePlayerTextScrollingNotifyListeners.remove(response);
    }

    @Override
    public void handleResponse(byte[] data, long seqNum, byte status) {
        handleSetCompressedFramePlayerTextScrollingNotify(data, seqNum, status);
    }

    @Override
    public void handleFailure(byte status, String errorMsg, byte errorCode) {
        ArrayList<HasSetCompressedFramePlayerTextScrollingNotifyListener> listenerArray = new ArrayList<HasSetCompressedFramePlayerTextScrollingNotifyListener>(_setCompressedFramePlayerTextScrollingNotifyListeners);

        for (HasSetCompressedFramePlayerTextScrollingNotifyListener responseArray : listenerArray) {
            // On failure the args parameter is null, so a callback must check it before reading a
            // reason code.
            responseArray.setCompressedFramePlayerTextScrollingNotify(
                    new ResponseStatus(false, status, errorMsg, errorCode), null);
        }

    }
}
