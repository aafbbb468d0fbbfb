/*
 * Requests a SKU from a Toy and turns the reply bytes into a String for listeners. The request has
 * no payload. Replies for 0x02/0x3A, the pair registered in the constructor, come into
 * handleResponse and are parsed in handleGetSkuResponse. Errors arrive through handleFailure and
 * are passed on with null args. Each listener receives getSkuResponse while the loop runs over a
 * snapshot of the list.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.GetSkuResponseListenerArgs;
import com.bravelio.android.convenience.listeners.bravelio.HasGetSkuResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasGetSkuWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSkuCommand implements HasGetSkuCommand, HasGetSkuWithTargetsCommand, HasCommandListenerHandler{
	public List<HasGetSkuResponseListener> _getSkuResponseListeners;
	public Toy _toy;

	public GetSkuCommand(Toy toy)
	{
		_getSkuResponseListeners = new ArrayList<HasGetSkuResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte)0x02, (byte)0x3A, this);
	}
	
	private void handleGetSkuResponse(byte[] commandData, long flags, byte id)
	{
		// The value passed as flags is handleResponse's seqNum; a zero value or a null payload
		// stops parsing before anyone is notified.
		if (commandData == null || flags == 0)
		{
			return;
		}
		int offset;
		int bytesCount;
	
		// SKU
		offset = 0;
		bytesCount = 1;
		// At most three bytes are read, one per element: a 5-byte reply fills three elements, a
		// 2-byte reply fills two and an empty reply fills none.
		short[] temp_SKU = new short[Math.min((commandData.length - offset)/1,3)];
		for (int loopcounter_SKU = 0; loopcounter_SKU < temp_SKU.length; loopcounter_SKU++)
		{
			byte[] SKUData = Arrays.copyOfRange(commandData, offset, offset+bytesCount);
			offset += SKUData.length;
			
			// Each single byte goes through toShort and is stored; all collected values then go to
			// bytesToStringAndReversed together.
			short SKUValue = PrivateUtilities.toShort(SKUData);
			temp_SKU[loopcounter_SKU] = SKUValue;
		}
		String SKUValue = PrivateUtilities.bytesToStringAndReversed(temp_SKU);
		
		ArrayList<HasGetSkuResponseListener> tempListeners = new ArrayList<HasGetSkuResponseListener>(_getSkuResponseListeners);
		for (HasGetSkuResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(id);
			GetSkuResponseListenerArgs args = new GetSkuResponseListenerArgs(SKUValue);
			listener.getSkuResponse(status, args);
		}
	}
	
	@Override
	public void addGetSkuResponseListener(HasGetSkuResponseListener obj) {
		if (!_getSkuResponseListeners.contains(obj))
		{
			_getSkuResponseListeners.add(obj);
		}
	}

	@Override
	public void getSku() {
		_toy.sendApiCommand((byte)0x02, (byte)0x3A, null, (byte)0xFF);
	}

	@Override
	public void handleFailure(byte errorCode, String errorText, byte id) {
		ArrayList<HasGetSkuResponseListener> tempListeners = new ArrayList<HasGetSkuResponseListener>(_getSkuResponseListeners);
		for (HasGetSkuResponseListener listener : tempListeners) {
			
			ResponseStatus status = new ResponseStatus(false, errorCode, errorText, id);
			GetSkuResponseListenerArgs args = null;
			// Failure replies carry null args, so a listener must check the status before reading
			// the SKU.
			listener.getSkuResponse(status, args);
		}
	}

	@Override
	public void handleResponse(byte[] data, long seqNum, byte id) {
		handleGetSkuResponse(data, seqNum, id);
	}
	
	@Override
	public void removeGetSkuResponseListener(HasGetSkuResponseListener obj) {
		_getSkuResponseListeners.remove(obj);
		
	}
	
	@Override
	public void getSku(byte target) {
		_toy.sendApiCommand((byte)0x02, (byte)0x3A, null, target);
	}
	
}
