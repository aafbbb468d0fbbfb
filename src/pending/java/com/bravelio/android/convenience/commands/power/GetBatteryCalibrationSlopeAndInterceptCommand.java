/*
 * Requests the battery calibration values from the toy and decodes them for subscribed listeners.
 * The constructor registers the object with the toy under (19, 36), and both request overloads
 * send that pair with no payload. handleResponse reads data as one flag byte followed by two
 * four-byte floats, slope and intercept, which makes nine bytes in all. Each listener then gets a
 * status and an args object with the three values. On failure, listeners get a failed status and
 * null args.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.GetBatteryCalibrationSlopeAndInterceptResponseListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.targets.power.HasGetBatteryCalibrationSlopeAndInterceptWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetBatteryCalibrationSlopeAndInterceptCommand implements HasGetBatteryCalibrationSlopeAndInterceptCommand, HasGetBatteryCalibrationSlopeAndInterceptWithTargetsCommand, HasCommandListenerHandler {

	public Toy _toy;
	
	public GetBatteryCalibrationSlopeAndInterceptCommand(Toy aToy)
	{
		_toy = aToy;
		
		// This pair must match the one in both send calls.
		aToy.registerApiCommand((byte) 19, (byte) 36, this);
	}
	
	public List<HasGetBatteryCalibrationSlopeAndInterceptResponseListener> _getBatteryCalibrationSlopeAndInterceptResponseListeners = new ArrayList<HasGetBatteryCalibrationSlopeAndInterceptResponseListener>();
	
    private void handleGetBatteryCalibrationSlopeAndInterceptResponse(byte[] data, long timestamp, byte errorCode)
    {
        boolean validityFlag;
        float slope;
        float intercept;
                    
        // If data is null or the timestamp is zero, the method returns without notifying anyone.
        if (data == null || (timestamp == 0)) return;
        	            
        int curIndex = 0;

        // The byte is signed, so 0x01 through 0x7F give true, while 0x00 and 0x80 through 0xFF
        // (negative as bytes) give false. An empty array throws ArrayIndexOutOfBoundsException
        // here.
        validityFlag = (data[curIndex++] > 0) ? true : false;

        // This takes bytes 1 to 4. A reply that ends early is zero-padded, so a one-byte reply
        // gives four zero bytes.
        byte[] slope_byte_array = Arrays.copyOfRange(data, curIndex, curIndex+4);
        slope = PrivateUtilities.toFloat(slope_byte_array);
        curIndex += slope_byte_array.length;

        // This takes bytes 5 to 8. If data has fewer than five bytes, copyOfRange throws
        // ArrayIndexOutOfBoundsException because the start lies past the end.
        byte[] intercept_byte_array = Arrays.copyOfRange(data, curIndex, curIndex+4);
        intercept = PrivateUtilities.toFloat(intercept_byte_array);
        curIndex += intercept_byte_array.length;

    	List<HasGetBatteryCalibrationSlopeAndInterceptResponseListener> listeners;
    	
    	// The loop works on a copy of the list, so callbacks can change the subscriptions.
    	listeners = new ArrayList<HasGetBatteryCalibrationSlopeAndInterceptResponseListener>(this._getBatteryCalibrationSlopeAndInterceptResponseListeners);
    	
       	for(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener : listeners)
    	{
		ResponseStatus status = new ResponseStatus(errorCode);
		// Each listener gets its own args object built from the same three decoded values.
		GetBatteryCalibrationSlopeAndInterceptResponseListenerArgs args = new GetBatteryCalibrationSlopeAndInterceptResponseListenerArgs(validityFlag,slope,intercept);
		listener.getBatteryCalibrationSlopeAndInterceptResponse(status, args);
    	}
    }
	
	@Override
	public void addGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener)
	{
		// A listener is stored only once, judged by equals.
		if (!_getBatteryCalibrationSlopeAndInterceptResponseListeners.contains(listener))
		{
			_getBatteryCalibrationSlopeAndInterceptResponseListeners.add(listener);
		}
	}
	
	@Override
	public void getBatteryCalibrationSlopeAndIntercept()
	{
	    // No payload is sent, and 0xFF fills the target byte.
	    _toy.sendApiCommand((byte) 19, (byte) 36, null, (byte)0xFF);
	}
	
	@Override
	public void handleFailure(byte errorCode,
			String errorMessage,
			byte sequenceNumber)
	{
		List<HasGetBatteryCalibrationSlopeAndInterceptResponseListener> listeners;
    	
       	listeners = new ArrayList<HasGetBatteryCalibrationSlopeAndInterceptResponseListener>(this._getBatteryCalibrationSlopeAndInterceptResponseListeners);
    	
	       	
		for(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener : listeners)
		{
			ResponseStatus status = new ResponseStatus(false, errorCode, errorMessage, sequenceNumber);
			// Failure passes null args along with a status holding false, the code, the message
			// and the sequence number.
			listener.getBatteryCalibrationSlopeAndInterceptResponse(status, null);
		}
	}
	
	@Override
	public void handleResponse(byte[] data, long timestamp, byte errorCode) 
	{
		handleGetBatteryCalibrationSlopeAndInterceptResponse(data, timestamp, errorCode);
	}
	
	@Override
	public void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener) 
	{
		// An unknown listener leaves the list as it is.
		_getBatteryCalibrationSlopeAndInterceptResponseListeners.remove(listener);
	}

	@Override
	public void getBatteryCalibrationSlopeAndIntercept(byte target) 
	{
        _toy.sendApiCommand((byte) 19, (byte) 36, null, target);
	}
}
