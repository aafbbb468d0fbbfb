/*
 * Sends the amplifier-current request for one amplifier to the toy and passes each reply to the
 * registered listeners. The constructor registers this object with the toy under the same byte
 * pair (19, 39) that both send overloads use. Replies for that pair arrive at handleResponse,
 * which decodes the first four payload bytes as a float current draw. Failures arrive at
 * handleFailure instead, which gives listeners a failed status and null arguments.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.GetCurrentSenseAmplifierCurrentResponseListenerArgs;
import com.bravelio.android.convenience.listeners.power.HasGetCurrentSenseAmplifierCurrentResponseListener;
import com.bravelio.android.convenience.targets.power.HasGetCurrentSenseAmplifierCurrentWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetCurrentSenseAmplifierCurrentCommand implements 
	HasGetCurrentSenseAmplifierCurrentCommand,
	HasGetCurrentSenseAmplifierCurrentWithTargetsCommand,
	HasCommandListenerHandler {

	public Toy _toy;
	public List<HasGetCurrentSenseAmplifierCurrentResponseListener> _getCurrentSenseAmplifierCurrentResponseListeners;

	public GetCurrentSenseAmplifierCurrentCommand(Toy toy)
	{
		_getCurrentSenseAmplifierCurrentResponseListeners = new ArrayList<HasGetCurrentSenseAmplifierCurrentResponseListener>();
		_toy = toy;
		// These two bytes must match the pair passed to sendApiCommand below, so that replies to
		// those requests come back to this object.
		_toy.registerApiCommand((byte) 19, (byte) 39, this);
	}

    private void handleGetCurrentSenseAmplifierCurrentResponse(byte[] payload, long seq, byte errorCode) {
        // A null payload or a zero sequence number drops the reply silently, and no listener is
        // called, not even with an error status.
        if((payload != null) && (seq != 0)) {
        
            // copyOfRange pads with zeros past the end of the payload, so a two-byte payload still
            // gives four bytes with the last two zero; bytes after index 3 are ignored.
            byte[] data_currentDraw = Arrays.copyOfRange(payload, 0, 4);
			float currentDraw = PrivateUtilities.toFloat(data_currentDraw);

            // The loop runs over a copy, so a listener may add or remove listeners inside its
            // callback; such changes apply from the next reply.
            for (HasGetCurrentSenseAmplifierCurrentResponseListener listener : new ArrayList<HasGetCurrentSenseAmplifierCurrentResponseListener>(_getCurrentSenseAmplifierCurrentResponseListeners)) {
            	ResponseStatus status = new ResponseStatus(errorCode);
				GetCurrentSenseAmplifierCurrentResponseListenerArgs args = new GetCurrentSenseAmplifierCurrentResponseListenerArgs(currentDraw);
				listener.getCurrentSenseAmplifierCurrentResponse(status, args);
            }
        }
    }
    
    /**
    * Converts the specified amplifierId entry to a list of bytes
    * @param amplifierId The entry to convert
    * @return The entry as a list of bytes
    */
	public static List<Byte> toByteList(PowerEnums.AmplifierIds amplifierId)
	{
		List<Byte> amplifierIdBytes = new ArrayList<Byte>();
		// The enum index is narrowed to one byte: index 2 gives [2], while index 130 would become
		// -126.
		amplifierIdBytes.addAll(PrivateUtilities.toByteList((byte)(amplifierId.getIndex())));
		return amplifierIdBytes;
	}
    
	/**
	 * Adds a listener for the getCurrentSenseAmplifierCurrentResponse callback
	 * @param listener The listener to add
	 */
	public void addGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener) {
		// contains compares with equals, so adding the same listener twice keeps one entry and one
		// call per reply.
		if (!_getCurrentSenseAmplifierCurrentResponseListeners.contains(listener))
		{
			_getCurrentSenseAmplifierCurrentResponseListeners.add(listener);
		}
	}

	@Override
	public void getCurrentSenseAmplifierCurrent(PowerEnums.AmplifierIds amplifierId)
	{
		List<Byte> data = new ArrayList<Byte>();
		// -1 fills the parameter that the targeted overload sets to its target byte.
		byte flags = -1;
		data.addAll(toByteList(amplifierId));
		byte[] databytes = PrivateUtilities.unwrapByteList(data);
		_toy.sendApiCommand((byte) 19, (byte) 39, databytes, flags);
	}


	@Override
	public void handleFailure(byte errorCode, String errorText, byte seq) {
		for (HasGetCurrentSenseAmplifierCurrentResponseListener listener : new ArrayList<HasGetCurrentSenseAmplifierCurrentResponseListener>(_getCurrentSenseAmplifierCurrentResponseListeners)) {
			// Arguments are null here, so listeners must check the status before reading them.
			listener.getCurrentSenseAmplifierCurrentResponse(new ResponseStatus(false, errorCode, errorText, seq), null);
		}
	}
	
	@Override
	public void handleResponse(byte[] payload, long seq, byte errorCode) {
		handleGetCurrentSenseAmplifierCurrentResponse(payload, seq, errorCode);
	}

	/**
	 * Removes a listener for the getCurrentSenseAmplifierCurrentResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener) {
		// This removes one matching entry and does nothing if the listener was never added.
		_getCurrentSenseAmplifierCurrentResponseListeners.remove(listener);
	}

	@Override
	public void getCurrentSenseAmplifierCurrent(PowerEnums.AmplifierIds amplifierId, byte target)
	{
		List<Byte> data = new ArrayList<Byte>();
		data.addAll(toByteList(amplifierId));
		byte[] databytes = PrivateUtilities.unwrapByteList(data);
		_toy.sendApiCommand((byte) 19, (byte) 39, databytes, target);
	}

}
