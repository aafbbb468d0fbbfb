/*
 * Builds and sends the collision-detection configuration, then reports the toy's acknowledgment.
 * The payload is the method's index as one byte, followed by xThreshold, yThreshold, xSpeed,
 * ySpeed and deadTime, each converted with convertShortToByte, in that fixed order. The two send
 * overloads differ only in device id. The static toByteList builds the same sequence as a list
 * without sending it. Replies come back through the command bytes registered in the constructor
 * and carry only a status.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasConfigureCollisionDetectionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ConfigureCollisionDetectionCommand implements HasConfigureCollisionDetectionCommand, HasConfigureCollisionDetectionWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;

    @Override
    public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods method, short xThreshold, short yThreshold, short xSpeed, short ySpeed, short deadTime, byte deviceId) {
        List<Byte> commandBytes = new ArrayList<Byte>();
        // The cast keeps only the low 8 bits of the index, so an index of 130 would be sent as
        // -126.
        commandBytes.addAll(PrivateUtilities.toByteList((byte) method.getIndex()));
        // Field order must stay identical here, in the other overload and in toByteList.
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xThreshold)));
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(yThreshold)));
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xSpeed)));
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(ySpeed)));
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(deadTime)));

        // The boxed list is turned into a byte array for sendApiCommand.
        byte[] commandBytesArray = PrivateUtilities.unwrapByteList(commandBytes);

        // Same command bytes as the registration, so the acknowledgment is routed back to this
        // object.
        _toy.sendApiCommand((byte) 24, (byte) 0x11, commandBytesArray, deviceId);
    }

    public ConfigureCollisionDetectionCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 24, (byte) 0x11, this);
    }

    private void handleConfigureCollisionDetectionResponse(byte[] data, long sequence, byte deviceId) {
        // The reply is treated as a plain acknowledgment: its bytes are ignored and listeners get
        // a success status.
        ArrayList<HasConfigureCollisionDetectionResponseListener> copy = new ArrayList<HasConfigureCollisionDetectionResponseListener>(_configureCollisionDetectionResponseListeners);

        for (HasConfigureCollisionDetectionResponseListener listener : copy) {
            listener.configureCollisionDetectionResponse(new ResponseStatus(deviceId));
        }
    }

    private List<HasConfigureCollisionDetectionResponseListener> _configureCollisionDetectionResponseListeners = new ArrayList<HasConfigureCollisionDetectionResponseListener>();
    @Override
    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener) {
        // Duplicate listeners are ignored.
        if (!_configureCollisionDetectionResponseListeners.contains(listener)) {
            _configureCollisionDetectionResponseListeners.add(listener);
        }
    }

    @Override
    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener) {
        _configureCollisionDetectionResponseListeners.remove(listener);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte deviceId) {
        ArrayList<HasConfigureCollisionDetectionResponseListener> copy = new ArrayList<HasConfigureCollisionDetectionResponseListener>(_configureCollisionDetectionResponseListeners);

        for (HasConfigureCollisionDetectionResponseListener listener : copy) {
            // Failures reuse the acknowledgment callback with the error code and message.
            listener.configureCollisionDetectionResponse(new ResponseStatus(false, errorCode, errorMessage, deviceId));
        }
    }

    /**
     * Produces the same byte sequence as the send methods without sending it. Any change to field
     * order must be made in all three places.
     */
    public static List<Byte> toByteList(SensorEnums.CollisionDetectionMethods method, short xThreshold, short yThreshold, short xSpeed, short ySpeed, short deadTime) {
        List<Byte> list = new ArrayList<Byte>();
        list.addAll(PrivateUtilities.toByteList((byte) method.getIndex()));

        list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xThreshold)));

        list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(yThreshold)));

        list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xSpeed)));

        list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(ySpeed)));

        list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(deadTime)));

        return list;
    }

    @Override
    public void handleResponse(byte[] data, long sequence, byte deviceId) {

        handleConfigureCollisionDetectionResponse(data, sequence, deviceId);
    }

    /**
     * Same payload as the targeted overload, but -1 is passed where a device id would go.
     */
    @Override
    public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods method, short xThreshold, short yThreshold, short xSpeed, short ySpeed, short deadTime) {
        List<Byte> commandBytes = new ArrayList<Byte>();
        commandBytes.addAll(PrivateUtilities.toByteList((byte) method.getIndex()));
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xThreshold)));
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(yThreshold)));
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xSpeed)));
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(ySpeed)));
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(deadTime)));

        byte[] commandBytesArray = PrivateUtilities.unwrapByteList(commandBytes);

        _toy.sendApiCommand((byte) 24, (byte) 0x11, commandBytesArray, (byte) -1);
    }
}
