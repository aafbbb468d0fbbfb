/*
 * Requests Bluetooth information from a toy and decodes the reply into two strings for registered
 * listeners. The constructor registers this object with the toy under (0, 0x11). Both
 * getBluetoothInfo overloads send that pair with no payload and differ only in the target byte. A
 * reply goes through handleResponse to a parser that reads a record name and then an address as
 * consecutive zero-terminated byte runs sharing one read index, and hands both strings to every
 * listener in a snapshot of the list. handleFailure instead gives each listener a failure status
 * and null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.core.GetBluetoothInfoResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetBluetoothInfoResponseListener;
import com.bravelio.android.convenience.autogen.targets.core.HasGetBluetoothInfoWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
* Private implementation of HasGetBluetoothInfoCommand 
*/
public class GetBluetoothInfoCommand implements HasGetBluetoothInfoCommand, HasGetBluetoothInfoWithTargetsCommand, HasCommandListenerHandler 
{
	private Toy _toy;
	/**
	 * Keeps insertion order, and add refuses duplicates by equals, so each listener is called at
	 * most once per reply.
	 */
	private List<HasGetBluetoothInfoResponseListener> _getBluetoothInfoResponseListeners;

	/**
	* Creates the command and registers it with the given toy.
	* @param toy The toy this command will be attached to.
	*/
	public GetBluetoothInfoCommand(Toy toy)
	{
		_getBluetoothInfoResponseListeners = new ArrayList<HasGetBluetoothInfoResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte) 0, (byte) 0x11, GetBluetoothInfoCommand.this);
	}

       @Override
       public void addGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener)
       {
               if(!_getBluetoothInfoResponseListeners.contains(listener))
               {
                       _getBluetoothInfoResponseListeners.add(listener);
               }
       }

       @Override
       public void removeGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener)
       {
               _getBluetoothInfoResponseListeners.remove(listener);
       }

	@Override
	public void getBluetoothInfo()
	{
		// The payload is null because the request has no parameters. 0xFF is the target used when
		// the caller gives none.
		_toy.sendApiCommand((byte) 0, (byte) 0x11, null, (byte) 0xFF);
	}

	@Override
	public void getBluetoothInfo(byte target)
	{
		_toy.sendApiCommand((byte) 0, (byte) 0x11, null, target);
	}
       @Override
       public void handleResponse(byte[] data, long packetsRemaining, byte transactionID)
       {
               handleGetBluetoothInfoResponse(data, packetsRemaining, transactionID);
       }

       @Override
       public void handleFailure(byte errorCode, String errorDescription, byte transactionID)
       {
               List<HasGetBluetoothInfoResponseListener> listenerList = new ArrayList<HasGetBluetoothInfoResponseListener>(_getBluetoothInfoResponseListeners);
               for(HasGetBluetoothInfoResponseListener listener : listenerList)
               {
                       // Listeners must accept null arguments here, because a failure carries no
                       // decoded data.
                       listener.getBluetoothInfoResponse(new ResponseStatus(false, errorCode, errorDescription, transactionID), null);
               }
       }

	/**
        * Runs each of the listeners associated with handling getBluetoothInfoResponse responses.
        */
       private void handleGetBluetoothInfoResponse(byte []dataReceived, long packetsRemaining, byte transactionID)
       {
               List<HasGetBluetoothInfoResponseListener> listenerList = new ArrayList<HasGetBluetoothInfoResponseListener>(_getBluetoothInfoResponseListeners);
               // Both string loops share index, so the address parse starts exactly where the name
               // parse and its zero skipping stopped.
               int index = 0;

               // Each byte becomes the char of its unsigned value, so 0x80 to 0xFF give U+0080 to
               // U+00FF.
               String recordName = new String();
               // A null payload leaves both strings empty, but listeners are still called below.
               if(dataReceived != null)
               {
                       // Copies bytes up to the first zero or the end of the array. If there is no
                       // zero at all, the whole payload becomes the name and the address below
                       // comes out empty.
                       while((index < dataReceived.length) && (dataReceived[index] != 0))
                       {
                               recordName = recordName + ((char)(dataReceived[index++] & 0xFF));
                       }
                       //Process null characters.
                       while((index < dataReceived.length) && (dataReceived[index] == 0))
                       {
                               index++;
                       }
               }
               else
               {
                       recordName = "";
               }

               // Example: for the bytes 'A','B',0,0,'x',0 the name is "AB", both zeros are
               // skipped, and the address is "x", with its trailing zero skipped as well.
               String bluetoothAddress = new String();
                if(dataReceived != null)
                {
                        while((index < dataReceived.length) && (dataReceived[index] != 0))
                        {
                                bluetoothAddress = bluetoothAddress + ((char)(dataReceived[index++] & 0xFF));
                        }
                        //Process null characters.
                        while((index < dataReceived.length) && (dataReceived[index] == 0))
                        {
                                index++;
                        }
                }
                else
                {
                        bluetoothAddress = "";
                }

               // Listeners are called for every reply, even a null or empty one. Each listener
               // gets fresh status and argument objects built from the same two strings.
               for (HasGetBluetoothInfoResponseListener listener : listenerList)
               {
                       ResponseStatus responseStatus = new ResponseStatus(transactionID);

                       GetBluetoothInfoResponseListenerArgs listenerArgs = new GetBluetoothInfoResponseListenerArgs(recordName, bluetoothAddress);

                       listener.getBluetoothInfoResponse(responseStatus, listenerArgs);
               }
	}
}
