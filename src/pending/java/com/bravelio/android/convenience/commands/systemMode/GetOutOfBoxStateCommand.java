/*
 * Requests the out of box state from a Toy with no payload and reports the returned flag to
 * registered listeners. The constructor registers this instance with the toy under bytes 18 and
 * 43, the same pair that both getOutOfBoxState overloads send with. handleResponse decodes the
 * first payload byte into a boolean and delivers it wrapped in
 * GetOutOfBoxStateResponseListenerArgs. handleFailure delivers a failed status with null args.
 */
package com.bravelio.android.convenience.commands.systemMode;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemMode.GetOutOfBoxStateResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemMode.HasGetOutOfBoxStateResponseListener;
import com.bravelio.android.convenience.targets.systemMode.HasGetOutOfBoxStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

//<summary>
//Get out of box state
//</summary>
//<group>systemMode</group>
//<serialMessageId>43</serialMessageId>
public class GetOutOfBoxStateCommand 
implements 
	HasGetOutOfBoxStateCommand,
	HasGetOutOfBoxStateWithTargetsCommand,
	HasCommandListenerHandler
{

	public Toy _toy;
	public List<HasGetOutOfBoxStateResponseListener> _getOutOfBoxStateResponseListeners = new ArrayList<HasGetOutOfBoxStateResponseListener>();

	public GetOutOfBoxStateCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte)18, (byte)43, this);
	}

	private void handleGetOutOfBoxStateResponse(byte[] payload, long seqNum, byte rspCode)
	{
		// Listeners are not called at all when the payload is null or seqNum is 0; otherwise the
		// payload must hold at least one byte.
		if(payload != null && seqNum != 0)
		{
			boolean outOfBoxEnabled = false;
			// Java bytes are signed, so 1 to 127 mean enabled, while 0 and values such as
			// (byte)200, which is -56, mean disabled.
			if(payload[0] > 0)
			{
				outOfBoxEnabled = true;
			}
			for(HasGetOutOfBoxStateResponseListener l : new ArrayList<HasGetOutOfBoxStateResponseListener>(_getOutOfBoxStateResponseListeners))
			{
				l.getOutOfBoxStateResponse(new ResponseStatus(rspCode), new GetOutOfBoxStateResponseListenerArgs(outOfBoxEnabled));
			}
		}
	}

	///<summary>
	///Get out of box state
	///</summary>
	public void addGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener getOutOfBoxStateResponseListener)
	{
		if(!_getOutOfBoxStateResponseListeners.contains(getOutOfBoxStateResponseListener))
		{
			_getOutOfBoxStateResponseListeners.add(getOutOfBoxStateResponseListener);
		}
	}

	///<summary>
	///Get out of box state
	///</summary>
	public void getOutOfBoxState()
	{
		// Sends null as the payload because the request carries no data; 255 sits where the other
		// overload takes deviceMask.
		_toy.sendApiCommand((byte)18, (byte)43, null, (byte)255);
	}

	public void handleFailure(byte seqNum, String errorClass, byte errorCode)
	{
		for(HasGetOutOfBoxStateResponseListener l : new ArrayList<HasGetOutOfBoxStateResponseListener>(_getOutOfBoxStateResponseListeners))
		{
			// Args are null on failure, so listeners should check the status before reading them.
			l.getOutOfBoxStateResponse(new ResponseStatus(false, seqNum, errorClass, errorCode), null);
		}
	}

	public void handleResponse(byte[] payload, long seqNum, byte rspCode)
	{
		handleGetOutOfBoxStateResponse(payload, seqNum, rspCode);
	}

	///<summary>
	///Get out of box state
	///</summary>
	public void removeGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener getOutOfBoxStateResponseListener)
	{
		_getOutOfBoxStateResponseListeners.remove(getOutOfBoxStateResponseListener);
	}

	///<summary>
	///Get out of box state
	///</summary>
	public void getOutOfBoxState(byte deviceMask)
	{
		_toy.sendApiCommand((byte)18, (byte)43, null, deviceMask);
	}

}
