package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.GetSkuResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetSkuResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasGetSkuWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * <remarks>DO NOT EDIT! This file was auto-generated!</remarks>
 */
public class GetSkuCommand implements HasGetSkuCommand, HasGetSkuWithTargetsCommand, HasCommandListenerHandler {
    
    /**
     * <summary>List of registered listeners for GetSkuResponse.</summary>
     */
    private List<HasGetSkuResponseListener> _getSkuResponseListeners = new ArrayList<HasGetSkuResponseListener>();
    
    /**
     * <summary>Toy object to send/receive from.</summary>
     */
    private Toy _toy = null;
    
    /**
     * <summary>Send GetSku command.</summary>
     * <param name="tid" />
     */
    @Override
    public void getSku(byte tid) {
        _toy.sendApiCommand((byte)(0x02), (byte)(0x3A), null, tid);
    }
    
    /**
     * <summary>Constructor to register listener for response.</summary>
     * <param name="toy" />
     */
    public GetSkuCommand(Toy toy) {
        _toy = toy;
        toy.registerApiCommand((byte)(0x02), (byte)(0x3A), this);
    }
    
    /**
     * <summary>Handle GetSku command response.</summary>
     * <param name="data" />
     * <param name="sourceId" />
     * <param name="tid" />
     */
    private void handleGetSkuResponse(byte[] data, long sourceId, byte tid) {
        if(data != null && sourceId != 0) {
            int i = 0;
            short[] sku = new short[Math.min(data.length, 3)];
            for(int j = 0; j < sku.length; j++) {
                if(data.length - i < 1) {
                    return;
                }
                byte[] skuByte = Arrays.copyOfRange(data, i, i + 1);
                sku[j] = PrivateUtilities.toShort(skuByte);
                i += skuByte.length;
            }
            final String skuString = PrivateUtilities.bytesToStringAndReversed(sku);
            
            for(HasGetSkuResponseListener getSkuResponse : new ArrayList<HasGetSkuResponseListener>(_getSkuResponseListeners)) {
                getSkuResponse.getSkuResponse(new ResponseStatus(tid), new GetSkuResponseListenerArgs(skuString));
            }
        }
    }
   
    /**
     * <summary>Add listener for GetSku command response.</summary>
     * <param name="getSkuResponse" />
     */
    @Override
    public void addGetSkuResponseListener(HasGetSkuResponseListener getSkuResponse) {
        if(!_getSkuResponseListeners.contains(getSkuResponse)) {
            _getSkuResponseListeners.add(getSkuResponse);
        }
    }
    
    /**
     * <summary>Send GetSku command.</summary>
     */
    @Override
    public void getSku() {
        _toy.sendApiCommand((byte)(0x02), (byte)(0x3A), null, (byte)(0xFF));
    }
    
    /**
     * <summary>Handle failed response from command not power state changing commands.</summary>
     * <param name="errorCode" />
     * <param name="errorMessage" />
     * <param name="tid" />
     */
    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte tid) {
        for(HasGetSkuResponseListener getSkuResponse : new ArrayList<HasGetSkuResponseListener>(_getSkuResponseListeners)) {
            getSkuResponse.getSkuResponse(new ResponseStatus(false, errorCode, errorMessage, tid), null);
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
        handleGetSkuResponse(data, sourceId, tid);
    }
    
    /**
     * <summary>Remove listener for GetSku command response.</summary>
     * <param name="getSkuResponse" />
     */
    @Override
    public void removeGetSkuResponseListener(HasGetSkuResponseListener getSkuResponse) {
        _getSkuResponseListeners.remove(getSkuResponse);
    }
}
