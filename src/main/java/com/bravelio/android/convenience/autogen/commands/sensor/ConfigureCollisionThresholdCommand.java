/*
 * Sends a collision-threshold command whose payload is xThreshold followed by yThreshold, each
 * converted with convertShortToByte. It then reports the toy's reply to listeners. One overload
 * targets a given device id and the other passes -1. The constructor registers the same command
 * bytes, so replies come back to handleResponse or handleFailure. The static toByteList reproduces
 * the payload as a list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionThresholdResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasConfigureCollisionThresholdWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ConfigureCollisionThresholdCommand implements HasConfigureCollisionThresholdCommand, HasConfigureCollisionThresholdWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;

    @Override
    public void configureCollisionThreshold(short xThreshold, short yThreshold, byte deviceId) {
        List<Byte> commandBytes = new ArrayList<Byte>();
        // X comes before Y, and toByteList and the other overload keep the same order.
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xThreshold)));
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(yThreshold)));

        byte[] commandBytesArray = PrivateUtilities.unwrapByteList(commandBytes);

        // These command bytes match the registration so the reply returns here.
        _toy.sendApiCommand((byte) 24, (byte) 0x5A, commandBytesArray, deviceId);
    }

    public ConfigureCollisionThresholdCommand(Toy toy) {
        _toy = toy;
        // Registration makes the Toy call this object's handlers for replies to this command.
        _toy.registerApiCommand((byte) 24, (byte) 0x5A, this);
    }

    private void handleConfigureCollisionThresholdResponse(byte[] data, long sequence, byte deviceId) {
        // Snapshot iteration lets listeners unregister while being notified.
        ArrayList<HasConfigureCollisionThresholdResponseListener> copy = new ArrayList<HasConfigureCollisionThresholdResponseListener>(_configureCollisionThresholdResponseListeners);

        for (HasConfigureCollisionThresholdResponseListener listener : copy) {
            // Reply bytes are ignored; listeners get only a success status with the device id.
            listener.configureCollisionThresholdResponse(new ResponseStatus(deviceId));
        }
    }

    private List<HasConfigureCollisionThresholdResponseListener> _configureCollisionThresholdResponseListeners = new ArrayList<HasConfigureCollisionThresholdResponseListener>();
    @Override
    public void addConfigureCollisionThresholdResponseListener(HasConfigureCollisionThresholdResponseListener listener) {
        if (!_configureCollisionThresholdResponseListeners.contains(listener)) {
            // Registering a listener twice has no effect.
            _configureCollisionThresholdResponseListeners.add(listener);
        }
    }

    @Override
    public void removeConfigureCollisionThresholdResponseListener(HasConfigureCollisionThresholdResponseListener listener) {
        _configureCollisionThresholdResponseListeners.remove(listener);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte deviceId) {
        ArrayList<HasConfigureCollisionThresholdResponseListener> copy = new ArrayList<HasConfigureCollisionThresholdResponseListener>(_configureCollisionThresholdResponseListeners);

        for (HasConfigureCollisionThresholdResponseListener listener : copy) {
            // Error code and message reach listeners through the same callback used for success.
            listener.configureCollisionThresholdResponse(new ResponseStatus(false, errorCode, errorMessage, deviceId));
        }
    }

    /**
     * Builds the two-field payload without sending it; it must stay in step with both send
     * methods.
     */
    public static List<Byte> toByteList(short xThreshold, short yThreshold) {
        List<Byte> list = new ArrayList<Byte>();
        list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xThreshold)));

        list.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(yThreshold)));

        return list;
    }

    @Override
    public void handleResponse(byte[] data, long sequence, byte deviceId) {

        handleConfigureCollisionThresholdResponse(data, sequence, deviceId);
    }

    /**
     * Same payload as the targeted overload, with -1 passed in place of a device id.
     */
    @Override
    public void configureCollisionThreshold(short xThreshold, short yThreshold) {
        List<Byte> commandBytes = new ArrayList<Byte>();
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xThreshold)));
        commandBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(yThreshold)));

        byte[] commandBytesArray = PrivateUtilities.unwrapByteList(commandBytes);

        _toy.sendApiCommand((byte) 24, (byte) 0x5A, commandBytesArray, (byte) -1);
    }
}
