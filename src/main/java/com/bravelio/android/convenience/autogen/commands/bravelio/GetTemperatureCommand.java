package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.GetTemperatureResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetTemperatureResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasGetTemperatureWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * <remarks>DO NOT EDIT! This file was auto-generated!</remarks>
 */
public class GetTemperatureCommand implements HasGetTemperatureCommand, HasGetTemperatureWithTargetsCommand, HasCommandListenerHandler {
    
    /**
     * <summary>List of registered listeners for GetTemperatureResponse.</summary>
     */
    private List<HasGetTemperatureResponseListener> _getTemperatureResponseListeners = new ArrayList<HasGetTemperatureResponseListener>();
    
    /**
     * <summary>Toy object to send/receive from.</summary>
     */
    private Toy _toy = null;
    
    /**
     * <summary>Send GetTemperature command.</summary>
     * <remarks>Requests the temperature, returned as a fixed point 16-bit number.</remarks>
     * <param name="tid" />
     */
    @Override
    public void getTemperature(byte tid) {
        _toy.sendApiCommand((byte)(0x02), (byte)(0x16), null, tid);
    }
    
    /**
     * <summary>Constructor to register listener for response.</summary>
     * <param name="toy" />
     */
    public GetTemperatureCommand(Toy toy) {
        _toy = toy;
        toy.registerApiCommand((byte)(0x02), (byte)(0x16), this);
    }
    
    /**
     * <summary>Handle GetTemperature command response.</summary>
     * <param name="data" />
     * <param name="sourceId" />
     * <param name="tid" />
     */
    private void handleGetTemperatureResponse(byte[] data, long sourceId, byte tid) {
        if(data != null && sourceId != 0) {
            int i = 0;
            short[] temperature = new short[Math.min(data.length, 2)];
            for(int j = 0; j < temperature.length; j++) {
                if(data.length - i < 1) {
                    return;
                }
                byte[] temperatureByte = Arrays.copyOfRange(data, i, i + 1);
                temperature[j] = PrivateUtilities.toShort(temperatureByte);
                i += temperatureByte.length;
            }
            final float temperatureFloat = PrivateUtilities.bytesToFixedPoint16BitFloat(temperature);
            
            for(HasGetTemperatureResponseListener getTemperatureResponse : new ArrayList<HasGetTemperatureResponseListener>(_getTemperatureResponseListeners)) {
                getTemperatureResponse.getTemperatureResponse(new ResponseStatus(tid), new GetTemperatureResponseListenerArgs(temperatureFloat));
            }
        }
    }
   
    /**
     * <summary>Add listener for GetTemperature command response.</summary>
     * <param name="getTemperatureResponse" />
     */
    @Override
    public void addGetTemperatureResponseListener(HasGetTemperatureResponseListener getTemperatureResponse) {
        if(!_getTemperatureResponseListeners.contains(getTemperatureResponse)) {
            _getTemperatureResponseListeners.add(getTemperatureResponse);
        }
    }
    
    /**
     * <summary>Send GetTemperature command.</summary>
     * <remarks>Requests the temperature, returned as a fixed point 16-bit number.</remarks>
     */
    @Override
    public void getTemperature() {
        _toy.sendApiCommand((byte)(0x02), (byte)(0x16), null, (byte)(0xFF));
    }
    
    /**
     * <summary>Handle failed response from command not power state changing commands.</summary>
     * <param name="errorCode" />
     * <param name="errorMessage" />
     * <param name="tid" />
     */
    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte tid) {
        for(HasGetTemperatureResponseListener getTemperatureResponse : new ArrayList<HasGetTemperatureResponseListener>(_getTemperatureResponseListeners)) {
            getTemperatureResponse.getTemperatureResponse(new ResponseStatus(false, errorCode, errorMessage, tid), null);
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
        handleGetTemperatureResponse(data, sourceId, tid);
    }
    
    /**
     * <summary>Remove listener for GetTemperature command response.</summary>
     * <param name="getTemperatureResponse" />
     */
    @Override
    public void removeGetTemperatureResponseListener(HasGetTemperatureResponseListener getTemperatureResponse) {
        _getTemperatureResponseListeners.remove(getTemperatureResponse);
    }
}
