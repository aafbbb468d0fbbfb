package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.GetChassisIdResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasGetChassisIdWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * <remarks>DO NOT EDIT! This file was auto-generated!</remarks>
 */
public class GetChassisIdCommand implements HasGetChassisIdCommand, HasGetChassisIdWithTargetsCommand, HasCommandListenerHandler {
    
    /**
     * <summary>List of registered listeners for GetChassisIdResponse.</summary>
     */
    private List<HasGetChassisIdResponseListener> _getChassisIdResponseListeners = new ArrayList<HasGetChassisIdResponseListener>();
    
    /**
     * <summary>Toy object to send/receive from.</summary>
     */
    private Toy _toy = null;
    
    /**
     * <summary>Send GetChassisId command.</summary>
     * <remarks>Get the chassis ID code.</remarks>
     * <param name="tid" />
     */
    @Override
    public void getChassisId(byte tid) {
        _toy.sendApiCommand((byte)(0x02), (byte)(0x07), null, tid);
    }
    
    /**
     * <summary>Constructor to register listener for response.</summary>
     * <param name="toy" />
     */
    public GetChassisIdCommand(Toy toy) {
        _toy = toy;
        toy.registerApiCommand((byte)(0x02), (byte)(0x07), this);
    }
    
    /**
     * <summary>Handle GetChassisId command response.</summary>
     * <param name="data" />
     * <param name="sourceId" />
     * <param name="tid" />
     */
    private void handleGetChassisIdResponse(byte[] data, long sourceId, byte tid) {
        if(data != null && sourceId != 0) {
            int i = 0;
            if(data.length - i < 2) {
                return;
            }
            data = Arrays.copyOfRange(data, i, i + 2);
            final int chassisId = PrivateUtilities.toInt(data);
            i += data.length;
            
            for(HasGetChassisIdResponseListener getChassisIdResponse : new ArrayList<HasGetChassisIdResponseListener>(_getChassisIdResponseListeners)) {
                getChassisIdResponse.getChassisIdResponse(new ResponseStatus(tid), new GetChassisIdResponseListenerArgs(chassisId));
            }
        }
    }
   
    /**
     * <summary>Add listener for GetChassisId command response.</summary>
     * <param name="getChassisIdResponse" />
     */
    @Override
    public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener getChassisIdResponse) {
        if(!_getChassisIdResponseListeners.contains(getChassisIdResponse)) {
            _getChassisIdResponseListeners.add(getChassisIdResponse);
        }
    }
    
    /**
     * <summary>Send GetChassisId command.</summary>
     * <remarks>Get the chassis ID code.</remarks>
     */
    @Override
    public void getChassisId() {
        _toy.sendApiCommand((byte)(0x02), (byte)(0x07), null, (byte)(0xFF));
    }
    
    /**
     * <summary>Handle failed response from command not power state changing commands.</summary>
     * <param name="errorCode" />
     * <param name="errorMessage" />
     * <param name="tid" />
     */
    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte tid) {
        for(HasGetChassisIdResponseListener getChassisIdResponse : new ArrayList<HasGetChassisIdResponseListener>(_getChassisIdResponseListeners)) {
            getChassisIdResponse.getChassisIdResponse(new ResponseStatus(false, errorCode, errorMessage, tid), null);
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
        handleGetChassisIdResponse(data, sourceId, tid);
    }
    
    /**
     * <summary>Remove listener for GetChassisId command response.</summary>
     * <param name="getChassisIdResponse" />
     */
    @Override
    public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener getChassisIdResponse) {
        _getChassisIdResponseListeners.remove(getChassisIdResponse);
    }
}
