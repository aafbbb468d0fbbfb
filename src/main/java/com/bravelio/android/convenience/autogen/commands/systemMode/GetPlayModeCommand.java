package com.bravelio.android.convenience.autogen.commands.systemMode;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemMode.GetPlayModeResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetPlayModeResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemMode.HasGetPlayModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sends pair 18/39 with no payload; the reply carries a two-byte play mode.
 */
public class GetPlayModeCommand implements HasGetPlayModeCommand, HasGetPlayModeWithTargetsCommand, HasCommandListenerHandler
{

		private Toy _toy;
		private List<HasGetPlayModeResponseListener> _getPlayModeResponseListeners = new ArrayList<HasGetPlayModeResponseListener>();

        public GetPlayModeCommand(Toy ownerToy)
        {
            _toy = ownerToy;
            ownerToy.registerApiCommand((byte) 18, (byte) 39, this); 
        }

	/**
	  * This Listener Handler is called by the dispatch loop when an GetPlayModeResponse
	  * message is received in the dispatcher.
	  */
	private void handleGetPlayModeResponse(byte[] params, long sequenceNumber, byte responseCode)
    {

		// Replies with no payload or with sequence number 0 are dropped without notifying
		// listeners.
		if (params == null || sequenceNumber == 0 )
        {
            return;
        }

		// Payloads shorter than two bytes are dropped silently; bytes after the first two are
		// ignored.
		if (params.length < 2)	{
			return;
		}

        int nextOffset = 0;

        byte[] arrPlayMode = Arrays.copyOfRange(params, nextOffset, 2);
		// The play mode is passed on as an int with no enum lookup applied.
		int playMode = PrivateUtilities.toInt(arrPlayMode);

		nextOffset += arrPlayMode.length;

		// Iterating a copy lets listeners add or remove listeners during the callback; such
		// changes apply from the next reply.
		List<HasGetPlayModeResponseListener> listeners =
			new ArrayList<HasGetPlayModeResponseListener>(_getPlayModeResponseListeners);

		for ( HasGetPlayModeResponseListener listener : listeners )
		{
			listener.getPlayModeResponse(new ResponseStatus(responseCode), 				new GetPlayModeResponseListenerArgs(playMode));
		}

	}


	/**
	  * The HandleResponse Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
	public void handleResponse(byte[] params, long sequenceNumber, byte responseCode)
	{
		handleGetPlayModeResponse(params, sequenceNumber, responseCode);
	}

	/**
	  * The HandleFailure Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
    public void handleFailure(byte sid, String resource, byte didNak)
    {
	List<HasGetPlayModeResponseListener> listeners =
			new ArrayList<HasGetPlayModeResponseListener>(_getPlayModeResponseListeners);

		for ( HasGetPlayModeResponseListener listener : listeners )
		{
			// On failure the args are null, so listeners must check the status before reading
			// them.
			listener.getPlayModeResponse(new ResponseStatus(false, sid, resource, didNak), null);
		}

    }


	/**
	  * The AddUserCreatedListener Method is required to implement the HasGetPlayModeCommand interface
	  */
	@Override
	public void addGetPlayModeResponseListener(HasGetPlayModeResponseListener listener)
			{
		// Each listener is kept once by equals; repeated adds are ignored.
		if(!_getPlayModeResponseListeners.contains(listener))
		{
			_getPlayModeResponseListeners.add(listener);
		}
	}

	/**
	  * The RemoveUserCreatedListener Method is required to implement the HasGetPlayModeCommand interface
	  */
	@Override
	public void removeGetPlayModeResponseListener(HasGetPlayModeResponseListener listener)
			{
		_getPlayModeResponseListeners.remove(listener);
	}



	/**
	  * Sends an GetPlayMode with GetPlayModeWithTargets command to the target devices ordered
	  */
	@Override
	public void getPlayMode(final byte didTarget)
		{
		final byte[] params = null;
		_toy.sendApiCommand((byte) 18, (byte) 39, params, didTarget);		
	}


	/**
	  * Sends an GetPlayMode with GetPlayModeWithTargets command
	  */
	@Override
	public void getPlayMode()
		{
		_toy.sendApiCommand((byte) 18, (byte) 39, null, (byte)-1);
	}
	
}
