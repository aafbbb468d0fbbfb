/*
 * Asks the toy for the fault status of one efuse and passes each reply to the registered
 * listeners. The constructor registers this object under the byte pair (19, 40), the same pair
 * both send overloads use, so replies reach handleResponse. handleResponse reads a single status
 * byte from the payload, while handleFailure sends listeners a failed status with null arguments.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.GetEfuseFaultStatusResponseListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasGetEfuseFaultStatusResponseListener;
import com.bravelio.android.convenience.targets.power.HasGetEfuseFaultStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetEfuseFaultStatusCommand implements 
	HasGetEfuseFaultStatusCommand,
	HasGetEfuseFaultStatusWithTargetsCommand,
	HasCommandListenerHandler {

	public Toy _toy;
	public List<HasGetEfuseFaultStatusResponseListener> _getEfuseFaultStatusResponseListeners;

	public GetEfuseFaultStatusCommand(Toy toy)
	{
		_getEfuseFaultStatusResponseListeners = new ArrayList<HasGetEfuseFaultStatusResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte) 19, (byte) 40, this);
	}

    private void handleGetEfuseFaultStatusResponse(byte[] payload, long seq, byte errorCode) {
        // Replies with a null payload or a zero sequence number reach no listener.
        if((payload != null) && (seq != 0)) {
        
            // Only the first payload byte is used; an empty payload still yields one byte, zero,
            // because copyOfRange pads past the end.
            byte[] data_status = Arrays.copyOfRange(payload, 0, 1);
			short status = PrivateUtilities.toShort(data_status);

            // Iterating a copy lets listeners add or remove listeners during the callback without
            // affecting this pass.
            for (HasGetEfuseFaultStatusResponseListener listener : new ArrayList<HasGetEfuseFaultStatusResponseListener>(_getEfuseFaultStatusResponseListeners)) {
            	// This is named status1 because status already holds the decoded value passed in
            	// args.
            	ResponseStatus status1 = new ResponseStatus(errorCode);
				GetEfuseFaultStatusResponseListenerArgs args = new GetEfuseFaultStatusResponseListenerArgs(status);
				listener.getEfuseFaultStatusResponse(status1, args);
            }
        }
    }
    
    /**
    * Converts the specified efuseId entry to a list of bytes
    * @param efuseId The entry to convert
    * @return The entry as a list of bytes
    */
	public static List<Byte> toByteList(PowerEnums.EfuseIds efuseId)
	{
		List<Byte> efuseIdBytes = new ArrayList<Byte>();
		// The efuse index is cast to one byte, e.g. index 1 gives [1], and indexes above 127 wrap
		// negative.
		efuseIdBytes.addAll(PrivateUtilities.toByteList((byte)(efuseId.getIndex())));
		return efuseIdBytes;
	}
    
	/**
	 * Adds a listener for the getEfuseFaultStatusResponse callback
	 * @param listener The listener to add
	 */
	public void addGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener) {
		// Duplicate listeners, judged by equals, are ignored, so each receives one callback per
		// reply.
		if (!_getEfuseFaultStatusResponseListeners.contains(listener))
		{
			_getEfuseFaultStatusResponseListeners.add(listener);
		}
	}

	@Override
	public void getEfuseFaultStatus(PowerEnums.EfuseIds efuseId)
	{
		List<Byte> data = new ArrayList<Byte>();
		// -1 takes the place that the targeted overload fills with the caller's target.
		byte flags = -1;
		data.addAll(toByteList(efuseId));
		byte[] databytes = PrivateUtilities.unwrapByteList(data);
		_toy.sendApiCommand((byte) 19, (byte) 40, databytes, flags);
	}


	@Override
	public void handleFailure(byte errorCode, String errorText, byte seq) {
		for (HasGetEfuseFaultStatusResponseListener listener : new ArrayList<HasGetEfuseFaultStatusResponseListener>(_getEfuseFaultStatusResponseListeners)) {
			// No data arrives on failure, so args is null and only the status carries the error
			// code and text.
			listener.getEfuseFaultStatusResponse(new ResponseStatus(false, errorCode, errorText, seq), null);
		}
	}
	
	@Override
	public void handleResponse(byte[] payload, long seq, byte errorCode) {
		handleGetEfuseFaultStatusResponse(payload, seq, errorCode);
	}

	/**
	 * Removes a listener for the getEfuseFaultStatusResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener) {
		_getEfuseFaultStatusResponseListeners.remove(listener);
	}

	@Override
	public void getEfuseFaultStatus(PowerEnums.EfuseIds efuseId, byte target)
	{
		List<Byte> data = new ArrayList<Byte>();
		data.addAll(toByteList(efuseId));
		byte[] databytes = PrivateUtilities.unwrapByteList(data);
		// The payload is the same as in the untargeted overload; only the final argument differs.
		_toy.sendApiCommand((byte) 19, (byte) 40, databytes, target);
	}

}
