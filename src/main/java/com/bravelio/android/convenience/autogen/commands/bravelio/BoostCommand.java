package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasBoostResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasBoostWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/*
 * <remarks>DO NOT EDIT! This file was auto-generated!</remarks>
 */
public class BoostCommand implements HasBoostCommand, HasBoostWithTargetsCommand, HasCommandListenerHandler {
    
    /**
     * <summary>List of registered listeners for BoostResponse.</summary>
     */
    private List<HasBoostResponseListener> _boostResponseListeners = new ArrayList<HasBoostResponseListener>();
    
    /**
     * <summary>Toy object to send/receive from.</summary>
     */
    private Toy _toy = null;
    
    /**
     * <summary>Send Boost command.</summary>
     * <param name="time" />
     * <param name="heading" />
     * <param name="tid" />
     */
    @Override
    public void boost(short time, short heading, byte tid) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(time, heading));
        _toy.sendApiCommand((byte)(0x02), (byte)(0x31), data, tid);
    }
    
    /**
     * <summary>Constructor to register listener for response.</summary>
     * <param name="toy" />
     */
    public BoostCommand(Toy toy) {
        _toy = toy;
        toy.registerApiCommand((byte)(0x02), (byte)(0x31), this);
    }
    
    /**
     * <summary>Handle Boost command response.</summary>
     * <param name="data" />
     * <param name="sourceId" />
     * <param name="tid" />
     */
    private void handleBoostResponse(byte[] data, long sourceId, byte tid) {
        
        for(HasBoostResponseListener boostResponse : new ArrayList<HasBoostResponseListener>(_boostResponseListeners)) {
            boostResponse.boostResponse(new ResponseStatus(tid));
        }
    }
    
    /**
     * <summary>Convert each of the command arguments into List of Bytes.</summary>
     * <param name="time" />
     * <param name="heading" />
     * <returns>List of Bytes.</returns>
     */
    public static List<Byte> toByteList(short time, short heading) {
        List<Byte> returnValue = new ArrayList<Byte>();
        
        returnValue.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(time)));
        returnValue.addAll(PrivateUtilities.toByteList(heading));
        
        return returnValue;
    }
   
    /**
     * <summary>Add listener for Boost command response.</summary>
     * <param name="boostResponse" />
     */
    @Override
    public void addBoostResponseListener(HasBoostResponseListener boostResponse) {
        if(!_boostResponseListeners.contains(boostResponse)) {
            _boostResponseListeners.add(boostResponse);
        }
    }
    
    /**
     * <summary>Send Boost command.</summary>
     * <param name="time" />
     * <param name="heading" />
     */
    @Override
    public void boost(short time, short heading) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(time, heading));
        _toy.sendApiCommand((byte)(0x02), (byte)(0x31), data, (byte)(0xFF));
    }
    
    /**
     * <summary>Handle failed response from command not power state changing commands.</summary>
     * <param name="errorCode" />
     * <param name="errorMessage" />
     * <param name="tid" />
     */
    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte tid) {
        for(HasBoostResponseListener boostResponse : new ArrayList<HasBoostResponseListener>(_boostResponseListeners)) {
            boostResponse.boostResponse(new ResponseStatus(false, errorCode, errorMessage, tid));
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
        handleBoostResponse(data, sourceId, tid);
    }
    
    /**
     * <summary>Remove listener for Boost command response.</summary>
     * <param name="boostResponse" />
     */
    @Override
    public void removeBoostResponseListener(HasBoostResponseListener boostResponse) {
        _boostResponseListeners.remove(boostResponse);
    }
}
