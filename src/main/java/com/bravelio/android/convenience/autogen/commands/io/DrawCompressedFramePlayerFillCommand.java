/*
 * Sends the command under group 0x1A and id 0x3E that takes three x/y pairs and a color, and
 * passes the toy's reply on to listeners. The constructor registers this instance with the Toy
 * under that pair. A call packs its seven shorts with toByteList, unwraps them to an array and
 * sends it, to the given target or to 0xFF. handleResponse gives listeners a success status and
 * handleFailure a failure status built from the type and code.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerFillResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasDrawCompressedFramePlayerFillWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DrawCompressedFramePlayerFillCommand implements HasDrawCompressedFramePlayerFillCommand, HasDrawCompressedFramePlayerFillWithTargetsCommand, HasCommandListenerHandler {

    private Toy _toy;

    public DrawCompressedFramePlayerFillCommand(Toy toy) {
        this._toy = toy;
        // Must match the bytes used in both drawCompressedFramePlayerFill methods, or replies
        // would not reach this instance.
        toy.registerApiCommand((byte) 0x1A, (byte) 0x3E, this);
    }

    /**
     * Listener list, kept free of duplicates by the add method and copied before each dispatch.
     */
    private List<HasDrawCompressedFramePlayerFillResponseListener> _drawCompressedFramePlayerFillResponseListeners = new ArrayList<HasDrawCompressedFramePlayerFillResponseListener>();

    /**
     * This reply carries no fields, so the payload is not parsed and every listener gets a success
     * status for deviceId.
     */
    private void handleDrawCompressedFramePlayerFillResponse (byte[] packedId, long responseApiCommandId, byte deviceId) {

        ArrayList<HasDrawCompressedFramePlayerFillResponseListener> handlers = new ArrayList<HasDrawCompressedFramePlayerFillResponseListener>(_drawCompressedFramePlayerFillResponseListeners);

        for( HasDrawCompressedFramePlayerFillResponseListener listener : handlers ) {
            listener.drawCompressedFramePlayerFillResponse(new ResponseStatus(deviceId));
        }
    }

    public void addDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener handler) {
        // A handler already in the list is not added again, so each reply reaches it only once.
        if (!_drawCompressedFramePlayerFillResponseListeners.contains(handler)) {
            _drawCompressedFramePlayerFillResponseListeners.add(handler);
        }
    }

    public void removeDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener handler) {
        _drawCompressedFramePlayerFillResponseListeners.remove(handler);
    }

    /**
     * Each of the seven shorts passes through convertShortToByte and is appended in the order x1,
     * y1, x2, y2, x3, y3, color; changing this order changes which field the receiver reads each
     * value as.
     */
    public static List<Byte> toByteList(short x1, short y1, short x2, short y2, short x3, short y3, short color)  {
        ArrayList<Byte> byteList = new ArrayList<Byte>();
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(x1)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(y1)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(x2)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(y2)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(x3)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(y3)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(color)));

        return byteList;
    }

    /**
     * Sends to the given targetId; the outcome reaches listeners later through handleResponse or
     * handleFailure.
     */
    public void drawCompressedFramePlayerFill(short x1, short y1, short x2, short y2, short x3, short y3, short color, byte targetId) {
        List<Byte> byteList = toByteList(x1, y1, x2, y2, x3, y3, color);
        byte[] hexArgs = PrivateUtilities.unwrapByteList(byteList);

        _toy.sendApiCommand((byte) 0x1A, (byte) 0x3E, hexArgs,targetId);
    }

    public void drawCompressedFramePlayerFill(short x1, short y1, short x2, short y2, short x3, short y3, short color) {
        List<Byte> byteList = toByteList(x1, y1, x2, y2, x3, y3, color);
        byte[] hexArgs = PrivateUtilities.unwrapByteList(byteList);

        // Without a target argument, the command is addressed to 0xFF.
        _toy.sendApiCommand((byte) 0x1A, (byte) 0x3E, hexArgs,(byte)0xFF);
    }

    public void handleResponse(byte[] packedId, long responseApiCommandId, byte deviceId) {
        handleDrawCompressedFramePlayerFillResponse(packedId,responseApiCommandId,deviceId);
    }

    public void handleFailure(byte deviceId, String failureType, byte errorCode) {
        // A copy of the list is iterated so that listeners may unregister during the failure
        // callback.
        ArrayList<HasDrawCompressedFramePlayerFillResponseListener> handlers = new ArrayList<HasDrawCompressedFramePlayerFillResponseListener>(_drawCompressedFramePlayerFillResponseListeners);

        for( HasDrawCompressedFramePlayerFillResponseListener listener : handlers ) {
            listener.drawCompressedFramePlayerFillResponse(new ResponseStatus(false, deviceId, failureType, errorCode));
        }
    }
}
