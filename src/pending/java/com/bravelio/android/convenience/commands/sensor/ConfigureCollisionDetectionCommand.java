/*
 * Serialises collision-detection settings, sends them, and reports the reply to listeners. The
 * constructor registers the instance with the Toy under 0x18/0x11, the pair both
 * configureCollisionDetection overloads send with. The public static toByteList builds the payload
 * and is usable without sending. The overloads unwrap that list into a byte array and differ only
 * in target. Replies reach listeners as a bare ResponseStatus.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasConfigureCollisionDetectionResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasConfigureCollisionDetectionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ConfigureCollisionDetectionCommand implements HasConfigureCollisionDetectionCommand, HasConfigureCollisionDetectionWithTargetsCommand, HasCommandListenerHandler {

    public List<HasConfigureCollisionDetectionResponseListener> _configureCollisionDetectionResponseListeners = new ArrayList<HasConfigureCollisionDetectionResponseListener>();
    public Toy _toy;

    public ConfigureCollisionDetectionCommand(Toy toy) {
        this._toy = toy;
        // This pair must stay equal to the one used in both send calls, or replies are routed
        // elsewhere.
        _toy.registerApiCommand((byte)0x18, (byte)0x11, this);
    }


    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener) {
        // Equality check stops the same listener from being notified twice per reply.
        if (!_configureCollisionDetectionResponseListeners.contains(listener)) {
            _configureCollisionDetectionResponseListeners.add(listener);
        }
    }

    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener) {
        _configureCollisionDetectionResponseListeners.remove(listener);
    }

    public void handleFailure(byte localSequence, String errorCode, byte deviceSequence)
    {
        // A snapshot copy lets listeners unsubscribe inside the callback; each receives a new
        // failed status.
        for (HasConfigureCollisionDetectionResponseListener listener : new ArrayList<HasConfigureCollisionDetectionResponseListener>(_configureCollisionDetectionResponseListeners)) {
            listener.configureCollisionDetectionResponse(new ResponseStatus(false, localSequence, errorCode, deviceSequence));
        }
    }
    
    public void handleResponse(byte[] data, long cookie, byte deviceSequence) {
        handleConfigureCollisionDetectionResponse(data, cookie, deviceSequence);
    }
    
    private void handleConfigureCollisionDetectionResponse(byte[] data, long cookie, byte deviceSequence) {

        // The reply payload and cookie are ignored; only the device sequence is reported.
        for (HasConfigureCollisionDetectionResponseListener listener : new ArrayList<HasConfigureCollisionDetectionResponseListener>(_configureCollisionDetectionResponseListeners)) {
    
             listener.configureCollisionDetectionResponse(new ResponseStatus(deviceSequence));
        }
    }

    /**
     * The append order is the order the device receives: method first, then XThreshold, XSpeed,
     * YThreshold, YSpeed, DeadTime. Method must not be null, or getIndex throws.
     */
    public static List<Byte> toByteList(SensorEnums.CollisionDetectionMethods Method, short XThreshold, short XSpeed, short YThreshold, short YSpeed, short DeadTime) {
        ArrayList<Byte> byteList = new ArrayList<Byte>();
        // The byte cast keeps only the low 8 bits of the index, so an index of 256 would be sent
        // as 0.
        byteList.addAll(PrivateUtilities.toByteList((byte)Method.getIndex()));
        // Each short passes through convertShortToByte before being appended, so its width and
        // byte order are fixed by PrivateUtilities, the same for all five values.
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(XThreshold)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(XSpeed)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(YThreshold)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(YSpeed)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(DeadTime)));
        return byteList;
    }

    public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods Method, short XThreshold, short XSpeed, short YThreshold, short YSpeed, short DeadTime) {
        // Builds the payload through the same toByteList as the targeted overload, so both send
        // identical bytes.
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(Method, XThreshold, XSpeed, YThreshold, YSpeed, DeadTime));
        
        // Sent to the fixed target byte 0xFF; the next overload takes a caller-chosen target.
        _toy.sendApiCommand((byte)0x18, (byte)0x11, data, (byte)0xFF);
    }

    public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods Method, short XThreshold, short XSpeed, short YThreshold, short YSpeed, short DeadTime, byte targetId ) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(Method, XThreshold, XSpeed, YThreshold, YSpeed, DeadTime));
        
        // Only the target differs from the overload above.
        _toy.sendApiCommand((byte)0x18, (byte)0x11, data, targetId);
    }

}
