/*
 * Receives SOS notifications sent by the device and passes them to registered listeners. The
 * constructor registers this object with the owning Toy under the byte pair 17/62, and the Toy
 * then calls handleResponse or handleFailure. handleResponse decodes the first payload byte into a
 * SosMessages value and calls each listener with it. handleFailure calls each listener with a
 * failure status and null args.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSosMessageNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.SosMessageNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasSosMessageNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SosMessageNotifyCommand implements HasSosMessageNotifyCommand, HasSosMessageNotifyWithTargetsCommand, HasCommandListenerHandler
{

		private Toy _toy;
		private List<HasSosMessageNotifyListener> _sosMessageNotifyListeners = new ArrayList<HasSosMessageNotifyListener>();

        public SosMessageNotifyCommand(Toy ownerToy)
        {
            _toy = ownerToy;
            ownerToy.registerApiCommand((byte) 17, (byte) 62, this); 
        }

	/**
	  * This Listener Handler is called by the dispatch loop when an SosMessageNotify
	  * message is received in the dispatcher.
	  */
	private void handleSosMessageNotify(byte[] params, long sequenceNumber, byte responseCode)
    {

		// A null payload or a sequence number of 0 ends the call silently, so no listener is told
		// about it.
		if (params == null || sequenceNumber == 0 )
        {
            return;
        }

		if (params.length < 1)	{
			return;
		}

        int nextOffset = 0;

        // Only the first byte is decoded, and any extra bytes are ignored. Example: params {1}
        // copies to {1}, and if that decodes to 1, valueOf yields SUBPROCESSOR_CRASHED. A value
        // with no matching constant yields null, and listeners then get args holding null.
        byte[] arrSosMessage = Arrays.copyOfRange(params, nextOffset, 1);
		SystemInfoEnums.SosMessages sosMessage = SystemInfoEnums.SosMessages.valueOf(PrivateUtilities.toShort(arrSosMessage));

		nextOffset += arrSosMessage.length;

		// The loop runs over a copy, so a listener can add or remove listeners inside its callback
		// without disturbing this loop.
		List<HasSosMessageNotifyListener> listeners =
			new ArrayList<HasSosMessageNotifyListener>(_sosMessageNotifyListeners);

		for ( HasSosMessageNotifyListener listener : listeners )
		{
			listener.sosMessageNotify(new ResponseStatus(responseCode), 				new SosMessageNotifyListenerArgs(sosMessage));
		}

	}


	/**
	  * The HandleResponse Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
	public void handleResponse(byte[] params, long sequenceNumber, byte responseCode)
	{
		handleSosMessageNotify(params, sequenceNumber, responseCode);
	}

	/**
	  * The HandleFailure Method is required to implement the HasCommandListenerHandler interface
	  */
	@Override
    public void handleFailure(byte sid, String resource, byte didNak)
    {
	List<HasSosMessageNotifyListener> listeners =
			new ArrayList<HasSosMessageNotifyListener>(_sosMessageNotifyListeners);

		for ( HasSosMessageNotifyListener listener : listeners )
		{
			listener.sosMessageNotify(new ResponseStatus(false, sid, resource, didNak), null);
		}

    }


	/**
	  * The AddUserCreatedListener Method is required to implement the HasSosMessageNotifyCommand interface
	  */
	@Override
	public void addSosMessageNotifyListener(HasSosMessageNotifyListener listener)
			{
		// The contains check uses equals and keeps each listener registered once, so no listener
		// is called twice for one message.
		if(!_sosMessageNotifyListeners.contains(listener))
		{
			_sosMessageNotifyListeners.add(listener);
		}
	}

	/**
	  * The RemoveUserCreatedListener Method is required to implement the HasSosMessageNotifyCommand interface
	  */
	@Override
	public void removeSosMessageNotifyListener(HasSosMessageNotifyListener listener)
			{
		_sosMessageNotifyListeners.remove(listener);
	}



}
