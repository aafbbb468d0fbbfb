/*
 * Sends a request for the live sensor mask to a toy and hands each reply to registered listeners.
 * The constructor registers this object with the toy under the same pair of id bytes that both
 * send methods use, and replies come back through handleResponse and errors through handleFailure.
 * A successful reply is parsed into one mask value and passed to every listener. A failure reaches
 * every listener with a failed status and null arguments. The listener list is the only mutable
 * state, and it is shared by the add and remove methods and both dispatch paths.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.GetLiveSensorMaskResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetLiveSensorMaskResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasGetLiveSensorMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetLiveSensorMaskCommand implements HasGetLiveSensorMaskCommand, HasGetLiveSensorMaskWithTargetsCommand, HasCommandListenerHandler
{
  private Toy _toy;

  private List<HasGetLiveSensorMaskResponseListener> _getLiveSensorMaskResponseListeners = new ArrayList<HasGetLiveSensorMaskResponseListener>();

  public GetLiveSensorMaskCommand(Toy toy)
  {
    _toy = toy;
    _toy.registerApiCommand((byte) 21, (byte) 21, this);
  }

  private void handleGetLiveSensorMaskResponse(byte[] data, long token, byte responseCode)
  {
    // Replies with a null payload, a zero token or fewer than four bytes are dropped without
    // notifying anyone.
    if(data != null
      && token != 0
      && data.length >= 4)
    {
      int offset = 0;
      // The mask is built from the first four payload bytes and any later bytes are ignored, so a
      // 6-byte payload yields the same mask as its first four bytes.
      byte[] bytes = Arrays.copyOfRange(data, offset, offset + 4);

      long mask = PrivateUtilities.toLong(bytes);
      offset += bytes.length;

      // Iterating over a copy lets a listener add or remove listeners during its callback without
      // a ConcurrentModificationException.
      ArrayList<HasGetLiveSensorMaskResponseListener> listeners = new ArrayList<HasGetLiveSensorMaskResponseListener>(_getLiveSensorMaskResponseListeners);

      for(HasGetLiveSensorMaskResponseListener listener : listeners)
      {
        listener.getLiveSensorMaskResponse(new ResponseStatus(responseCode), new GetLiveSensorMaskResponseListenerArgs(mask));
      }
    }
  }

  @Override
  public void getLiveSensorMask()
  {
    // Sends no payload and -1 as the targets byte, where the overload below forwards the caller's
    // targets byte unchanged.
    _toy.sendApiCommand((byte) 21, (byte) 21, null, (byte) -1);
  }

  @Override
  public void getLiveSensorMask(byte targets)
  {
    _toy.sendApiCommand((byte) 21, (byte) 21, null, targets);
  }

  @Override
  public void handleResponse(byte[] payload, long token, byte returnCode)
  {
    handleGetLiveSensorMaskResponse(payload, token, returnCode);
  }

  @Override
  public void handleFailure(byte commandId, String errorResponseCode, byte deviceId)
  {
    ArrayList<HasGetLiveSensorMaskResponseListener> listeners = new ArrayList<HasGetLiveSensorMaskResponseListener>(_getLiveSensorMaskResponseListeners);

    for(HasGetLiveSensorMaskResponseListener listener : listeners)
    {
      // The args are null on failure, so listeners must check the status before reading them.
      listener.getLiveSensorMaskResponse(new ResponseStatus(false, commandId, errorResponseCode, deviceId), null);
    }
  }

  @Override
  public void addGetLiveSensorMaskResponseListener(HasGetLiveSensorMaskResponseListener listener)
  {
    if(!_getLiveSensorMaskResponseListeners.contains(listener))
      _getLiveSensorMaskResponseListeners.add(listener);
  }

  @Override
  public void removeGetLiveSensorMaskResponseListener(HasGetLiveSensorMaskResponseListener listener)
  {
    _getLiveSensorMaskResponseListeners.remove(listener);
  }
}
