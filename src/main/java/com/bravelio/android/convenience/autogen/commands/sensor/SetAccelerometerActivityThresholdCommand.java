/*
 * Sends an accelerometer activity threshold, given as one float, to a Toy and reports each reply
 * or failure to listeners. The constructor registers this object under the same id pair the send
 * overloads use, so the Toy routes outcomes back through handleResponse and handleFailure. Both
 * overloads encode the float with the static toByteList. The one without a flags argument always
 * uses flag byte (byte)255. The listener list is the only mutable state.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetAccelerometerActivityThresholdResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasSetAccelerometerActivityThresholdWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetAccelerometerActivityThresholdCommand implements HasSetAccelerometerActivityThresholdCommand, HasSetAccelerometerActivityThresholdWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Listeners are kept in registration order without duplicates, and that is the order they are
     * notified in.
     */
    private List<HasSetAccelerometerActivityThresholdResponseListener> _setAccelerometerActivityThresholdResponseListeners = new ArrayList<HasSetAccelerometerActivityThresholdResponseListener>();

    private Toy _toy;

    /**
     * Lets the caller choose the response flag byte; the payload is built the same way as in the
     * one-argument overload.
     */
    @Override
    public void setAccelerometerActivityThreshold(float thresholdArg, byte responseFlags) {
        byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(thresholdArg));
        _toy.sendApiCommand((byte)24, (byte)24, commandData, responseFlags);
    }

    public SetAccelerometerActivityThresholdCommand(Toy toyArg) {
        _toy = toyArg;
        // The constructor must run before any reply can be routed here; a null toyArg throws
        // NullPointerException.
        _toy.registerApiCommand((byte)24, (byte)24, this);
    }

    /**
     * The reply's payload and timestamp are ignored; listeners get only the sequence number inside
     * the status.
     */
    private void handleSetAccelerometerActivityThresholdResponse(byte[] data, long timestamp, byte sequenceNumberArg) {
        byte sequenceNumber;
        List<HasSetAccelerometerActivityThresholdResponseListener> listenersClone = new ArrayList<HasSetAccelerometerActivityThresholdResponseListener>(_setAccelerometerActivityThresholdResponseListeners);
        sequenceNumber = sequenceNumberArg;
        ResponseStatus status = new ResponseStatus(sequenceNumber);
        for (HasSetAccelerometerActivityThresholdResponseListener listener : listenersClone) {
            listener.setAccelerometerActivityThresholdResponse(status);
        }
    }

    /**
     * The payload consists of the float's encoding from PrivateUtilities.toByteList, with nothing
     * else appended. The method is static, so it can be used without a Toy.
     */
    public static List<Byte> toByteList(float thresholdArg) {
         final List<Byte> data = new ArrayList<Byte>();
         data.addAll(PrivateUtilities.toByteList(thresholdArg));
         return data;
    }

    @Override
    public void addSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener listenerArg) {
        // equals-based check, so a second add of the same listener has no effect.
        if (!_setAccelerometerActivityThresholdResponseListeners.contains(listenerArg)) {
            _setAccelerometerActivityThresholdResponseListeners.add(listenerArg);
        }
    }

    @Override
    public void handleFailure(byte mRSP, String mESSAGE, byte sEQ) {
        // Failure status carries false, the response code, the message and the sequence number,
        // and uses the same callback as success.
        List<HasSetAccelerometerActivityThresholdResponseListener> listenersClone = new ArrayList<HasSetAccelerometerActivityThresholdResponseListener>(_setAccelerometerActivityThresholdResponseListeners);
        ResponseStatus status = new ResponseStatus(false, mRSP, mESSAGE, sEQ);
        for (HasSetAccelerometerActivityThresholdResponseListener listener : listenersClone) {
            listener.setAccelerometerActivityThresholdResponse(status);
        }
    }
    
    @Override
    public void handleResponse(byte[] data, long timestamp, byte sequenceNumber) {
        handleSetAccelerometerActivityThresholdResponse(data, timestamp, sequenceNumber);
    }

    @Override
    public void removeSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener listenerArg) {
            // Removing a listener that is absent leaves the list unchanged.
            _setAccelerometerActivityThresholdResponseListeners.remove(listenerArg);
    }

    @Override
    public void setAccelerometerActivityThreshold(float thresholdArg) {
        byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(thresholdArg));
        // (byte)255 is all bits set, which reads as -1 when the byte is signed.
        _toy.sendApiCommand((byte)24, (byte)24, commandData, (byte)255);
    }

}
