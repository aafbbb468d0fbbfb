/*
 * Encodes seven short values into a payload and sends it to a toy under the pair (26, 61), then
 * passes the toy's reply to registered listeners. The constructor registers the object with the
 * toy under that pair, and both send overloads reuse it. Their payload is built by the static
 * toByteList, and only the response mask differs. Replies and failures reach every listener
 * through one callback, over a copy of the listener list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasDrawCompressedFramePlayerLineResponseListener;
import com.bravelio.android.convenience.targets.io.HasDrawCompressedFramePlayerLineWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DrawCompressedFramePlayerLineCommand implements HasDrawCompressedFramePlayerLineCommand, HasDrawCompressedFramePlayerLineWithTargetsCommand, HasCommandListenerHandler{

    public List<HasDrawCompressedFramePlayerLineResponseListener> _drawCompressedFramePlayerLineResponseListeners;

    public Toy _toy;

    public DrawCompressedFramePlayerLineCommand(Toy toy){

        _drawCompressedFramePlayerLineResponseListeners = new ArrayList<HasDrawCompressedFramePlayerLineResponseListener>();

        this._toy = toy;

        this._toy.registerApiCommand((byte)26, (byte)61, this);
    }

    /**
     * Only the status byte is forwarded; the reply's data and response id are not read.
     */
    private void handleDrawCompressedFramePlayerLineResponse (byte[] data, long responseId, byte status) {

        // A copy is walked so a listener may add or remove listeners during its callback without a
        // ConcurrentModificationException.
        List<HasDrawCompressedFramePlayerLineResponseListener> listeners = new ArrayList<HasDrawCompressedFramePlayerLineResponseListener>(_drawCompressedFramePlayerLineResponseListeners);
        for(HasDrawCompressedFramePlayerLineResponseListener listener : listeners){
            listener.drawCompressedFramePlayerLineResponse(new ResponseStatus(status));

        }

    }

    /**
     * Each value goes through convertShortToByte and is appended in parameter order: xStart,
     * yStart, xEnd, yEnd, thickness, rightAngle, color. Because no field names or lengths are
     * written, the position alone identifies each value. For example, passing thickness and color
     * in swapped argument positions sends each in the other's slot.
     */
    public static List<Byte> toByteList(short xStart, short yStart, short xEnd, short yEnd, short thickness, short rightAngle, short color){

        List<Byte> byteList = new ArrayList<Byte>();

        // The fully qualified PrivateUtilities calls here are the same class imported above and
        // used unqualified in the send methods.
        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(xStart)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(yStart)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(xEnd)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(yEnd)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(thickness)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(rightAngle)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(color)));

        return byteList;
    }

    /**
     * A listener equal to one already in the list is skipped, so each listener gets one callback
     * per reply.
     */
    public void addDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener listener){
        if(!_drawCompressedFramePlayerLineResponseListeners.contains(listener)){
            _drawCompressedFramePlayerLineResponseListeners.add(listener);
        }
    }

    /**
     * Uses the same payload as the mask overload, with the response mask fixed at 0xff.
     */
    public void drawCompressedFramePlayerLine(short xStart, short yStart, short xEnd, short yEnd, short thickness, short rightAngle, short color){

        byte[] data = null;

        data = PrivateUtilities.unwrapByteList(toByteList(xStart, yStart, xEnd, yEnd, thickness, rightAngle, color));

        _toy.sendApiCommand((byte)26, (byte)61, data,  (byte)0xff);
    }

    /**
     * Failures are reported through the reply callback, with a ResponseStatus built from false
     * plus the error code, description and response id.
     */
    public void handleFailure(byte errorCode, String errorDescription, byte responseID){
        List<HasDrawCompressedFramePlayerLineResponseListener> listeners = new ArrayList<HasDrawCompressedFramePlayerLineResponseListener>(_drawCompressedFramePlayerLineResponseListeners);
        for(HasDrawCompressedFramePlayerLineResponseListener listener : listeners){
            listener.drawCompressedFramePlayerLineResponse(new ResponseStatus(false, errorCode, errorDescription, responseID));

        }
    }

    /**
     * Forwards to the private handler, which uses only the status byte.
     */
    public void handleResponse(byte[] data, long responseId,  byte status){
        handleDrawCompressedFramePlayerLineResponse(data, responseId, status);
    }

    /**
     * An unregistered listener is not found, and the list stays unchanged.
     */
    public void removeDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener listener){
        _drawCompressedFramePlayerLineResponseListeners.remove(listener);
    }

    /**
     * responseMask is passed to sendApiCommand as given, replacing the 0xff of the seven-argument
     * overload.
     */
    public void drawCompressedFramePlayerLine(short xStart, short yStart, short xEnd, short yEnd, short thickness, short rightAngle, short color, byte responseMask){

        byte[] data = null;

        data = PrivateUtilities.unwrapByteList(toByteList(xStart, yStart, xEnd, yEnd, thickness, rightAngle, color));

        _toy.sendApiCommand((byte)26, (byte)61, data,  responseMask);
    }

}
