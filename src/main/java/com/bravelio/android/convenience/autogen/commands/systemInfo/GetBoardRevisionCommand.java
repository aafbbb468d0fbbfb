/*
 * Requests the board revision from a Toy and decodes the one-byte reply for registered listeners.
 * The constructor registers the instance under 0x11/0x03, so the Toy delivers replies for this
 * request to handleResponse or handleFailure. A successful reply is parsed once into rev. Each
 * listener then gets rev, wrapped in GetBoardRevisionResponseListenerArgs, together with a status.
 * On failure, listeners get a status marked false and null args.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetBoardRevisionResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetBoardRevisionWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Command Description:
 * 
 * Retrieve the board revision number.
 * 
 *         <summary>
 *             Retrieve board revision number
 *         </summary>
 */
public class GetBoardRevisionCommand implements HasGetBoardRevisionCommand, HasGetBoardRevisionWithTargetsCommand, HasCommandListenerHandler
{
    private Toy _toy;
    private List<HasGetBoardRevisionResponseListener> _getBoardRevisionResponseListeners = new ArrayList<HasGetBoardRevisionResponseListener>();
    
    public GetBoardRevisionCommand(Toy toy)
    {
        _toy = toy;
        toy.registerApiCommand((byte)0x11, (byte)0x03, (HasCommandListenerHandler)this);
    }
    
    private void handleGetBoardRevisionResponse(byte[] seq, long ssn, byte errorCode)
    {
        // A reply that is null, empty or has an ssn of zero is dropped without notifying any
        // listener, so no callback arrives at all in that case.
        if (seq == null || ssn == 0x0 || seq.length < 1)
        {
            return;
        }
        
        byte[] unparsedSeq = seq;
        
        // Only the first byte is read. For a reply {0x05, 0x07}, the array {0x05} goes to
        // PrivateUtilities.toShort and 0x07 is left unread.
        byte[] resultArray = Arrays.copyOfRange(unparsedSeq, 0, 1);
        unparsedSeq = Arrays.copyOfRange(unparsedSeq, resultArray.length, unparsedSeq.length);
        short rev = PrivateUtilities.toShort(resultArray);
        
        // Iterating a copy keeps the loop intact if a listener adds or removes listeners during
        // its callback.
        ArrayList<HasGetBoardRevisionResponseListener> tmp = new ArrayList<HasGetBoardRevisionResponseListener>(_getBoardRevisionResponseListeners);
        for (HasGetBoardRevisionResponseListener listener : tmp)
        {
            ResponseStatus status = new ResponseStatus((byte)errorCode);
            // A fresh args object is built for each listener, and all of them hold the same rev.
            GetBoardRevisionResponseListenerArgs allArgs = new GetBoardRevisionResponseListenerArgs(rev);
            
            listener.getBoardRevisionResponse(status, allArgs);
        }
    }

    @Override
    public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener)
    {
        if (!_getBoardRevisionResponseListeners.contains(listener))
        {
            _getBoardRevisionResponseListeners.add(listener);
        }
    }

    @Override
    public void getBoardRevision()
    {
        _toy.sendApiCommand((byte)0x11, (byte)0x03, null, (byte)0xFF);
    }

    @Override
    public void handleFailure(byte mrsp, String msg, byte sequenceNumber)
    {
        byte errorCode = mrsp;
        ArrayList<HasGetBoardRevisionResponseListener> tmp = new ArrayList<HasGetBoardRevisionResponseListener>(_getBoardRevisionResponseListeners);
        for (HasGetBoardRevisionResponseListener listener : tmp)
        {
            ResponseStatus status = new ResponseStatus(false, errorCode, msg, sequenceNumber);
            // Args are null on failure, so a listener must check the status before reading them.
            GetBoardRevisionResponseListenerArgs allArgs = null;
            listener.getBoardRevisionResponse(status, allArgs);
        }
    }

    @Override
    public void handleResponse(byte[] result, long ssn, byte mrsp)
    {
    	handleGetBoardRevisionResponse(result, ssn, mrsp);
    }

    @Override
    public void getBoardRevision(byte sourceId)
    {
        _toy.sendApiCommand((byte)0x11, (byte)0x03, null, sourceId);
    }

	@Override
	public void removeGetBoardRevisionResponseListener(
			HasGetBoardRevisionResponseListener listener) {
        _getBoardRevisionResponseListeners.remove(listener);
	}
}
