package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasConfigureLocatorResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasConfigureLocatorWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/*
 * <remarks>DO NOT EDIT! This file was auto-generated!</remarks>
 */
public class ConfigureLocatorCommand implements HasConfigureLocatorCommand, HasConfigureLocatorWithTargetsCommand, HasCommandListenerHandler {
    
    /**
     * <summary>List of registered listeners for ConfigureLocatorResponse.</summary>
     */
    private List<HasConfigureLocatorResponseListener> _configureLocatorResponseListeners = new ArrayList<HasConfigureLocatorResponseListener>();
    
    /**
     * <summary>Toy object to send/receive from.</summary>
     */
    private Toy _toy = null;
    
    /**
     * <summary>Send ConfigureLocator command.</summary>
     * <param name="flags" />
     * <param name="x" />
     * <param name="y" />
     * <param name="yawTare" />
     * <param name="tid" />
     */
    @Override
    public void configureLocator(short flags, short x, short y, short yawTare, byte tid) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(flags, x, y, yawTare));
        _toy.sendApiCommand((byte)(0x02), (byte)(0x13), data, tid);
    }
    
    /**
     * <summary>Constructor to register listener for response.</summary>
     * <param name="toy" />
     */
    public ConfigureLocatorCommand(Toy toy) {
        _toy = toy;
        toy.registerApiCommand((byte)(0x02), (byte)(0x13), this);
    }
    
    /**
     * <summary>Handle ConfigureLocator command response.</summary>
     * <param name="data" />
     * <param name="sourceId" />
     * <param name="tid" />
     */
    private void handleConfigureLocatorResponse(byte[] data, long sourceId, byte tid) {
        
        for(HasConfigureLocatorResponseListener configureLocatorResponse : new ArrayList<HasConfigureLocatorResponseListener>(_configureLocatorResponseListeners)) {
            configureLocatorResponse.configureLocatorResponse(new ResponseStatus(tid));
        }
    }
    
    /**
     * <summary>Convert each of the command arguments into List of Bytes.</summary>
     * <param name="flags" />
     * <param name="x" />
     * <param name="y" />
     * <param name="yawTare" />
     * <returns>List of Bytes.</returns>
     */
    public static List<Byte> toByteList(short flags, short x, short y, short yawTare) {
        List<Byte> returnValue = new ArrayList<Byte>();
        
        returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(flags)));
        returnValue.addAll(PrivateUtilities.toByteList(x));
        returnValue.addAll(PrivateUtilities.toByteList(y));
        returnValue.addAll(PrivateUtilities.toByteList(yawTare));
        
        return returnValue;
    }
   
    /**
     * <summary>Add listener for ConfigureLocator command response.</summary>
     * <param name="configureLocatorResponse" />
     */
    @Override
    public void addConfigureLocatorResponseListener(HasConfigureLocatorResponseListener configureLocatorResponse) {
        if(!_configureLocatorResponseListeners.contains(configureLocatorResponse)) {
            _configureLocatorResponseListeners.add(configureLocatorResponse);
        }
    }
    
    /**
     * <summary>Send ConfigureLocator command.</summary>
     * <param name="flags" />
     * <param name="x" />
     * <param name="y" />
     * <param name="yawTare" />
     */
    @Override
    public void configureLocator(short flags, short x, short y, short yawTare) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(flags, x, y, yawTare));
        _toy.sendApiCommand((byte)(0x02), (byte)(0x13), data, (byte)(0xFF));
    }
    
    /**
     * <summary>Handle failed response from command not power state changing commands.</summary>
     * <param name="errorCode" />
     * <param name="errorMessage" />
     * <param name="tid" />
     */
    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte tid) {
        for(HasConfigureLocatorResponseListener configureLocatorResponse : new ArrayList<HasConfigureLocatorResponseListener>(_configureLocatorResponseListeners)) {
            configureLocatorResponse.configureLocatorResponse(new ResponseStatus(false, errorCode, errorMessage, tid));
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
        handleConfigureLocatorResponse(data, sourceId, tid);
    }
    
    /**
     * <summary>Remove listener for ConfigureLocator command response.</summary>
     * <param name="configureLocatorResponse" />
     */
    @Override
    public void removeConfigureLocatorResponseListener(HasConfigureLocatorResponseListener configureLocatorResponse) {
        _configureLocatorResponseListeners.remove(configureLocatorResponse);
    }
}
