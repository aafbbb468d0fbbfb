package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.GetPersistentOptionsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetPersistentOptionsResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasGetPersistentOptionsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * <remarks>DO NOT EDIT! This file was auto-generated!</remarks>
 */
public class GetPersistentOptionsCommand implements HasGetPersistentOptionsCommand, HasGetPersistentOptionsWithTargetsCommand, HasCommandListenerHandler {
    
    /**
     * <summary>List of registered listeners for GetPersistentOptionsResponse.</summary>
     */
    private List<HasGetPersistentOptionsResponseListener> _getPersistentOptionsResponseListeners = new ArrayList<HasGetPersistentOptionsResponseListener>();
    
    /**
     * <summary>Toy object to send/receive from.</summary>
     */
    private Toy _toy = null;
    
    /**
     * <summary>Send GetPersistentOptions command.</summary>
     * <remarks>Retrieve the current persistant option flags.</remarks>
     * <param name="tid" />
     */
    @Override
    public void getPersistentOptions(byte tid) {
        _toy.sendApiCommand((byte)(0x02), (byte)(0x36), null, tid);
    }
    
    /**
     * <summary>Constructor to register listener for response.</summary>
     * <param name="toy" />
     */
    public GetPersistentOptionsCommand(Toy toy) {
        _toy = toy;
        toy.registerApiCommand((byte)(0x02), (byte)(0x36), this);
    }
    
    /**
     * <summary>Handle GetPersistentOptions command response.</summary>
     * <param name="data" />
     * <param name="sourceId" />
     * <param name="tid" />
     */
    private void handleGetPersistentOptionsResponse(byte[] data, long sourceId, byte tid) {
        if(data != null && sourceId != 0) {
            int i = 0;
            if(data.length - i < 4) {
                return;
            }
            data = Arrays.copyOfRange(data, i, i + 4);
            final long flags = PrivateUtilities.toLong(data);
            i += data.length;
            final boolean keepVectoringControlOff = (flags & 0x00000001) > 0;
            final boolean enableVectorDrive = (flags & 0x00000002) > 0;
            final boolean resetOnDisconnect = (flags & 0x00000004) > 0;
            final boolean enableTailLED = (flags & 0x00000008) > 0;
            final boolean enableMotionTimeouts = (flags & 0x00000010) > 0;
            final boolean enableDemoMode = (flags & 0x00000100) > 0;
            final boolean enableRobotObjectAvoidance = (flags & 0x00000400) > 0;
            
            for(HasGetPersistentOptionsResponseListener getPersistentOptionsResponse : new ArrayList<HasGetPersistentOptionsResponseListener>(_getPersistentOptionsResponseListeners)) {
                getPersistentOptionsResponse.getPersistentOptionsResponse(new ResponseStatus(tid), new GetPersistentOptionsResponseListenerArgs(keepVectoringControlOff, enableVectorDrive, resetOnDisconnect, enableTailLED, enableMotionTimeouts, enableDemoMode, enableRobotObjectAvoidance));
            }
        }
    }
   
    /**
     * <summary>Add listener for GetPersistentOptions command response.</summary>
     * <param name="getPersistentOptionsResponse" />
     */
    @Override
    public void addGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener getPersistentOptionsResponse) {
        if(!_getPersistentOptionsResponseListeners.contains(getPersistentOptionsResponse)) {
            _getPersistentOptionsResponseListeners.add(getPersistentOptionsResponse);
        }
    }
    
    /**
     * <summary>Send GetPersistentOptions command.</summary>
     * <remarks>Retrieve the current persistant option flags.</remarks>
     */
    @Override
    public void getPersistentOptions() {
        _toy.sendApiCommand((byte)(0x02), (byte)(0x36), null, (byte)(0xFF));
    }
    
    /**
     * <summary>Handle failed response from command not power state changing commands.</summary>
     * <param name="errorCode" />
     * <param name="errorMessage" />
     * <param name="tid" />
     */
    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte tid) {
        for(HasGetPersistentOptionsResponseListener getPersistentOptionsResponse : new ArrayList<HasGetPersistentOptionsResponseListener>(_getPersistentOptionsResponseListeners)) {
            getPersistentOptionsResponse.getPersistentOptionsResponse(new ResponseStatus(false, errorCode, errorMessage, tid), null);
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
        handleGetPersistentOptionsResponse(data, sourceId, tid);
    }
    
    /**
     * <summary>Remove listener for GetPersistentOptions command response.</summary>
     * <param name="getPersistentOptionsResponse" />
     */
    @Override
    public void removeGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener getPersistentOptionsResponse) {
        _getPersistentOptionsResponseListeners.remove(getPersistentOptionsResponse);
    }
}
