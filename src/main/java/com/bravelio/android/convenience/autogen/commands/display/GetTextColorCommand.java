/*
 * Requests the text color from a toy and reports it to registered listeners as three components.
 * Construction registers this object with the toy under the id bytes that the two send methods
 * reuse, and the toy side then calls handleResponse or handleFailure. The reply is read one byte
 * per component, red then green then blue, and listeners are notified only when all three are
 * present. Failures reach listeners with a failed status and a null color.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.GetTextColorResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetTextColorResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasGetTextColorWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetTextColorCommand implements HasGetTextColorCommand, HasGetTextColorWithTargetsCommand, HasCommandListenerHandler
{
  private Toy _toy;

  private List<HasGetTextColorResponseListener> _getTextColorResponseListeners = new ArrayList<HasGetTextColorResponseListener>();

  public GetTextColorCommand(Toy toy)
  {
    _toy = toy;
    _toy.registerApiCommand((byte) 21, (byte) 8, this);
  }

  private void handleGetTextColorResponse(byte[] data, long token, byte responseCode)
  {
    // A null payload or a zero token means no callback at all.
    if(data != null
      && token != 0
      && data.length >= 1)
    {
      int offset = 0;
      // Each component takes exactly one byte, read at the running offset.
      byte[] bytes = Arrays.copyOfRange(data, offset, offset + 1);

      short red = PrivateUtilities.toShort(bytes);
      offset += bytes.length;
      // Each further byte is checked before it is read, so a short payload ends parsing silently.
      // With 2 bytes, red is read at 0 and green at 1, then 2 - 2 = 0 fails the blue test and no
      // listener is called. With 3 bytes all three are read.
      if(data.length - offset >= 1)
      {
        bytes = Arrays.copyOfRange(data, offset, offset + 1);

        short green = PrivateUtilities.toShort(bytes);
        offset += bytes.length;
        if(data.length - offset >= 1)
        {
          bytes = Arrays.copyOfRange(data, offset, offset + 1);

          short blue = PrivateUtilities.toShort(bytes);
          offset += bytes.length;

          // A snapshot of the list is used so callbacks can add or remove listeners while this
          // loop runs.
          ArrayList<HasGetTextColorResponseListener> listeners = new ArrayList<HasGetTextColorResponseListener>(_getTextColorResponseListeners);

          for(HasGetTextColorResponseListener listener : listeners)
          {
            listener.getTextColorResponse(new ResponseStatus(responseCode), new GetTextColorResponseListenerArgs(red, green, blue));
          }
        }
      }
    }
  }

  @Override
  public void getTextColor()
  {
    _toy.sendApiCommand((byte) 21, (byte) 8, null, (byte) -1);
  }

  @Override
  public void getTextColor(byte targets)
  {
    _toy.sendApiCommand((byte) 21, (byte) 8, null, targets);
  }

  @Override
  public void handleResponse(byte[] payload, long token, byte returnCode)
  {
    handleGetTextColorResponse(payload, token, returnCode);
  }

  @Override
  public void handleFailure(byte commandId, String errorResponseCode, byte deviceId)
  {
    ArrayList<HasGetTextColorResponseListener> listeners = new ArrayList<HasGetTextColorResponseListener>(_getTextColorResponseListeners);

    for(HasGetTextColorResponseListener listener : listeners)
    {
      listener.getTextColorResponse(new ResponseStatus(false, commandId, errorResponseCode, deviceId), null);
    }
  }

  @Override
  public void addGetTextColorResponseListener(HasGetTextColorResponseListener listener)
  {
    // Duplicates are refused by equals, so a listener added twice is called once and a single
    // remove call drops it.
    if(!_getTextColorResponseListeners.contains(listener))
      _getTextColorResponseListeners.add(listener);
  }

  @Override
  public void removeGetTextColorResponseListener(HasGetTextColorResponseListener listener)
  {
    _getTextColorResponseListeners.remove(listener);
  }
}
