/*
 * Requests the boot reason from a Toy and turns the one-byte reply into a
 * SystemInfoEnums.BootReasons value for registered listeners. Registering under 0x11/0x20 in the
 * constructor routes this request's replies to handleResponse and handleFailure. On success, each
 * listener gets a status built from the error code and an args object holding the enum value. On
 * failure, each listener gets a status marked false with the message and sequence number, plus
 * null args.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetBootReasonResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootReasonResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetBootReasonWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Command Description:
 * 
 *         <summary>
 *             Get the boot reason flag
 *         </summary>
 */
public class GetBootReasonCommand implements HasGetBootReasonCommand, HasGetBootReasonWithTargetsCommand, HasCommandListenerHandler
{
    private Toy _toy;
    private List<HasGetBootReasonResponseListener> _getBootReasonResponseListeners = new ArrayList<HasGetBootReasonResponseListener>();
    
    public GetBootReasonCommand(Toy toy)
    {
        _toy = toy;
        toy.registerApiCommand((byte)0x11, (byte)0x20, (HasCommandListenerHandler)this);
    }
    
    private void handleGetBootReasonResponse(byte[] seq, long ssn, byte errorCode)
    {
        // A null or empty payload, or an ssn of zero, ends handling here, and no listener hears
        // about that reply.
        if (seq == null || ssn == 0x0 || seq.length < 1)
        {
            return;
        }
        
        byte[] unparsedSeq = seq;
        
        // The first byte is widened with PrivateUtilities.toShort and looked up with
        // BootReasons.valueOf, and any later bytes are ignored. What comes back for a value with
        // no matching constant is decided in SystemInfoEnums.
        byte[] resultArray = Arrays.copyOfRange(unparsedSeq, 0, 1);
        unparsedSeq = Arrays.copyOfRange(unparsedSeq, resultArray.length, unparsedSeq.length);
        com.bravelio.android.convenience.autogen.commands.systemInfo.SystemInfoEnums.BootReasons flag = SystemInfoEnums.BootReasons.valueOf(PrivateUtilities.toShort(resultArray));
        
        ArrayList<HasGetBootReasonResponseListener> tmp = new ArrayList<HasGetBootReasonResponseListener>(_getBootReasonResponseListeners);
        for (HasGetBootReasonResponseListener listener : tmp)
        {
            ResponseStatus status = new ResponseStatus((byte)errorCode);
            GetBootReasonResponseListenerArgs allArgs = new GetBootReasonResponseListenerArgs(flag);
            
            listener.getBootReasonResponse(status, allArgs);
        }
    }

    @Override
    public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener)
    {
        // A listener added twice stays in the list once and so is called once per reply.
        if (!_getBootReasonResponseListeners.contains(listener))
        {
            _getBootReasonResponseListeners.add(listener);
        }
    }

    @Override
    public void getBootReason()
    {
        // Sends no payload, with 0xFF in the last argument where getBootReason(byte) passes the
        // caller's sourceId.
        _toy.sendApiCommand((byte)0x11, (byte)0x20, null, (byte)0xFF);
    }

    @Override
    public void handleFailure(byte mrsp, String msg, byte sequenceNumber)
    {
        byte errorCode = mrsp;
        ArrayList<HasGetBootReasonResponseListener> tmp = new ArrayList<HasGetBootReasonResponseListener>(_getBootReasonResponseListeners);
        for (HasGetBootReasonResponseListener listener : tmp)
        {
            ResponseStatus status = new ResponseStatus(false, errorCode, msg, sequenceNumber);
            // Listeners get null args on failure and must check the status before touching them.
            GetBootReasonResponseListenerArgs allArgs = null;
            listener.getBootReasonResponse(status, allArgs);
        }
    }

    @Override
    public void handleResponse(byte[] result, long ssn, byte mrsp)
    {
    	handleGetBootReasonResponse(result, ssn, mrsp);
    }

    @Override
    public void getBootReason(byte sourceId)
    {
        _toy.sendApiCommand((byte)0x11, (byte)0x20, null, sourceId);
    }

	@Override
	public void removeGetBootReasonResponseListener(
			HasGetBootReasonResponseListener listener) {
        _getBootReasonResponseListeners.remove(listener);
	}
}
