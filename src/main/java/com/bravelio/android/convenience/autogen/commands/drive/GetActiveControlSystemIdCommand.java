/*
 * Asks a Toy for its active control system id and decodes the reply for listeners. The constructor
 * registers this object under 0x16/0x44, the pair both getActiveControlSystemId overloads send
 * with, and the request carries no payload. A successful reply is decoded from its first byte into
 * a DriveEnums.ControlSystemIds and delivered with a status; a failure delivers a status with null
 * arguments. Listener dispatch works on a copy of the shared list.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.GetActiveControlSystemIdResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasGetActiveControlSystemIdWithTargetsCommand;

import java.util.Arrays;

public class GetActiveControlSystemIdCommand
implements
HasGetActiveControlSystemIdCommand, HasGetActiveControlSystemIdWithTargetsCommand, com.bravelio.android.convenience.HasCommandListenerHandler
{
private Toy _toy;
private java.util.List<HasGetActiveControlSystemIdResponseListener> _getActiveControlSystemIdResponseListeners = new java.util.ArrayList<HasGetActiveControlSystemIdResponseListener>();
	public void addGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener listener)
	{
		// Keeps listeners unique by equals, so no listener is notified twice for one reply.
		if(!_getActiveControlSystemIdResponseListeners.contains(listener))
		{
			_getActiveControlSystemIdResponseListeners.add(listener);
		}
	}	
	public void removeGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener listener)
	{
		_getActiveControlSystemIdResponseListeners.remove(listener);
	}
	private void handleGetActiveControlSystemIdResponse(byte[] payload, long result, byte errorCode)
	{
		DriveEnums.ControlSystemIds control_system_id;
		// All three checks must pass, or the method returns without calling any listener: a null
		// payload, an empty payload or a result of 0 produces no notification.
		if(payload != null && result != 0 && payload.length >= 1)
		{
			// Only byte 0 is read; any further payload bytes are ignored.
			byte[] control_system_id_bytes = Arrays.copyOfRange(payload, 0, 1);
			// The one-byte array is widened to a short by PrivateUtilities.toShort and then mapped
			// through ControlSystemIds.valueOf.
			short control_system_id_short = PrivateUtilities.toShort(control_system_id_bytes);
			control_system_id = ((DriveEnums.ControlSystemIds.valueOf(control_system_id_short)));
			int bytesUsed = 0;
			bytesUsed += control_system_id_bytes.length;
        // Copy the listener list so callbacks may change it without disturbing this loop.
        HasGetActiveControlSystemIdResponseListener[] listeners = new java.util.ArrayList<HasGetActiveControlSystemIdResponseListener>(_getActiveControlSystemIdResponseListeners).toArray(new HasGetActiveControlSystemIdResponseListener[0]);
        for(HasGetActiveControlSystemIdResponseListener listener:listeners)
        {
            listener.getActiveControlSystemIdResponse(new ResponseStatus(errorCode), new GetActiveControlSystemIdResponseListenerArgs(control_system_id));
        }
		}		
	}
	
	public void getActiveControlSystemId()
	{
		byte targetId = (byte) 255;
		// null is passed as the payload, so the request has no argument bytes; the default target
		// is (byte) 255, that is -1.
		_toy.sendApiCommand((byte) 0x16, (byte) 0x44, null, targetId);
	}
	public void getActiveControlSystemId(byte targetId)
	{
		_toy.sendApiCommand((byte) 0x16, (byte) 0x44, null, targetId);
	}

	public void handleResponse(byte[] payload, long result, byte errorCode)
	{ 	
		handleGetActiveControlSystemIdResponse(payload, result, errorCode);
	}
	public void handleFailure(byte errorCode, String errorString, byte payload)
	{
		HasGetActiveControlSystemIdResponseListener[] listeners = new java.util.ArrayList<HasGetActiveControlSystemIdResponseListener>(_getActiveControlSystemIdResponseListeners).toArray(new HasGetActiveControlSystemIdResponseListener[0]);
        for(HasGetActiveControlSystemIdResponseListener listener:listeners)
        {
            // On failure the arguments object is null, so a listener reading it without checking
            // the status would get a NullPointerException.
            listener.getActiveControlSystemIdResponse(new ResponseStatus(false, errorCode, errorString, payload), null);
        }		 
	}
	public GetActiveControlSystemIdCommand(Toy toy)
	{
	   super();
		_toy = toy;
		// 0x44 & 0xFF is 68, so the registered command byte equals the one sent.
		_toy.registerApiCommand(((byte)((byte)0x16 & 0xFF)), ((byte)((byte)0x44 & 0xFF)), this);
	}	
}
