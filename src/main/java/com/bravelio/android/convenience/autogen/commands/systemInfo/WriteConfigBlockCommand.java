package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasWriteConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasWriteConfigBlockWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends pair 17/43 with no payload and reports each reply only as a status; any reply payload is
 * never parsed.
 */
public class WriteConfigBlockCommand implements HasWriteConfigBlockCommand, HasWriteConfigBlockWithTargetsCommand, HasCommandListenerHandler
{

		private Toy _toy;
		private List<HasWriteConfigBlockResponseListener> _writeConfigBlockResponseListeners = new ArrayList<HasWriteConfigBlockResponseListener>();

        public WriteConfigBlockCommand(Toy ownerToy)
        {
            _toy = ownerToy;
            ownerToy.registerApiCommand((byte) 17, (byte) 43, this); 
        }

	/**
	  * This Listener Handler is called by the dispatch loop when an WriteConfigBlockResponse
	  * message is received in the dispatcher.
	  */
	private void handleWriteConfigBlockResponse(byte[] params, long sequenceNumber, byte responseCode)
    {

		// Iterating a copy lets listeners add or remove listeners inside the callback; such
		// changes take effect from the next reply.
		List<HasWriteConfigBlockResponseListener> listeners =
			new ArrayList<HasWriteConfigBlockResponseListener>(_writeConfigBlockResponseListeners);

		for ( HasWriteConfigBlockResponseListener listener : listeners )
		{
			// There are no params or sequence-number checks here, so every reply, including one
			// with sequence number 0, reaches the listeners as a status only.
			listener.writeConfigBlockResponse(new ResponseStatus(responseCode));
		}

	}


	/**
	  * The HandleResponse Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
	public void handleResponse(byte[] params, long sequenceNumber, byte responseCode)
	{
		handleWriteConfigBlockResponse(params, sequenceNumber, responseCode);
	}

	/**
	  * The HandleFailure Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
    public void handleFailure(byte sid, String resource, byte didNak)
    {
	List<HasWriteConfigBlockResponseListener> listeners =
			new ArrayList<HasWriteConfigBlockResponseListener>(_writeConfigBlockResponseListeners);

		for ( HasWriteConfigBlockResponseListener listener : listeners )
		{
			// Failures reuse the same callback, with a status built from sid, resource and didNak.
			listener.writeConfigBlockResponse(new ResponseStatus(false, sid, resource, didNak));
		}

    }


	/**
	  * The AddUserCreatedListener Method is required to implement the HasWriteConfigBlockCommand interface
	  */
	@Override
	public void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener)
			{
		// Duplicate adds are ignored, and removing a listener that was never added does nothing.
		if(!_writeConfigBlockResponseListeners.contains(listener))
		{
			_writeConfigBlockResponseListeners.add(listener);
		}
	}

	/**
	  * The RemoveUserCreatedListener Method is required to implement the HasWriteConfigBlockCommand interface
	  */
	@Override
	public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener)
			{
		_writeConfigBlockResponseListeners.remove(listener);
	}



	/**
	  * Sends an WriteConfigBlock with WriteConfigBlockWithTargets command to the target devices ordered
	  */
	@Override
	public void writeConfigBlock(final byte didTarget)
		{
		final byte[] params = null;
		_toy.sendApiCommand((byte) 17, (byte) 43, params, didTarget);		
	}


	/**
	  * Sends an WriteConfigBlock with WriteConfigBlockWithTargets command
	  */
	@Override
	public void writeConfigBlock()
		{
		// Uses the same command pair and null payload as the targeted overload; only didTarget
		// differs.
		_toy.sendApiCommand((byte) 17, (byte) 43, null, (byte)-1);
	}
	
}
