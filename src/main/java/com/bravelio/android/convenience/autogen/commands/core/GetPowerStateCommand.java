/*
 * Requests a toy's power state and decodes a fixed eight-byte reply into five values for
 * registered listeners. The constructor registers this object with the toy under (0, 0x20), and
 * both getPowerState overloads send that pair with no payload. handleResponse feeds a parser that
 * walks the bytes with one index: a version byte, then a state byte mapped through
 * CoreEnums.PowerStates, then three two-byte fields for battery voltage, charge count and seconds
 * since charge. Only a reply that passes every nested length check reaches listeners.
 * handleFailure gives each listener a failure status and null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.core.GetPowerStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListener;
import com.bravelio.android.convenience.autogen.targets.core.HasGetPowerStateWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
* Private implementation of HasGetPowerStateCommand 
*/
public class GetPowerStateCommand implements HasGetPowerStateCommand, HasGetPowerStateWithTargetsCommand, HasCommandListenerHandler 
{
	private Toy _toy;
	/**
	 * Keeps insertion order. The add method refuses duplicates by equals, so a listener added
	 * twice is called once per reply.
	 */
	private List<HasGetPowerStateResponseListener> _getPowerStateResponseListeners;

	/**
	* Creates the command and registers it with the given toy.
	* @param toy The toy this command will be attached to.
	*/
	public GetPowerStateCommand(Toy toy)
	{
		_getPowerStateResponseListeners = new ArrayList<HasGetPowerStateResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte) 0, (byte) 0x20, GetPowerStateCommand.this);
	}

       @Override
       public void addGetPowerStateResponseListener(HasGetPowerStateResponseListener listener)
       {
               if(!_getPowerStateResponseListeners.contains(listener))
               {
                       _getPowerStateResponseListeners.add(listener);
               }
       }

       @Override
       public void removeGetPowerStateResponseListener(HasGetPowerStateResponseListener listener)
       {
               _getPowerStateResponseListeners.remove(listener);
       }

	@Override
	public void getPowerState()
	{
		// The payload is null because the request has no parameters. 0xFF is used as the target
		// when none is given.
		_toy.sendApiCommand((byte) 0, (byte) 0x20, null, (byte) 0xFF);
	}

	@Override
	public void getPowerState(byte target)
	{
		_toy.sendApiCommand((byte) 0, (byte) 0x20, null, target);
	}
       @Override
       public void handleResponse(byte[] data, long packetsRemaining, byte transactionID)
       {
               handleGetPowerStateResponse(data, packetsRemaining, transactionID);
       }

       @Override
       public void handleFailure(byte errorCode, String errorDescription, byte transactionID)
       {
               List<HasGetPowerStateResponseListener> listenerList = new ArrayList<HasGetPowerStateResponseListener>(_getPowerStateResponseListeners);
               for(HasGetPowerStateResponseListener listener : listenerList)
               {
                       // Failure passes null arguments, so listeners must check the status before
                       // reading any power fields.
                       listener.getPowerStateResponse(new ResponseStatus(false, errorCode, errorDescription, transactionID), null);
               }
       }

	/**
        * Runs each of the listeners associated with handling getPowerStateResponse responses.
        */
       private void handleGetPowerStateResponse(byte []dataReceived, long packetsRemaining, byte transactionID)
       {
               List<HasGetPowerStateResponseListener> listenerList = new ArrayList<HasGetPowerStateResponseListener>(_getPowerStateResponseListeners);
               int index = 0;
               byte []currentBytes;

               if (dataReceived != null)
               {
                       // The layout read below is offset 0 version, 1 state, 2 to 3 voltage, 4 to
                       // 5 charge count and 6 to 7 seconds since charge, so eight bytes are
                       // needed. A null payload, a packetsRemaining of 0 or any shorter reply
                       // returns without a callback. A seven-byte reply, for example, passes every
                       // check except the last.
                       if (packetsRemaining != 0 && dataReceived.length >= 1)
                       {
                               currentBytes = Arrays.copyOfRange(dataReceived, index, index + 1);
                               short recVersion = PrivateUtilities.toShort(currentBytes);

                               index += currentBytes.length;

                               // Each check compares the bytes left after index with the width of
                               // the next field, so no read goes past the end of the array.
                               if((dataReceived.length - index) >= 1)
                               {
                                       currentBytes = Arrays.copyOfRange(dataReceived, index, index + 1);
                                       int currentVal = PrivateUtilities.toShort(currentBytes);
                                       // The numbers 0 to 4 map to UNKNOWN through CRITICAL. Any
                                       // other number gives null, which is still passed to
                                       // listeners.
                                       CoreEnums.PowerStates recState = CoreEnums.PowerStates.valueOf(currentVal);

                                       index += currentBytes.length;

                                       if((dataReceived.length - index) >= 2)
                                       {
                                               currentBytes = Arrays.copyOfRange(dataReceived, index, index + 2);
                                               // The two-byte integer is divided by 100 in float,
                                               // so a raw 741 becomes 7.41.
                                               float batteryVoltage = ((float)PrivateUtilities.toInt(currentBytes)) / ((float)100);

                                               index += currentBytes.length;

                                               if((dataReceived.length - index) >= 2)
                                               {
                                                       currentBytes = Arrays.copyOfRange(dataReceived, index, index + 2);
                                                       int chargeCount = PrivateUtilities.toInt(currentBytes);

                                                       index += currentBytes.length;

                                                       if((dataReceived.length - index) >= 2)
                                                       {
                                                               currentBytes = Arrays.copyOfRange(dataReceived, index, index + 2);
                                                               int secondsSinceCharge = PrivateUtilities.toInt(currentBytes);

                                                               index += currentBytes.length;

                                                               // Every listener gets new status and argument
                                                               // objects carrying the same five decoded values.
                                                               for (HasGetPowerStateResponseListener listener : listenerList)
                                                               {
                                                                       ResponseStatus responseStatus = new ResponseStatus(transactionID);

                                                                       GetPowerStateResponseListenerArgs listenerArgs = new GetPowerStateResponseListenerArgs(recVersion, recState, batteryVoltage, chargeCount, secondsSinceCharge);

                                                                       listener.getPowerStateResponse(responseStatus, listenerArgs);
                                                               }
                                                       }
                                               }
                                       }
                               }
                       }
               }
	}
}
