/*
 * Asks a toy for its charger state and reports the decoded state to registered listeners. The
 * constructor registers this object with the toy under (0, 0x26). Both getChargerState overloads
 * send that pair with no payload, one with target 0xFF and one with the caller's target.
 * handleResponse passes the reply to a parser that reads one byte, maps it to a
 * CoreEnums.ChargerStates value and calls every listener in a snapshot of the list. handleFailure
 * gives each listener a failure status and null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.core.GetChargerStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.autogen.targets.core.HasGetChargerStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
* Private implementation of HasGetChargerStateCommand 
*/
public class GetChargerStateCommand implements HasGetChargerStateCommand, HasGetChargerStateWithTargetsCommand, HasCommandListenerHandler 
{
	private Toy _toy;
	/**
	 * Keeps insertion order. Duplicates by equals are refused in add, so each listener is called
	 * at most once per reply.
	 */
	private List<HasGetChargerStateResponseListener> _getChargerStateResponseListeners;

	/**
	* Creates the command and registers it with the given toy.
	* @param toy The toy this command will be attached to.
	*/
	public GetChargerStateCommand(Toy toy)
	{
		_getChargerStateResponseListeners = new ArrayList<HasGetChargerStateResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte) 0, (byte) 0x26, GetChargerStateCommand.this);
	}

       @Override
       public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener)
       {
               if(!_getChargerStateResponseListeners.contains(listener))
               {
                       _getChargerStateResponseListeners.add(listener);
               }
       }

       @Override
       public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener)
       {
               _getChargerStateResponseListeners.remove(listener);
       }

	@Override
	public void getChargerState()
	{
		// The payload is null because the request has no parameters. 0xFF stands in for the target
		// when the caller gives none.
		_toy.sendApiCommand((byte) 0, (byte) 0x26, null, (byte) 0xFF);
	}

	@Override
	public void getChargerState(byte target)
	{
		_toy.sendApiCommand((byte) 0, (byte) 0x26, null, target);
	}
       @Override
       public void handleResponse(byte[] data, long packetsRemaining, byte transactionID)
       {
               handleGetChargerStateResponse(data, packetsRemaining, transactionID);
       }

       @Override
       public void handleFailure(byte errorCode, String errorDescription, byte transactionID)
       {
               List<HasGetChargerStateResponseListener> listenerList = new ArrayList<HasGetChargerStateResponseListener>(_getChargerStateResponseListeners);
               for(HasGetChargerStateResponseListener listener : listenerList)
               {
                       // Failure passes null arguments, so listeners must check the status before
                       // reading the charger state.
                       listener.getChargerStateResponse(new ResponseStatus(false, errorCode, errorDescription, transactionID), null);
               }
       }

	/**
        * Runs each of the listeners associated with handling getChargerStateResponse responses.
        */
       private void handleGetChargerStateResponse(byte []dataReceived, long packetsRemaining, byte transactionID)
       {
               List<HasGetChargerStateResponseListener> listenerList = new ArrayList<HasGetChargerStateResponseListener>(_getChargerStateResponseListeners);
               int index = 0;
               byte []currentBytes;

               if (dataReceived != null)
               {
                       // Listeners are called only when packetsRemaining is non-zero and at least
                       // one byte arrived. A null payload, an empty payload or a packetsRemaining
                       // of 0 returns without any callback.
                       if (packetsRemaining != 0 && dataReceived.length >= 1)
                       {
                               currentBytes = Arrays.copyOfRange(dataReceived, index, index + 1);
                               int currentVal = PrivateUtilities.toShort(currentBytes);
                               // ChargerStates.valueOf looks the number up in the enum's map, so
                               // 0, 1 and 2 give OUT, IN and UNKNOWN. Any other number yields
                               // null, which is passed to listeners as is.
                               CoreEnums.ChargerStates enumState = CoreEnums.ChargerStates.valueOf(currentVal);

                               // index marks the next unread byte. Nothing after the first byte is
                               // parsed.
                               index += currentBytes.length;

                               for (HasGetChargerStateResponseListener listener : listenerList)
                               {
                                       ResponseStatus responseStatus = new ResponseStatus(transactionID);

                                       // Each listener gets its own argument object wrapping the
                                       // same decoded state.
                                       GetChargerStateResponseListenerArgs listenerArgs = new GetChargerStateResponseListenerArgs(enumState);

                                       listener.getChargerStateResponse(responseStatus, listenerArgs);
                               }
                       }
               }
	}
}
