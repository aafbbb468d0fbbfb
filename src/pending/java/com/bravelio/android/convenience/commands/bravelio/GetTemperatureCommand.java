/*
 * Asks a Toy for its temperature and converts the reply into a float for listeners. The empty
 * request goes out under 0x02/0x16, which the constructor registers so that replies reach
 * handleResponse and then the parser. Errors reach listeners through handleFailure. On success
 * listeners get parsed args; on failure they get a failure status and null args.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.GetTemperatureResponseListenerArgs;
import com.bravelio.android.convenience.listeners.bravelio.HasGetTemperatureResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasGetTemperatureWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetTemperatureCommand implements HasGetTemperatureCommand, HasGetTemperatureWithTargetsCommand, HasCommandListenerHandler{
	public List<HasGetTemperatureResponseListener> _getTemperatureResponseListeners;
	public Toy _toy;

	public GetTemperatureCommand(Toy toy)
	{
		_getTemperatureResponseListeners = new ArrayList<HasGetTemperatureResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte)0x02, (byte)0x16, this);
	}
	
	private void handleGetTemperatureResponse(byte[] commandData, long flags, byte id)
	{
		// The seqNum from handleResponse is checked here as flags; a value of 0 or a null payload
		// returns before any listener is called.
		if (commandData == null || flags == 0)
		{
			return;
		}
		int offset;
		int bytesCount;
	
		// tempVal
		offset = 0;
		bytesCount = 1;
		// Up to two bytes are collected, one per element, so a one-byte reply yields a one-element
		// array and an empty reply an empty one; bytes past the second are ignored.
		short[] temp_tempVal = new short[Math.min((commandData.length - offset)/1,2)];
		for (int loopcounter_tempVal = 0; loopcounter_tempVal < temp_tempVal.length; loopcounter_tempVal++)
		{
			byte[] tempValData = Arrays.copyOfRange(commandData, offset, offset+bytesCount);
			offset += tempValData.length;
			
			short tempValValue = PrivateUtilities.toShort(tempValData);
			temp_tempVal[loopcounter_tempVal] = tempValValue;
		}
		// All collected values are combined by bytesToFixedPoint16BitFloat into the single float
		// that listeners receive.
		float tempValValue = PrivateUtilities.bytesToFixedPoint16BitFloat(temp_tempVal);
		
		// Iterating over a copy lets listeners change the registration list during their
		// callbacks.
		ArrayList<HasGetTemperatureResponseListener> tempListeners = new ArrayList<HasGetTemperatureResponseListener>(_getTemperatureResponseListeners);
		for (HasGetTemperatureResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(id);
			GetTemperatureResponseListenerArgs args = new GetTemperatureResponseListenerArgs(tempValValue);
			listener.getTemperatureResponse(status, args);
		}
	}
	
	@Override
	public void addGetTemperatureResponseListener(HasGetTemperatureResponseListener obj) {
		if (!_getTemperatureResponseListeners.contains(obj))
		{
			_getTemperatureResponseListeners.add(obj);
		}
	}

	@Override
	public void getTemperature() {
		_toy.sendApiCommand((byte)0x02, (byte)0x16, null, (byte)0xFF);
	}

	@Override
	public void handleFailure(byte errorCode, String errorText, byte id) {
		ArrayList<HasGetTemperatureResponseListener> tempListeners = new ArrayList<HasGetTemperatureResponseListener>(_getTemperatureResponseListeners);
		for (HasGetTemperatureResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(false, errorCode, errorText, id);
			// Args are null here, so listeners must check the status before reading a temperature.
			GetTemperatureResponseListenerArgs args = null;
			listener.getTemperatureResponse(status, args);
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte id) {
		handleGetTemperatureResponse(data, seqNum, id);
	}
	
	@Override
	public void removeGetTemperatureResponseListener(HasGetTemperatureResponseListener obj) {
		_getTemperatureResponseListeners.remove(obj);
		
	}
	
	@Override
	public void getTemperature(byte target) {
		// Sends the same empty request as getTemperature(), but to the given target instead of
		// 0xFF.
		_toy.sendApiCommand((byte)0x02, (byte)0x16, null, target);
	}
	
}
