/*
 * Turns battery-state-change notification on or off on a toy and passes the toy's acknowledgement
 * to registered listeners. The constructor registers this object with the toy under (0, 0x21), the
 * same pair both enableBatteryStateChangedNotify overloads send with. The flag becomes a one-byte
 * payload through toByteList and is flattened by PrivateUtilities.unwrapByteList. It is then sent
 * either with target 0xFF or with the caller's target byte. handleResponse and handleFailure each
 * notify a snapshot of the listener list, one call per listener.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.core.HasEnableBatteryStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
* Private implementation of HasEnableBatteryStateChangedNotifyCommand 
*/
public class EnableBatteryStateChangedNotifyCommand implements HasEnableBatteryStateChangedNotifyCommand, HasEnableBatteryStateChangedNotifyWithTargetsCommand, HasCommandListenerHandler 
{
	private Toy _toy;
	/**
	 * Keeps insertion order. The add method refuses duplicates by equals, so a listener added
	 * twice is still called only once per reply.
	 */
	private List<HasEnableBatteryStateChangedNotifyResponseListener> _enableBatteryStateChangedNotifyResponseListeners;

	/**
	* Creates the command and registers it with the given toy.
	* @param toy The toy this command will be attached to.
	*/
	public EnableBatteryStateChangedNotifyCommand(Toy toy)
	{
		_enableBatteryStateChangedNotifyResponseListeners = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>();
		_toy = toy;
		// The pair (0, 0x21) must match the pair passed to sendApiCommand in both overloads below,
		// or replies would not reach this handler.
		_toy.registerApiCommand((byte) 0, (byte) 0x21, EnableBatteryStateChangedNotifyCommand.this);
	}

       @Override
       public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener)
       {
               if(!_enableBatteryStateChangedNotifyResponseListeners.contains(listener))
               {
                       _enableBatteryStateChangedNotifyResponseListeners.add(listener);
               }
       }

       @Override
       public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener)
       {
               // Removes the first equal entry. If the listener was never added, the list is left
               // unchanged.
               _enableBatteryStateChangedNotifyResponseListeners.remove(listener);
       }

	@Override
	public void enableBatteryStateChangedNotify(boolean on)
	{
		ArrayList<Byte> byteList = new ArrayList<Byte>();

		byteList.addAll(EnableBatteryStateChangedNotifyCommand.toByteList(on));

		byte []data = PrivateUtilities.unwrapByteList(byteList);
		// Without a target argument the command goes out with 0xFF. The overload below substitutes
		// the caller's byte.
		_toy.sendApiCommand((byte) 0, (byte) 0x21, data, (byte) 0xFF);
	}

	@Override
	public void enableBatteryStateChangedNotify(boolean on, byte target)
	{
		ArrayList<Byte> byteList = new ArrayList<Byte>();

		byteList.addAll(EnableBatteryStateChangedNotifyCommand.toByteList(on));

		byte []data = PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 0, (byte) 0x21, data, target);
	}

	/**
	* Convert a single Boolean into a List holding one byte (1 or 0).
	*/
	public static List<Byte> toByteList(boolean state)
	{
		List<Byte> byteList = new ArrayList<Byte>();
		// true encodes as 0x01 and false as 0x00, so the payload is always exactly one byte.
		byteList.add((state ? (byte)0x01 : (byte)0x00));
		return byteList;
	}

       @Override
       public void handleResponse(byte[] data, long packetsRemaining, byte transactionID)
       {
               handleEnableBatteryStateChangedNotifyResponse(data, packetsRemaining, transactionID);
       }

       @Override
       public void handleFailure(byte errorCode, String errorDescription, byte transactionID)
       {
               // Iterating over a copy keeps a listener that adds or removes listeners during its
               // callback from breaking the loop over the ArrayList.
               List<HasEnableBatteryStateChangedNotifyResponseListener> listenerList = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>(_enableBatteryStateChangedNotifyResponseListeners);
               for(HasEnableBatteryStateChangedNotifyResponseListener listener : listenerList)
               {
                       // A new failure status is built for each listener, carrying false, the
                       // error code, the description and the transaction id.
                       listener.enableBatteryStateChangedNotifyResponse(new ResponseStatus(false, errorCode, errorDescription, transactionID));
               }
       }

	/**
        * Runs each of the listeners associated with handling enableBatteryStateChangedNotifyResponse responses.
        */
       private void handleEnableBatteryStateChangedNotifyResponse(byte []dataReceived, long packetsRemaining, byte transactionID)
       {
               List<HasEnableBatteryStateChangedNotifyResponseListener> listenerList = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>(_enableBatteryStateChangedNotifyResponseListeners);

               for (HasEnableBatteryStateChangedNotifyResponseListener listener : listenerList)
               {
                       // No payload is read from the reply. The status carries only transactionID.
                       ResponseStatus responseStatus = new ResponseStatus(transactionID);

                       listener.enableBatteryStateChangedNotifyResponse(responseStatus);
               }
	}
}
