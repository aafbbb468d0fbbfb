package com.bravelio.android.convenience.autogen.commands.systemMode;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemMode.GetOutOfBoxStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetOutOfBoxStateResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemMode.HasGetOutOfBoxStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends pair 18/43 with no payload; the first byte of the reply is read as the out-of-box flag.
 */
public class GetOutOfBoxStateCommand implements HasGetOutOfBoxStateCommand, HasGetOutOfBoxStateWithTargetsCommand, HasCommandListenerHandler
{

		private Toy _toy;
		private List<HasGetOutOfBoxStateResponseListener> _getOutOfBoxStateResponseListeners = new ArrayList<HasGetOutOfBoxStateResponseListener>();

        public GetOutOfBoxStateCommand(Toy ownerToy)
        {
            _toy = ownerToy;
            ownerToy.registerApiCommand((byte) 18, (byte) 43, this); 
        }

	/**
	  * This Listener Handler is called by the dispatch loop when an GetOutOfBoxStateResponse
	  * message is received in the dispatcher.
	  */
	private void handleGetOutOfBoxStateResponse(byte[] params, long sequenceNumber, byte responseCode)
    {

		// Replies with no payload or with sequence number 0 are dropped without notifying
		// listeners.
		if (params == null || sequenceNumber == 0 )
        {
            return;
        }


        int nextOffset = 0;

        // Java bytes are signed: 1 gives true and 0 gives false, while 0x80 to 0xFF read as -128
        // to -1 and also give false. Only byte 0 is read.
        boolean outOfBoxState = params[nextOffset] > 0;

		// Iterating a copy lets listeners add or remove listeners during the callback; such
		// changes apply from the next reply.
		List<HasGetOutOfBoxStateResponseListener> listeners =
			new ArrayList<HasGetOutOfBoxStateResponseListener>(_getOutOfBoxStateResponseListeners);

		for ( HasGetOutOfBoxStateResponseListener listener : listeners )
		{
			listener.getOutOfBoxStateResponse(new ResponseStatus(responseCode), 				new GetOutOfBoxStateResponseListenerArgs(outOfBoxState));
		}

	}


	/**
	  * The HandleResponse Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
	public void handleResponse(byte[] params, long sequenceNumber, byte responseCode)
	{
		handleGetOutOfBoxStateResponse(params, sequenceNumber, responseCode);
	}

	/**
	  * The HandleFailure Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
    public void handleFailure(byte sid, String resource, byte didNak)
    {
	List<HasGetOutOfBoxStateResponseListener> listeners =
			new ArrayList<HasGetOutOfBoxStateResponseListener>(_getOutOfBoxStateResponseListeners);

		for ( HasGetOutOfBoxStateResponseListener listener : listeners )
		{
			// On failure the args are null, so listeners must check the status before reading
			// them.
			listener.getOutOfBoxStateResponse(new ResponseStatus(false, sid, resource, didNak), null);
		}

    }


	/**
	  * The AddUserCreatedListener Method is required to implement the HasGetOutOfBoxStateCommand interface
	  */
	@Override
	public void addGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener)
			{
		// Each listener is kept once by equals; repeated adds are ignored.
		if(!_getOutOfBoxStateResponseListeners.contains(listener))
		{
			_getOutOfBoxStateResponseListeners.add(listener);
		}
	}

	/**
	  * The RemoveUserCreatedListener Method is required to implement the HasGetOutOfBoxStateCommand interface
	  */
	@Override
	public void removeGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener)
			{
		_getOutOfBoxStateResponseListeners.remove(listener);
	}



	/**
	  * Sends an GetOutOfBoxState with GetOutOfBoxStateWithTargets command to the target devices ordered
	  */
	@Override
	public void getOutOfBoxState(final byte didTarget)
		{
		final byte[] params = null;
		_toy.sendApiCommand((byte) 18, (byte) 43, params, didTarget);		
	}


	/**
	  * Sends an GetOutOfBoxState with GetOutOfBoxStateWithTargets command
	  */
	@Override
	public void getOutOfBoxState()
		{
		_toy.sendApiCommand((byte) 18, (byte) 43, null, (byte)-1);
	}
	
}
