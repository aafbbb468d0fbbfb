/*
 * Sends the command under group 0x1A and id 0x40 that assigns a list of frame ids to an animation,
 * and passes the toy's reply on to registered listeners. The constructor registers this instance
 * with the Toy under the same two bytes that both send methods use. A call to
 * assignCompressedFramePlayerFramesToAnimation packs its arguments with toByteList, unwraps them
 * to a byte array and hands that to the Toy. handleResponse and handleFailure give each listener,
 * from a copy of the list, a success status or a failure status.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasAssignCompressedFramePlayerFramesToAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class AssignCompressedFramePlayerFramesToAnimationCommand implements HasAssignCompressedFramePlayerFramesToAnimationCommand, HasAssignCompressedFramePlayerFramesToAnimationWithTargetsCommand, HasCommandListenerHandler {

    /**
     * The Toy that every send goes through; it is set once in the constructor.
     */
    private Toy _toy;

    public AssignCompressedFramePlayerFramesToAnimationCommand(Toy toy) {
        this._toy = toy;
        // These bytes must match the pair passed to sendApiCommand below, or replies and sends
        // would be filed under different commands.
        toy.registerApiCommand((byte) 0x1A, (byte) 0x40, this);
    }

    /**
     * Listener list, kept free of duplicates by the add method; the order of adding is the order
     * of calling.
     */
    private List<HasAssignCompressedFramePlayerFramesToAnimationResponseListener> _assignCompressedFramePlayerFramesToAnimationResponseListeners = new ArrayList<HasAssignCompressedFramePlayerFramesToAnimationResponseListener>();

    /**
     * The reply carries no fields for this command, so packedId and responseApiCommandId are not
     * read and each listener just gets a success status for deviceId.
     */
    private void handleAssignCompressedFramePlayerFramesToAnimationResponse (byte[] packedId, long responseApiCommandId, byte deviceId) {

        // Iterating over a copy lets a listener add or remove listeners while being called without
        // a ConcurrentModificationException; such changes apply from the next reply on.
        ArrayList<HasAssignCompressedFramePlayerFramesToAnimationResponseListener> handlers = new ArrayList<HasAssignCompressedFramePlayerFramesToAnimationResponseListener>(_assignCompressedFramePlayerFramesToAnimationResponseListeners);

        for( HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener : handlers ) {
            listener.assignCompressedFramePlayerFramesToAnimationResponse(new ResponseStatus(deviceId));
        }
    }

    public void addAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener handler) {
        // contains compares with equals, so adding the same handler twice leaves a single entry
        // and it is called once per reply.
        if (!_assignCompressedFramePlayerFramesToAnimationResponseListeners.contains(handler)) {
            _assignCompressedFramePlayerFramesToAnimationResponseListeners.add(handler);
        }
    }

    public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener handler) {
        // Removing a handler that was never added leaves the list unchanged.
        _assignCompressedFramePlayerFramesToAnimationResponseListeners.remove(handler);
    }

    /**
     * Layout in order: animationId through convertShortToByte, then animationLength through
     * convertIntToShort, then each frame id through convertIntToShort in array order. For frameIds
     * {3, 7} the list holds the animationId bytes, the length bytes, the bytes for 3, then the
     * bytes for 7.
     */
    public static List<Byte> toByteList(short animationId, int animationLength, int[] frameIds)  {
        ArrayList<Byte> byteList = new ArrayList<Byte>();
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(animationId)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(animationLength)));

        // A null frameIds adds no frame entries, the same as an empty array, so only the id and
        // length are sent.
        if (frameIds != null) {
            for (int i=0; i< frameIds.length; i++)
                byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(frameIds[i])));
        }

        return byteList;
    }

    /**
     * Sends to the given targetId; the listeners hear the outcome later through handleResponse or
     * handleFailure.
     */
    public void assignCompressedFramePlayerFramesToAnimation(short animationId, int animationLength, int[] frameIds, byte targetId) {
        List<Byte> byteList = toByteList(animationId, animationLength, frameIds);
        byte[] hexArgs = PrivateUtilities.unwrapByteList(byteList);

        _toy.sendApiCommand((byte) 0x1A, (byte) 0x40, hexArgs,targetId);
    }

    public void assignCompressedFramePlayerFramesToAnimation(short animationId, int animationLength, int[] frameIds) {
        List<Byte> byteList = toByteList(animationId, animationLength, frameIds);
        byte[] hexArgs = PrivateUtilities.unwrapByteList(byteList);

        // With no target given, the command is addressed to 0xFF.
        _toy.sendApiCommand((byte) 0x1A, (byte) 0x40, hexArgs,(byte)0xFF);
    }

    public void handleResponse(byte[] packedId, long responseApiCommandId, byte deviceId) {
        handleAssignCompressedFramePlayerFramesToAnimationResponse(packedId,responseApiCommandId,deviceId);
    }

    /**
     * Failure statuses carry the failureType and errorCode given by the caller, and every listener
     * in the copied list gets one.
     */
    public void handleFailure(byte deviceId, String failureType, byte errorCode) {
        ArrayList<HasAssignCompressedFramePlayerFramesToAnimationResponseListener> handlers = new ArrayList<HasAssignCompressedFramePlayerFramesToAnimationResponseListener>(_assignCompressedFramePlayerFramesToAnimationResponseListeners);

        for( HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener : handlers ) {
            listener.assignCompressedFramePlayerFramesToAnimationResponse(new ResponseStatus(false, deviceId, failureType, errorCode));
        }
    }
}
