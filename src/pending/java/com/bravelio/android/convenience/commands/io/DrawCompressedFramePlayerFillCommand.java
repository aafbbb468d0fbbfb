/*
 * Encodes seven short values into a payload and sends it to a toy under the pair (26, 62), then
 * reports the toy's reply to registered listeners. The constructor registers the object under that
 * pair, and both send overloads build the same payload through the static toByteList. They differ
 * only in the response mask. Replies and failures reach listeners through one callback, each
 * dispatched over a copy of the listener list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasDrawCompressedFramePlayerFillResponseListener;
import com.bravelio.android.convenience.targets.io.HasDrawCompressedFramePlayerFillWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DrawCompressedFramePlayerFillCommand implements HasDrawCompressedFramePlayerFillCommand, HasDrawCompressedFramePlayerFillWithTargetsCommand, HasCommandListenerHandler{

    public List<HasDrawCompressedFramePlayerFillResponseListener> _drawCompressedFramePlayerFillResponseListeners;

    public Toy _toy;

    public DrawCompressedFramePlayerFillCommand(Toy toy){

        _drawCompressedFramePlayerFillResponseListeners = new ArrayList<HasDrawCompressedFramePlayerFillResponseListener>();

        this._toy = toy;

        this._toy.registerApiCommand((byte)26, (byte)62, this);
    }

    /**
     * The reply's payload and response id are not used, and only the status byte reaches
     * listeners.
     */
    private void handleDrawCompressedFramePlayerFillResponse (byte[] data, long responseId, byte status) {

        // Iterating a copy keeps listener changes made inside a callback from breaking the loop.
        // Those changes apply from the next reply.
        List<HasDrawCompressedFramePlayerFillResponseListener> listeners = new ArrayList<HasDrawCompressedFramePlayerFillResponseListener>(_drawCompressedFramePlayerFillResponseListeners);
        for(HasDrawCompressedFramePlayerFillResponseListener listener : listeners){
            listener.drawCompressedFramePlayerFillResponse(new ResponseStatus(status));

        }

    }

    /**
     * Each argument goes through convertShortToByte and its bytes are appended in parameter order:
     * xFirst, yFirst, xLast, yLast, xNext, yNext, color. The order is the whole layout, since no
     * length or tag is written. For example, swapping xLast and yLast in a call puts the y value
     * in the third slot.
     */
    public static List<Byte> toByteList(short xFirst, short yFirst, short xLast, short yLast, short xNext, short yNext, short color){

        List<Byte> byteList = new ArrayList<Byte>();

        // The list is public and static, so callers can inspect the exact bytes a send would use
        // without touching a toy.
        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(xFirst)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(yFirst)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(xLast)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(yLast)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(xNext)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(yNext)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(color)));

        return byteList;
    }

    /**
     * Listeners equal to one already present are not added again.
     */
    public void addDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener listener){
        if(!_drawCompressedFramePlayerFillResponseListeners.contains(listener)){
            _drawCompressedFramePlayerFillResponseListeners.add(listener);
        }
    }

    /**
     * Sends with the response mask fixed at 0xff, using the same payload as the mask overload.
     */
    public void drawCompressedFramePlayerFill(short xFirst, short yFirst, short xLast, short yLast, short xNext, short yNext, short color){

        byte[] data = null;

        data = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(toByteList(xFirst, yFirst, xLast, yLast, xNext, yNext, color));

        _toy.sendApiCommand((byte)26, (byte)62, data,  (byte)0xff);
    }

    /**
     * On failure every listener gets a ResponseStatus built from false, the error code,
     * description and response id.
     */
    public void handleFailure(byte errorCode, String errorDescription, byte responseID){
        List<HasDrawCompressedFramePlayerFillResponseListener> listeners = new ArrayList<HasDrawCompressedFramePlayerFillResponseListener>(_drawCompressedFramePlayerFillResponseListeners);
        for(HasDrawCompressedFramePlayerFillResponseListener listener : listeners){
            listener.drawCompressedFramePlayerFillResponse(new ResponseStatus(false, errorCode, errorDescription, responseID));

        }
    }

    /**
     * Delegates to the private handler, which reads only status.
     */
    public void handleResponse(byte[] data, long responseId,  byte status){
        handleDrawCompressedFramePlayerFillResponse(data, responseId, status);
    }

    /**
     * Removing an unregistered listener leaves the list as it was.
     */
    public void removeDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener listener){
        _drawCompressedFramePlayerFillResponseListeners.remove(listener);
    }

    /**
     * Identical to the seven-argument send except that responseMask replaces the fixed 0xff.
     */
    public void drawCompressedFramePlayerFill(short xFirst, short yFirst, short xLast, short yLast, short xNext, short yNext, short color, byte responseMask){

        byte[] data = null;

        data = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(toByteList(xFirst, yFirst, xLast, yLast, xNext, yNext, color));

        _toy.sendApiCommand((byte)26, (byte)62, data,  responseMask);
    }

}
