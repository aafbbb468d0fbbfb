package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasConfigureCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasConfigureCollisionDetectionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/*
 * <remarks>DO NOT EDIT! This file was auto-generated!</remarks>
 */
public class ConfigureCollisionDetectionCommand implements HasConfigureCollisionDetectionCommand, HasConfigureCollisionDetectionWithTargetsCommand, HasCommandListenerHandler {
    
    /**
     * <summary>List of registered listeners for ConfigureCollisionDetectionResponse.</summary>
     */
    private List<HasConfigureCollisionDetectionResponseListener> _configureCollisionDetectionResponseListeners = new ArrayList<HasConfigureCollisionDetectionResponseListener>();
    
    /**
     * <summary>Toy object to send/receive from.</summary>
     */
    private Toy _toy = null;
    
    /**
     * <summary>Send ConfigureCollisionDetection command.</summary>
     * <param name="method" />
     * <param name="xThreshold" />
     * <param name="xSpeed" />
     * <param name="yThreshold" />
     * <param name="ySpeed" />
     * <param name="deadTime" />
     * <param name="tid" />
     */
    @Override
    public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods method, short xThreshold, short xSpeed, short yThreshold, short ySpeed, short deadTime, byte tid) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(method, xThreshold, xSpeed, yThreshold, ySpeed, deadTime));
        _toy.sendApiCommand((byte)(0x02), (byte)(0x12), data, tid);
    }
    
    /**
     * <summary>Constructor to register listener for response.</summary>
     * <param name="toy" />
     */
    public ConfigureCollisionDetectionCommand(Toy toy) {
        _toy = toy;
        toy.registerApiCommand((byte)(0x02), (byte)(0x12), this);
    }
    
    /**
     * <summary>Handle ConfigureCollisionDetection command response.</summary>
     * <param name="data" />
     * <param name="sourceId" />
     * <param name="tid" />
     */
    private void handleConfigureCollisionDetectionResponse(byte[] data, long sourceId, byte tid) {
        
        for(HasConfigureCollisionDetectionResponseListener configureCollisionDetectionResponse : new ArrayList<HasConfigureCollisionDetectionResponseListener>(_configureCollisionDetectionResponseListeners)) {
            configureCollisionDetectionResponse.configureCollisionDetectionResponse(new ResponseStatus(tid));
        }
    }
    
    /**
     * <summary>Convert each of the command arguments into List of Bytes.</summary>
     * <param name="method" />
     * <param name="xThreshold" />
     * <param name="xSpeed" />
     * <param name="yThreshold" />
     * <param name="ySpeed" />
     * <param name="deadTime" />
     * <returns>List of Bytes.</returns>
     */
    public static List<Byte> toByteList(BravelioEnums.CollisionDetectionMethods method, short xThreshold, short xSpeed, short yThreshold, short ySpeed, short deadTime) {
        List<Byte> returnValue = new ArrayList<Byte>();
        
        returnValue.addAll(PrivateUtilities.toByteList((byte)method.getIndex()));
        returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xThreshold)));
        returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(xSpeed)));
        returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(yThreshold)));
        returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(ySpeed)));
        returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(deadTime)));
        
        return returnValue;
    }
   
    /**
     * <summary>Add listener for ConfigureCollisionDetection command response.</summary>
     * <param name="configureCollisionDetectionResponse" />
     */
    @Override
    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener configureCollisionDetectionResponse) {
        if(!_configureCollisionDetectionResponseListeners.contains(configureCollisionDetectionResponse)) {
            _configureCollisionDetectionResponseListeners.add(configureCollisionDetectionResponse);
        }
    }
    
    /**
     * <summary>Send ConfigureCollisionDetection command.</summary>
     * <param name="method" />
     * <param name="xThreshold" />
     * <param name="xSpeed" />
     * <param name="yThreshold" />
     * <param name="ySpeed" />
     * <param name="deadTime" />
     */
    @Override
    public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods method, short xThreshold, short xSpeed, short yThreshold, short ySpeed, short deadTime) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(method, xThreshold, xSpeed, yThreshold, ySpeed, deadTime));
        _toy.sendApiCommand((byte)(0x02), (byte)(0x12), data, (byte)(0xFF));
    }
    
    /**
     * <summary>Handle failed response from command not power state changing commands.</summary>
     * <param name="errorCode" />
     * <param name="errorMessage" />
     * <param name="tid" />
     */
    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte tid) {
        for(HasConfigureCollisionDetectionResponseListener configureCollisionDetectionResponse : new ArrayList<HasConfigureCollisionDetectionResponseListener>(_configureCollisionDetectionResponseListeners)) {
            configureCollisionDetectionResponse.configureCollisionDetectionResponse(new ResponseStatus(false, errorCode, errorMessage, tid));
        }
    }
    
    /**
     * <summary>Handle response from command by invoking listeners.</summary>
     * <param name="data" />
     * <param name="sourceId" />
     * <param name="tid" />
     */
    @Override
    public void handleResponse(byte[] data, long sourceId, byte tid) {
        handleConfigureCollisionDetectionResponse(data, sourceId, tid);
    }
    
    /**
     * <summary>Remove listener for ConfigureCollisionDetection command response.</summary>
     * <param name="configureCollisionDetectionResponse" />
     */
    @Override
    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener configureCollisionDetectionResponse) {
        _configureCollisionDetectionResponseListeners.remove(configureCollisionDetectionResponse);
    }
}
