package com.bravelio.android.convenience.autogen.commands.systemMode;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasEnableOutOfBoxStateResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemMode.HasEnableOutOfBoxStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends pair 18/44 with a one-byte flag and reports replies only as a status, without args.
 */
public class EnableOutOfBoxStateCommand implements HasEnableOutOfBoxStateCommand, HasEnableOutOfBoxStateWithTargetsCommand, HasCommandListenerHandler
{

		private Toy _toy;
		private List<HasEnableOutOfBoxStateResponseListener> _enableOutOfBoxStateResponseListeners = new ArrayList<HasEnableOutOfBoxStateResponseListener>();

        public EnableOutOfBoxStateCommand(Toy ownerToy)
        {
            _toy = ownerToy;
            ownerToy.registerApiCommand((byte) 18, (byte) 44, this); 
        }

	/**
	  * This Listener Handler is called by the dispatch loop when an EnableOutOfBoxStateResponse
	  * message is received in the dispatcher.
	  */
	private void handleEnableOutOfBoxStateResponse(byte[] params, long sequenceNumber, byte responseCode)
    {

		// Iterating a copy lets a listener add or remove listeners during its callback; such
		// changes apply from the next reply.
		List<HasEnableOutOfBoxStateResponseListener> listeners =
			new ArrayList<HasEnableOutOfBoxStateResponseListener>(_enableOutOfBoxStateResponseListeners);

		for ( HasEnableOutOfBoxStateResponseListener listener : listeners )
		{
			// There are no payload or sequence-number checks here, so every reply reaches
			// listeners as a status alone.
			listener.enableOutOfBoxStateResponse(new ResponseStatus(responseCode));
		}

	}


	/**
	  * The HandleResponse Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
	public void handleResponse(byte[] params, long sequenceNumber, byte responseCode)
	{
		handleEnableOutOfBoxStateResponse(params, sequenceNumber, responseCode);
	}

	/**
	  * The HandleFailure Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
    public void handleFailure(byte sid, String resource, byte didNak)
    {
	List<HasEnableOutOfBoxStateResponseListener> listeners =
			new ArrayList<HasEnableOutOfBoxStateResponseListener>(_enableOutOfBoxStateResponseListeners);

		for ( HasEnableOutOfBoxStateResponseListener listener : listeners )
		{
			// Failures use the same listener method, with a status built from sid, resource and
			// didNak.
			listener.enableOutOfBoxStateResponse(new ResponseStatus(false, sid, resource, didNak));
		}

    }


	/**
	  * The AddUserCreatedListener Method is required to implement the HasEnableOutOfBoxStateCommand interface
	  */
	@Override
	public void addEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener listener)
			{
		// Each listener is kept once by equals; removing an absent listener does nothing.
		if(!_enableOutOfBoxStateResponseListeners.contains(listener))
		{
			_enableOutOfBoxStateResponseListeners.add(listener);
		}
	}

	/**
	  * The RemoveUserCreatedListener Method is required to implement the HasEnableOutOfBoxStateCommand interface
	  */
	@Override
	public void removeEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener listener)
			{
		_enableOutOfBoxStateResponseListeners.remove(listener);
	}



	/**
	  * Sends an EnableOutOfBoxState with EnableOutOfBoxStateWithTargets command to the target devices ordered
	  */
	@Override
	public void enableOutOfBoxState(boolean enableOutOfBoxState, final byte didTarget)
		{
		// Both overloads build the payload through toByteList, so the bytes sent are identical and
		// only the target differs.
		byte[] commandParams = PrivateUtilities.unwrapByteList(toByteList(enableOutOfBoxState));
		_toy.sendApiCommand((byte) 18, (byte) 44, commandParams, didTarget);		
	}


	/**
	  * Sends an EnableOutOfBoxState with EnableOutOfBoxStateWithTargets command
	  */
	@Override
	public void enableOutOfBoxState(boolean enableOutOfBoxState)
		{
		byte[] commandParams = PrivateUtilities.unwrapByteList(toByteList(enableOutOfBoxState));
		_toy.sendApiCommand((byte) 18, (byte) 44, commandParams, (byte)-1);
	}


	/**
	  * Convenience method that converts the enableOutOfBoxState parameter
	  * into a List of byte values to be converted to a byte array payload
	  */
	public static List<Byte> toByteList(boolean enableOutOfBoxState)
	{
		// EnableOutOfBoxState parameters
		List<Byte> bAry = new ArrayList<Byte>();
		// Encodes the flag as exactly one byte: true gives [1] and false gives [0]. The list
		// always has one element.
		bAry.add((byte)(enableOutOfBoxState ? 1 : 0));
		return bAry;
	}

	
}
