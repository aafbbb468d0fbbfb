/*
 * Sends a set-name request to a toy and passes the outcome to registered listeners. The
 * constructor registers this object with the toy under the pair (25, 3), and both setBluetoothName
 * overloads send with that same pair. Each overload encodes the name through toByteList, flattens
 * it with PrivateUtilities.unwrapByteList and hands the bytes to the toy. Replies come in through
 * handleResponse or handleFailure, and each of these walks a snapshot of the listener list and
 * calls setBluetoothNameResponse once per listener.
 */
package com.bravelio.android.convenience.autogen.commands.connection;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.targets.connection.HasSetBluetoothNameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
* Private implementation of HasSetBluetoothNameCommand 
*/
public class SetBluetoothNameCommand implements HasSetBluetoothNameCommand, HasSetBluetoothNameWithTargetsCommand, HasCommandListenerHandler 
{
	private Toy _toy;
	/**
	 * Keeps insertion order. The add method skips any listener already present by equals, so each
	 * registered listener is notified once per reply.
	 */
	private List<HasSetBluetoothNameResponseListener> _setBluetoothNameResponseListeners;

	/**
	* Creates the command and registers it with the given toy.
	* @param toy The toy this command will be attached to.
	*/
	public SetBluetoothNameCommand(Toy toy)
	{
		_setBluetoothNameResponseListeners = new ArrayList<HasSetBluetoothNameResponseListener>();
		_toy = toy;
		// Passes this object as the handler for (25, 3). The byte pair must match the one used in
		// both sendApiCommand calls below.
		_toy.registerApiCommand((byte) 25, (byte) 3, SetBluetoothNameCommand.this);
	}

       @Override
       public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
       {
               if(!_setBluetoothNameResponseListeners.contains(listener))
               {
                       _setBluetoothNameResponseListeners.add(listener);
               }
       }

       @Override
       public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
       {
               // ArrayList.remove drops the first equal entry and leaves the list unchanged if the
               // listener was never added.
               _setBluetoothNameResponseListeners.remove(listener);
       }

	@Override
	public void setBluetoothName(String name)
	{
		ArrayList<Byte> byteList = new ArrayList<Byte>();

		byteList.addAll(SetBluetoothNameCommand.toByteList(name));

		byte []data = PrivateUtilities.unwrapByteList(byteList);
		// When the caller gives no target, the command goes out with 0xFF. The overload below
		// passes the caller's byte in its place.
		_toy.sendApiCommand((byte) 25, (byte) 3, data, (byte) 0xFF);
	}

	@Override
	public void setBluetoothName(String name, byte target)
	{
		ArrayList<Byte> byteList = new ArrayList<Byte>();

		byteList.addAll(SetBluetoothNameCommand.toByteList(name));

		byte []data = PrivateUtilities.unwrapByteList(byteList);
		_toy.sendApiCommand((byte) 25, (byte) 3, data, target);
	}

	/**
	* Convert a single String into a null-terminated List of ASCII bytes.
	*/
	public static List<Byte> toByteList(String name)
	{
		if(name == null)
		{
			name = "";
		}
		// The terminator is appended after the null check, so null and the empty string both
		// encode to the single character \0, and "ab" is passed on as the three characters a, b,
		// \0.
		name = name.concat("\0");
		List<Byte> byteList = new ArrayList<Byte>();
		byteList.addAll(PrivateUtilities.toAsciiByteList(name));
		return byteList;
	}

       @Override
       public void handleResponse(byte[] data, long packetsRemaining, byte transactionID)
       {
               handleSetBluetoothNameResponse(data, packetsRemaining, transactionID);
       }

       @Override
       public void handleFailure(byte errorCode, String errorDescription, byte transactionID)
       {
               // Iterating over a copy lets a listener add or remove listeners during its callback
               // without a ConcurrentModificationException from the underlying ArrayList.
               List<HasSetBluetoothNameResponseListener> listenerList = new ArrayList<HasSetBluetoothNameResponseListener>(_setBluetoothNameResponseListeners);
               for(HasSetBluetoothNameResponseListener listener : listenerList)
               {
                       listener.setBluetoothNameResponse(new ResponseStatus(false, errorCode, errorDescription, transactionID));
               }
       }

	/**
        * Runs each of the listeners associated with handling setBluetoothNameResponse responses.
        */
       private void handleSetBluetoothNameResponse(byte []dataReceived, long packetsRemaining, byte transactionID)
       {
               List<HasSetBluetoothNameResponseListener> listenerList = new ArrayList<HasSetBluetoothNameResponseListener>(_setBluetoothNameResponseListeners);

               for (HasSetBluetoothNameResponseListener listener : listenerList)
               {
                       // The reply payload and packetsRemaining are not read. Each listener gets
                       // its own status built from transactionID alone, unlike the failure path,
                       // which also passes false, the error code and the description.
                       ResponseStatus responseStatus = new ResponseStatus(transactionID);

                       listener.setBluetoothNameResponse(responseStatus);
               }
	}
}
