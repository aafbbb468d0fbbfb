package com.bravelio.android.convenience.autogen.commands.systemMode;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasEnableDesktoyModeResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemMode.HasEnableDesktoyModeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends pair 18/41 with a one-byte flag and reports replies only as a status.
 */
public class EnableDesktoyModeCommand implements HasEnableDesktoyModeCommand, HasEnableDesktoyModeWithTargetsCommand, HasCommandListenerHandler
{

		private Toy _toy;
		private List<HasEnableDesktoyModeResponseListener> _enableDesktoyModeResponseListeners = new ArrayList<HasEnableDesktoyModeResponseListener>();

        public EnableDesktoyModeCommand(Toy ownerToy)
        {
            _toy = ownerToy;
            ownerToy.registerApiCommand((byte) 18, (byte) 41, this); 
        }

	/**
	  * This Listener Handler is called by the dispatch loop when an EnableDesktoyModeResponse
	  * message is received in the dispatcher.
	  */
	private void handleEnableDesktoyModeResponse(byte[] params, long sequenceNumber, byte responseCode)
    {

		// Iterating a copy lets a listener add or remove listeners during its callback; such
		// changes apply from the next reply.
		List<HasEnableDesktoyModeResponseListener> listeners =
			new ArrayList<HasEnableDesktoyModeResponseListener>(_enableDesktoyModeResponseListeners);

		for ( HasEnableDesktoyModeResponseListener listener : listeners )
		{
			// There are no payload or sequence-number checks here, so every reply is passed on as
			// a status with no args.
			listener.enableDesktoyModeResponse(new ResponseStatus(responseCode));
		}

	}


	/**
	  * The HandleResponse Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
	public void handleResponse(byte[] params, long sequenceNumber, byte responseCode)
	{
		handleEnableDesktoyModeResponse(params, sequenceNumber, responseCode);
	}

	/**
	  * The HandleFailure Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
    public void handleFailure(byte sid, String resource, byte didNak)
    {
	List<HasEnableDesktoyModeResponseListener> listeners =
			new ArrayList<HasEnableDesktoyModeResponseListener>(_enableDesktoyModeResponseListeners);

		for ( HasEnableDesktoyModeResponseListener listener : listeners )
		{
			// Failures use the same listener method, with a status built from sid, resource and
			// didNak.
			listener.enableDesktoyModeResponse(new ResponseStatus(false, sid, resource, didNak));
		}

    }


	/**
	  * The AddUserCreatedListener Method is required to implement the HasEnableDesktoyModeCommand interface
	  */
	@Override
	public void addEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener listener)
			{
		// Each listener is kept once by equals; removing an absent listener does nothing.
		if(!_enableDesktoyModeResponseListeners.contains(listener))
		{
			_enableDesktoyModeResponseListeners.add(listener);
		}
	}

	/**
	  * The RemoveUserCreatedListener Method is required to implement the HasEnableDesktoyModeCommand interface
	  */
	@Override
	public void removeEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener listener)
			{
		_enableDesktoyModeResponseListeners.remove(listener);
	}



	/**
	  * Sends an EnableDesktoyMode with EnableDesktoyModeWithTargets command to the target devices ordered
	  */
	@Override
	public void enableDesktoyMode(boolean desktoyMode, final byte didTarget)
		{
		// Both overloads build the payload through toByteList, so they send identical bytes and
		// differ only in target.
		byte[] commandParams = PrivateUtilities.unwrapByteList(toByteList(desktoyMode));
		_toy.sendApiCommand((byte) 18, (byte) 41, commandParams, didTarget);		
	}


	/**
	  * Sends an EnableDesktoyMode with EnableDesktoyModeWithTargets command
	  */
	@Override
	public void enableDesktoyMode(boolean desktoyMode)
		{
		byte[] commandParams = PrivateUtilities.unwrapByteList(toByteList(desktoyMode));
		_toy.sendApiCommand((byte) 18, (byte) 41, commandParams, (byte)-1);
	}


	/**
	  * Convenience method that converts the desktoyMode parameter
	  * into a List of byte values to be converted to a byte array payload
	  */
	public static List<Byte> toByteList(boolean desktoyMode)
	{
		// EnableDesktoyMode parameters
		List<Byte> bAry = new ArrayList<Byte>();
		// Encodes the flag as exactly one byte: true gives [1] and false gives [0].
		bAry.add((byte)(desktoyMode ? 1 : 0));
		return bAry;
	}

	
}
