/*
 * Sends the request that assigns a list of frame ids to an animation id on a toy, and passes the
 * toy's reply on to registered listeners. The constructor registers the object with the toy under
 * the pair (26, 64), and both send methods use that same pair with a payload built by toByteList.
 * handleResponse and handleFailure copy the listener list and call each listener with a
 * ResponseStatus. That status is built from the status byte on success, or from the error fields
 * on failure.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;
import com.bravelio.android.convenience.targets.io.HasAssignCompressedFramePlayerFramesToAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class AssignCompressedFramePlayerFramesToAnimationCommand implements HasAssignCompressedFramePlayerFramesToAnimationCommand, HasAssignCompressedFramePlayerFramesToAnimationWithTargetsCommand, HasCommandListenerHandler{

    /**
     * Listeners in the order they were added. The add method skips any listener already present by
     * equals, so a listener filled in only through it gets one callback per reply.
     */
    public List<HasAssignCompressedFramePlayerFramesToAnimationResponseListener> _assignCompressedFramePlayerFramesToAnimationResponseListeners;

    public Toy _toy;

    /**
     * Registration happens here, so toy must be non-null. Each new instance makes its own
     * registerApiCommand call with the same pair.
     */
    public AssignCompressedFramePlayerFramesToAnimationCommand(Toy toy){

        _assignCompressedFramePlayerFramesToAnimationResponseListeners = new ArrayList<HasAssignCompressedFramePlayerFramesToAnimationResponseListener>();

        this._toy = toy;

        this._toy.registerApiCommand((byte)26, (byte)64, this);
    }

    /**
     * The payload and response id are not read. Listeners learn only the status byte, wrapped in a
     * ResponseStatus.
     */
    private void handleAssignCompressedFramePlayerFramesToAnimationResponse (byte[] data, long responseId, byte status) {

        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException from the ArrayList iterator. Such changes take
        // effect from the next reply.
        List<HasAssignCompressedFramePlayerFramesToAnimationResponseListener> listeners = new ArrayList<HasAssignCompressedFramePlayerFramesToAnimationResponseListener>(_assignCompressedFramePlayerFramesToAnimationResponseListeners);
        for(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener : listeners){
            listener.assignCompressedFramePlayerFramesToAnimationResponse(new ResponseStatus(status));

        }

    }

    /**
     * Payload order is animationId through convertShortToByte, then frameCount through
     * convertIntToShort, then each frame id through convertIntToShort. For frameCount 2 and
     * frameIds {3, 7}, the list holds the id bytes, the count bytes, the bytes for 3, then the
     * bytes for 7. frameCount is written as passed, not taken from frameIds.length.
     */
    public static List<Byte> toByteList(short animationId, int frameCount, int[] frameIds){

        List<Byte> byteList = new ArrayList<Byte>();

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertShortToByte(animationId)));

        byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertIntToShort(frameCount)));

        // A null array yields only the animation id and count, the same bytes an empty array
        // gives.
        if(frameIds == null){
            return byteList;
        }
        for(int i = 0; i < frameIds.length; i++){
            byteList.addAll(com.bravelio.android.convenience.PrivateUtilities.toByteList(com.bravelio.android.convenience.PrivateUtilities.convertIntToShort(frameIds[i])));
        }

        return byteList;
    }

    /**
     * contains compares with equals, so adding the same listener twice leaves a single entry.
     */
    public void addAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener){
        if(!_assignCompressedFramePlayerFramesToAnimationResponseListeners.contains(listener)){
            _assignCompressedFramePlayerFramesToAnimationResponseListeners.add(listener);
        }
    }

    /**
     * Same payload as the mask overload, sent with the response mask fixed at 0xff.
     */
    public void assignCompressedFramePlayerFramesToAnimation(short animationId, int frameCount, int[] frameIds){

        byte[] data = null;

        data = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(toByteList(animationId, frameCount, frameIds));

        _toy.sendApiCommand((byte)26, (byte)64, data,  (byte)0xff);
    }

    /**
     * Each listener gets a ResponseStatus built from false plus the error code, description and
     * response id, through the same callback used for replies.
     */
    public void handleFailure(byte errorCode, String errorDescription, byte responseID){
        List<HasAssignCompressedFramePlayerFramesToAnimationResponseListener> listeners = new ArrayList<HasAssignCompressedFramePlayerFramesToAnimationResponseListener>(_assignCompressedFramePlayerFramesToAnimationResponseListeners);
        for(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener : listeners){
            listener.assignCompressedFramePlayerFramesToAnimationResponse(new ResponseStatus(false, errorCode, errorDescription, responseID));

        }
    }

    public void handleResponse(byte[] data, long responseId,  byte status){
        handleAssignCompressedFramePlayerFramesToAnimationResponse(data, responseId, status);
    }

    /**
     * Removing a listener that is not in the list leaves the list unchanged.
     */
    public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener){
        _assignCompressedFramePlayerFramesToAnimationResponseListeners.remove(listener);
    }

    /**
     * responseMask reaches sendApiCommand unchanged, in place of the 0xff used by the
     * three-argument overload.
     */
    public void assignCompressedFramePlayerFramesToAnimation(short animationId, int frameCount, int[] frameIds, byte responseMask){

        byte[] data = null;

        data = com.bravelio.android.convenience.PrivateUtilities.unwrapByteList(toByteList(animationId, frameCount, frameIds));

        _toy.sendApiCommand((byte)26, (byte)64, data,  responseMask);
    }

}
