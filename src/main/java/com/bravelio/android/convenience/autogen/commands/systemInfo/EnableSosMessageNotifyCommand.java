/*
 * Sends a one-byte on/off flag for SOS message notification to a Toy and reports each reply to
 * registered listeners. Registration in the constructor under 0x11/0x3D ties incoming replies to
 * handleResponse and handleFailure. Both send methods encode the flag through toByteList and
 * unwrap it into a byte array before sending. They differ only in the last argument: 0xFF, or the
 * caller's sourceId. Replies carry no parsed data, so listeners get only a ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEnableSosMessageNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasEnableSosMessageNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Description:
 * 
 * Enable/Disable SOS message notify
 * 
 *         <summary>
 *             Enable/Disable SOS message notify
 *         </summary>
 */
public class EnableSosMessageNotifyCommand implements HasEnableSosMessageNotifyCommand, HasEnableSosMessageNotifyWithTargetsCommand, HasCommandListenerHandler
{
    private Toy _toy;
    private List<HasEnableSosMessageNotifyResponseListener> _enableSosMessageNotifyResponseListeners = new ArrayList<HasEnableSosMessageNotifyResponseListener>();
    
    public EnableSosMessageNotifyCommand(Toy toy)
    {
        _toy = toy;
        toy.registerApiCommand((byte)0x11, (byte)0x3D, (HasCommandListenerHandler)this);
    }
    
    private void handleEnableSosMessageNotifyResponse(byte[] seq, long ssn, byte errorCode)
    {
        // Copying first lets listeners change the registration list from inside their callback
        // without disturbing this loop.
        ArrayList<HasEnableSosMessageNotifyResponseListener> tmp = new ArrayList<HasEnableSosMessageNotifyResponseListener>(_enableSosMessageNotifyResponseListeners);
        for (HasEnableSosMessageNotifyResponseListener listener : tmp)
        {
            ResponseStatus status = new ResponseStatus((byte)errorCode);
            
            listener.enableSosMessageNotifyResponse(status);
        }
    }

    /**
     * Encodes the flag as a single byte: true gives [0x01] and false gives [0x00]. Being static,
     * it can build the payload without an instance.
     */
    public static List<Byte> toByteList(boolean value)
    {
        ArrayList<Byte> result = new ArrayList<Byte>();
        
        result.add((Byte)(value ? new Byte((byte)0x01) : new Byte((byte)0x00)));
        
        return result;
    }
    
    @Override
    public void addEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener)
    {
        // Adding the same listener twice keeps one entry, so it is notified once per reply.
        if (!_enableSosMessageNotifyResponseListeners.contains(listener))
        {
            _enableSosMessageNotifyResponseListeners.add(listener);
        }
    }

    @Override
    public void enableSosMessageNotify(boolean value)
    {
        // The list is turned into a byte array by PrivateUtilities before sending; for value=true
        // the payload is the single byte 0x01.
        byte[] param = PrivateUtilities.unwrapByteList(toByteList(value));
        _toy.sendApiCommand((byte)0x11, (byte)0x3D, param, (byte)0xFF);
    }

    @Override
    public void handleFailure(byte mrsp, String msg, byte sequenceNumber)
    {
        byte errorCode = mrsp;
        ArrayList<HasEnableSosMessageNotifyResponseListener> tmp = new ArrayList<HasEnableSosMessageNotifyResponseListener>(_enableSosMessageNotifyResponseListeners);
        for (HasEnableSosMessageNotifyResponseListener listener : tmp)
        {
            // Success and failure reach the same listener method, so a listener tells them apart
            // only by the status it receives.
            ResponseStatus status = new ResponseStatus(false, errorCode, msg, sequenceNumber);
            
            listener.enableSosMessageNotifyResponse(status);
        }
    }

    @Override
    public void handleResponse(byte[] result, long ssn, byte mrsp)
    {
    	handleEnableSosMessageNotifyResponse(result, ssn, mrsp);
    }

    @Override
    public void enableSosMessageNotify(boolean value, byte sourceId)
    {
        byte[] param = PrivateUtilities.unwrapByteList(toByteList(value));
        _toy.sendApiCommand((byte)0x11, (byte)0x3D, param, sourceId);
    }

	@Override
	public void removeEnableSosMessageNotifyResponseListener(
			HasEnableSosMessageNotifyResponseListener listener) {
        _enableSosMessageNotifyResponseListeners.remove(listener);
	}
}
