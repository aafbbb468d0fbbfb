/*
 * Sends the get-component-parameters request, device 22 and command 33, through a Toy, and turns
 * each reply into a float array for every registered listener. The constructor registers this
 * instance with the toy under that id pair, so the toy can route replies to handleResponse and
 * errors to handleFailure. A request payload is driveId followed by driveParameterId, built by
 * toByteList. The untargeted overload sends to target 255. The listener list holds no duplicates
 * and is copied before each dispatch.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.GetComponentParametersResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasGetComponentParametersWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetComponentParametersCommand implements HasGetComponentParametersCommand, HasGetComponentParametersWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;
    /**
     * Listeners are notified in the order they were added; add and remove keep each listener at
     * most once.
     */
    private List<HasGetComponentParametersResponseListener> _getComponentParametersResponseListeners =  new ArrayList<HasGetComponentParametersResponseListener>();

    @Override
    public void getComponentParameters(short driveId, short driveParameterId, byte target) {
        // toByteList builds the payload as boxed bytes, and unwrapByteList turns it into the
        // primitive array that sendApiCommand takes.
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(driveId, driveParameterId));
        _toy.sendApiCommand((byte) 22, (byte) 33, data, target);
    }

    public GetComponentParametersCommand(Toy toy) {
        _toy = toy;
        // The same (22, 33) pair is used by both send methods, so replies come back to this object
        // through handleResponse or handleFailure.
        toy.registerApiCommand((byte) 22, (byte) 33, GetComponentParametersCommand.this);
    }

    private void handleGetComponentParametersResponse(byte[] returnData, long responseFlags, byte seqNumber) {
        // If the reply is null or responseFlags is zero, the method returns before decoding and no
        // listener is called.
        if (returnData == null || responseFlags == 0x00) return;
        // One float is read per 4 bytes, rounded down and capped at 9999; for example, 10 bytes
        // give 2 floats and the last 2 bytes are ignored.
        float paramters[] = new float[Math.min(returnData.length / 4, 9999)];
        int currentOffset = 0;
        for (int i = 0; i < paramters.length; i++) {
            if(returnData.length - currentOffset < 4) return;
            byte[] part = Arrays.copyOfRange(returnData, currentOffset, currentOffset + 4);
            paramters[i] = PrivateUtilities.toFloat(part);
            currentOffset += part.length;
        };
        // The list is copied first, so a listener that adds or removes listeners during its
        // callback does not disturb this loop.
        List<HasGetComponentParametersResponseListener> listeners = new ArrayList<HasGetComponentParametersResponseListener>(_getComponentParametersResponseListeners);
        for (HasGetComponentParametersResponseListener listener : listeners) {
            listener.getComponentParametersResponse(new ResponseStatus(seqNumber),new GetComponentParametersResponseListenerArgs(paramters));
        }
    }

    /**
     * Order matters: driveId goes first and driveParameterId second, each converted by
     * PrivateUtilities before being appended.
     */
    public static List<Byte> toByteList(short driveId, short driveParameterId) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(driveId)));
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(driveParameterId)));
        return data;
    }

    @Override
    public void addGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener) {
        // contains uses equals, so a listener equal to one already registered is not added a
        // second time.
        if (_getComponentParametersResponseListeners.contains(listener)) return;
        _getComponentParametersResponseListeners.add(listener);
    }

    @Override
    public void getComponentParameters(short driveId, short driveParameterId) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(driveId, driveParameterId));
        _toy.sendApiCommand((byte) 22, (byte) 33, data, (byte) 255);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte seqNumber) {
        List<HasGetComponentParametersResponseListener> listeners = new ArrayList<HasGetComponentParametersResponseListener>(_getComponentParametersResponseListeners);
        for (HasGetComponentParametersResponseListener listener : listeners) {
            // On failure the args argument is null, so listeners must check the status before
            // reading any parameters.
            listener.getComponentParametersResponse(new ResponseStatus(false, errorCode, errorMessage, seqNumber),null);
        }
    }

    @Override
    public void handleResponse(byte[] returnData, long responseFlags, byte seqNumber) {
        handleGetComponentParametersResponse(returnData, responseFlags, seqNumber);
    }

    @Override
    public void removeGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener) {
        // Removing a listener that is not registered leaves the list unchanged.
        _getComponentParametersResponseListeners.remove(listener);
    }
}
