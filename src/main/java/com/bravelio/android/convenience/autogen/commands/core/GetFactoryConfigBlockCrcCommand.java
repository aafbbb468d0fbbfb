/*
 * Requests a four-byte CRC value from a toy and reports it to registered listeners. The
 * constructor registers this object with the toy under (0, 0x27). Both getFactoryConfigBlockCrc
 * overloads send that pair with no payload, with target 0xFF or the caller's byte. handleResponse
 * passes the reply to a parser that converts the first four bytes into a long and calls every
 * listener in a snapshot of the list. handleFailure gives each listener a failure status and null
 * arguments instead.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.core.GetFactoryConfigBlockCrcResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetFactoryConfigBlockCrcResponseListener;
import com.bravelio.android.convenience.autogen.targets.core.HasGetFactoryConfigBlockCrcWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
* Private implementation of HasGetFactoryConfigBlockCrcCommand 
*/
public class GetFactoryConfigBlockCrcCommand implements HasGetFactoryConfigBlockCrcCommand, HasGetFactoryConfigBlockCrcWithTargetsCommand, HasCommandListenerHandler 
{
	private Toy _toy;
	/**
	 * Keeps insertion order. The add method skips listeners already present by equals, so none is
	 * notified twice for one reply.
	 */
	private List<HasGetFactoryConfigBlockCrcResponseListener> _getFactoryConfigBlockCrcResponseListeners;

	/**
	* Creates the command and registers it with the given toy.
	* @param toy The toy this command will be attached to.
	*/
	public GetFactoryConfigBlockCrcCommand(Toy toy)
	{
		_getFactoryConfigBlockCrcResponseListeners = new ArrayList<HasGetFactoryConfigBlockCrcResponseListener>();
		_toy = toy;
		_toy.registerApiCommand((byte) 0, (byte) 0x27, GetFactoryConfigBlockCrcCommand.this);
	}

       @Override
       public void addGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener)
       {
               if(!_getFactoryConfigBlockCrcResponseListeners.contains(listener))
               {
                       _getFactoryConfigBlockCrcResponseListeners.add(listener);
               }
       }

       @Override
       public void removeGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener)
       {
               _getFactoryConfigBlockCrcResponseListeners.remove(listener);
       }

	@Override
	public void getFactoryConfigBlockCrc()
	{
		// The payload is null because the request has no parameters. 0xFF is the target used when
		// none is supplied.
		_toy.sendApiCommand((byte) 0, (byte) 0x27, null, (byte) 0xFF);
	}

	@Override
	public void getFactoryConfigBlockCrc(byte target)
	{
		_toy.sendApiCommand((byte) 0, (byte) 0x27, null, target);
	}
       @Override
       public void handleResponse(byte[] data, long packetsRemaining, byte transactionID)
       {
               handleGetFactoryConfigBlockCrcResponse(data, packetsRemaining, transactionID);
       }

       @Override
       public void handleFailure(byte errorCode, String errorDescription, byte transactionID)
       {
               // Iterating over a copy lets a listener add or remove listeners during its callback
               // without disturbing the loop.
               List<HasGetFactoryConfigBlockCrcResponseListener> listenerList = new ArrayList<HasGetFactoryConfigBlockCrcResponseListener>(_getFactoryConfigBlockCrcResponseListeners);
               for(HasGetFactoryConfigBlockCrcResponseListener listener : listenerList)
               {
                       // The argument object is null on failure, so listeners must check the
                       // status before reading the CRC.
                       listener.getFactoryConfigBlockCrcResponse(new ResponseStatus(false, errorCode, errorDescription, transactionID), null);
               }
       }

	/**
        * Runs each of the listeners associated with handling getFactoryConfigBlockCrcResponse responses.
        */
       private void handleGetFactoryConfigBlockCrcResponse(byte []dataReceived, long packetsRemaining, byte transactionID)
       {
               List<HasGetFactoryConfigBlockCrcResponseListener> listenerList = new ArrayList<HasGetFactoryConfigBlockCrcResponseListener>(_getFactoryConfigBlockCrcResponseListeners);
               int index = 0;
               byte []currentBytes;

               if (dataReceived != null)
               {
                       // At least four bytes are needed. A shorter or null payload, or a
                       // packetsRemaining of 0, ends the handler without notifying anyone, and
                       // bytes past the fourth are ignored.
                       if (packetsRemaining != 0 && dataReceived.length >= 4)
                       {
                               currentBytes = Arrays.copyOfRange(dataReceived, index, index + 4);
                               // The value is carried as a long, which is wide enough for every
                               // 32-bit value. The byte order is decided by
                               // PrivateUtilities.toLong.
                               long crc32Value = PrivateUtilities.toLong(currentBytes);

                               index += currentBytes.length;

                               for (HasGetFactoryConfigBlockCrcResponseListener listener : listenerList)
                               {
                                       ResponseStatus responseStatus = new ResponseStatus(transactionID);

                                       // Each listener gets its own argument object wrapping the
                                       // same crc32Value.
                                       GetFactoryConfigBlockCrcResponseListenerArgs listenerArgs = new GetFactoryConfigBlockCrcResponseListenerArgs(crc32Value);

                                       listener.getFactoryConfigBlockCrcResponse(responseStatus, listenerArgs);
                               }
                       }
               }
	}
}
