/*
 * Requests a battery ADC reading from the toy and decodes the reply for subscribed listeners. The
 * constructor registers the object with the toy under (19, 34), and both request overloads send
 * that pair with no payload. On a reply, handleResponse parses the first four data bytes into a
 * long through PrivateUtilities.toLong and gives each listener a status plus an args object. On
 * failure, listeners receive a failed status and null args.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.GetBatteryAdcReadingResponseListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryAdcReadingResponseListener;
import com.bravelio.android.convenience.targets.power.HasGetBatteryAdcReadingWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryAdcReadingCommand implements HasGetBatteryAdcReadingCommand, HasGetBatteryAdcReadingWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	
	public GetBatteryAdcReadingCommand(Toy aToy)
	{
		_toy = aToy;
		
		aToy.registerApiCommand((byte) 19, (byte) 34, this);
	}
	
	public List<HasGetBatteryAdcReadingResponseListener> _getBatteryAdcReadingResponseListeners = new ArrayList<HasGetBatteryAdcReadingResponseListener>();
	
    private void handleGetBatteryAdcReadingResponse(byte[] data, long timestamp, byte errorCode)
    {
        long adcReading;
                    
        // A null data array or a zero timestamp ends handling here, and no listener is called, not
        // even with a status.
        if (data == null || (timestamp == 0)) return;
        	            
        int curIndex = 0;

        // Arrays.copyOfRange pads with zeros past the end of data. A two-byte reply therefore
        // yields four bytes whose last two are 0, and an empty reply yields four zeros.
        byte[] adcReading_byte_array = Arrays.copyOfRange(data, curIndex, curIndex+4);
        adcReading = PrivateUtilities.toLong(adcReading_byte_array);
        curIndex += adcReading_byte_array.length;

    	List<HasGetBatteryAdcReadingResponseListener> listeners;
    	
    	// The loop runs over a copy, so listeners may subscribe or unsubscribe inside their
    	// callback.
    	listeners = new ArrayList<HasGetBatteryAdcReadingResponseListener>(this._getBatteryAdcReadingResponseListeners);
    	
       	for(HasGetBatteryAdcReadingResponseListener listener : listeners)
    	{
		ResponseStatus status = new ResponseStatus(errorCode);
		// Every listener gets its own args object holding the same reading.
		GetBatteryAdcReadingResponseListenerArgs args = new GetBatteryAdcReadingResponseListenerArgs(adcReading);
		listener.getBatteryAdcReadingResponse(status, args);
    	}
    }
	
	@Override
	public void addGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener)
	{
		// Duplicate listeners are ignored because membership uses equals.
		if (!_getBatteryAdcReadingResponseListeners.contains(listener))
		{
			_getBatteryAdcReadingResponseListeners.add(listener);
		}
	}
	
	@Override
	public void getBatteryAdcReading()
	{
	    // No payload is needed, and 0xFF serves as the target byte.
	    _toy.sendApiCommand((byte) 19, (byte) 34, null, (byte)0xFF);
	}
	
	@Override
	public void handleFailure(byte errorCode,
			String errorMessage,
			byte sequenceNumber)
	{
		List<HasGetBatteryAdcReadingResponseListener> listeners;
    	
       	listeners = new ArrayList<HasGetBatteryAdcReadingResponseListener>(this._getBatteryAdcReadingResponseListeners);
    	
	       	
		for(HasGetBatteryAdcReadingResponseListener listener : listeners)
		{
			ResponseStatus status = new ResponseStatus(false, errorCode, errorMessage, sequenceNumber);
			// Args are null on failure, so listeners must check for null before reading them.
			listener.getBatteryAdcReadingResponse(status, null);
		}
	}
	
	@Override
	public void handleResponse(byte[] data, long timestamp, byte errorCode) 
	{
		handleGetBatteryAdcReadingResponse(data, timestamp, errorCode);
	}
	
	@Override
	public void removeGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener) 
	{
		_getBatteryAdcReadingResponseListeners.remove(listener);
	}

	@Override
	public void getBatteryAdcReading(byte target) 
	{
        _toy.sendApiCommand((byte) 19, (byte) 34, null, target);
	}
}
