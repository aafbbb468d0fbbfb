/*
 * Asks a Toy to erase one configuration block, chosen by a numeric block id, and passes each reply
 * to registered listeners. The constructor registers the instance with the Toy under 0x11/0x2E,
 * which both send methods also use, so replies come back through handleResponse and handleFailure.
 * The block id becomes the request payload through toByteList. Listeners receive only a
 * ResponseStatus, whether the outcome is success or failure.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEraseConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasEraseConfigBlockWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Description:
 * 
 * Erase a configuration block.
 * 
 *         <summary>
 *             Erase a configuration block
 *         </summary>
 */
public class EraseConfigBlockCommand implements HasEraseConfigBlockCommand, HasEraseConfigBlockWithTargetsCommand, HasCommandListenerHandler
{
    private Toy _toy;
    /**
     * Each listener appears at most once, because the add method checks contains before adding.
     */
    private List<HasEraseConfigBlockResponseListener> _eraseConfigBlockResponseListeners = new ArrayList<HasEraseConfigBlockResponseListener>();
    
    public EraseConfigBlockCommand(Toy toy)
    {
        _toy = toy;
        toy.registerApiCommand((byte)0x11, (byte)0x2E, (HasCommandListenerHandler)this);
    }
    
    private void handleEraseConfigBlockResponse(byte[] seq, long ssn, byte errorCode)
    {
        // Listeners are called from a copy so that one may unregister itself during the callback
        // without breaking iteration.
        ArrayList<HasEraseConfigBlockResponseListener> tmp = new ArrayList<HasEraseConfigBlockResponseListener>(_eraseConfigBlockResponseListeners);
        for (HasEraseConfigBlockResponseListener listener : tmp)
        {
            ResponseStatus status = new ResponseStatus((byte)errorCode);
            
            listener.eraseConfigBlockResponse(status);
        }
    }

    /**
     * Builds the payload in two steps: PrivateUtilities.convertLongToInt narrows the long id to an
     * int, then PrivateUtilities.toByteList expands that int into bytes. Those helpers decide the
     * byte count and byte order, and how a value outside the int range is treated.
     */
    public static List<Byte> toByteList(long blockId)
    {
        ArrayList<Byte> result = new ArrayList<Byte>();
        
        result.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(blockId)));
        
        return result;
    }
    
    @Override
    public void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener)
    {
        if (!_eraseConfigBlockResponseListeners.contains(listener))
        {
            _eraseConfigBlockResponseListeners.add(listener);
        }
    }

    @Override
    public void eraseConfigBlock(long blockId)
    {
        byte[] param = PrivateUtilities.unwrapByteList(toByteList(blockId));
        _toy.sendApiCommand((byte)0x11, (byte)0x2E, param, (byte)0xFF);
    }

    @Override
    public void handleFailure(byte mrsp, String msg, byte sequenceNumber)
    {
        byte errorCode = mrsp;
        ArrayList<HasEraseConfigBlockResponseListener> tmp = new ArrayList<HasEraseConfigBlockResponseListener>(_eraseConfigBlockResponseListeners);
        for (HasEraseConfigBlockResponseListener listener : tmp)
        {
            // Failure statuses are marked false and carry the message and sequence number; the
            // success path has only the error code.
            ResponseStatus status = new ResponseStatus(false, errorCode, msg, sequenceNumber);
            
            listener.eraseConfigBlockResponse(status);
        }
    }

    @Override
    public void handleResponse(byte[] result, long ssn, byte mrsp)
    {
    	handleEraseConfigBlockResponse(result, ssn, mrsp);
    }

    @Override
    public void eraseConfigBlock(long blockId, byte sourceId)
    {
        // Sends the same payload as the overload without a target; only the last argument changes,
        // from 0xFF to sourceId.
        byte[] param = PrivateUtilities.unwrapByteList(toByteList(blockId));
        _toy.sendApiCommand((byte)0x11, (byte)0x2E, param, sourceId);
    }

	@Override
	public void removeEraseConfigBlockResponseListener(
			HasEraseConfigBlockResponseListener listener) {
        _eraseConfigBlockResponseListeners.remove(listener);
	}
}
