/*
 * Tells a toy which animation to run and whether to loop it, then reports the toy's
 * acknowledgement to registered listeners. Both send methods build the same payload through the
 * static toByteList, turn it into a byte array and send it under the id bytes the constructor
 * registered. They differ only in the targets byte. Replies arrive through handleResponse and
 * failures through handleFailure, and each fans out to a snapshot of the listener list. Listeners
 * receive only a status, because this class reads no values from the reply.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetAnimationIdAndLoopingResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasSetAnimationIdAndLoopingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetAnimationIdAndLoopingCommand implements HasSetAnimationIdAndLoopingCommand, HasSetAnimationIdAndLoopingWithTargetsCommand, HasCommandListenerHandler
{
  private Toy _toy;

  private List<HasSetAnimationIdAndLoopingResponseListener> _setAnimationIdAndLoopingResponseListeners = new ArrayList<HasSetAnimationIdAndLoopingResponseListener>();

  public SetAnimationIdAndLoopingCommand(Toy toy)
  {
    _toy = toy;
    _toy.registerApiCommand((byte) 21, (byte) 16, this);
  }

  private void handleSetAnimationIdAndLoopingResponse(byte[] data, long token, byte responseCode)
  {
      // There is no token or payload check here, unlike the getters, so every reply notifies all
      // listeners with the toy's response code, even one with a null payload or a zero token.
      ArrayList<HasSetAnimationIdAndLoopingResponseListener> listeners = new ArrayList<HasSetAnimationIdAndLoopingResponseListener>(_setAnimationIdAndLoopingResponseListeners);

      for(HasSetAnimationIdAndLoopingResponseListener listener : listeners)
      {
        listener.setAnimationIdAndLoopingResponse(new ResponseStatus(responseCode));
      }

  }

  @Override
  public void setAnimationIdAndLooping(long animationId, boolean doLoop)
  {
    byte[] payloadBytes = PrivateUtilities.unwrapByteList(toByteList(animationId, doLoop));
    // -1 is the targets byte for the untargeted call, and the overload below sends the caller's
    // targets byte with an identical payload.
    _toy.sendApiCommand((byte) 21, (byte) 16, payloadBytes, (byte) -1);
  }

  @Override
  public void setAnimationIdAndLooping(long animationId, boolean doLoop, byte targets)
  {
    byte[] payloadBytes = PrivateUtilities.unwrapByteList(toByteList(animationId, doLoop));
    _toy.sendApiCommand((byte) 21, (byte) 16, payloadBytes, targets);
  }

  /**
   * Builds the command payload.
   * @param animationId animationId parameter
   * @param doLoop doLoop parameter
   * @return a list of byte objects representing the data to be sent with the command
   */
  public static List<Byte>  toByteList(long animationId, boolean doLoop)
  {
    List<Byte> returnBytes = new ArrayList<Byte>();
    // The long id is first converted by convertLongToInt, and only that int's bytes go into the
    // payload.
    returnBytes.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(animationId)));
    // The loop flag follows the id as a single byte, 1 for true and 0 for false, so the payload is
    // the id bytes plus one.
    returnBytes.add(doLoop ? (byte)1 : (byte)0);
    return returnBytes;
  }

  @Override
  public void handleResponse(byte[] payload, long token, byte returnCode)
  {
    handleSetAnimationIdAndLoopingResponse(payload, token, returnCode);
  }

  @Override
  public void handleFailure(byte commandId, String errorResponseCode, byte deviceId)
  {
    ArrayList<HasSetAnimationIdAndLoopingResponseListener> listeners = new ArrayList<HasSetAnimationIdAndLoopingResponseListener>(_setAnimationIdAndLoopingResponseListeners);

    for(HasSetAnimationIdAndLoopingResponseListener listener : listeners)
    {
      // The failed status carries the command id, error code and device id supplied by the toy,
      // and no other data is passed.
      listener.setAnimationIdAndLoopingResponse(new ResponseStatus(false, commandId, errorResponseCode, deviceId));
    }
  }

  @Override
  public void addSetAnimationIdAndLoopingResponseListener(HasSetAnimationIdAndLoopingResponseListener listener)
  {
    // Re-adding a listener that is already present, judged by equals, leaves the list unchanged.
    if(!_setAnimationIdAndLoopingResponseListeners.contains(listener))
      _setAnimationIdAndLoopingResponseListeners.add(listener);
  }

  @Override
  public void removeSetAnimationIdAndLoopingResponseListener(HasSetAnimationIdAndLoopingResponseListener listener)
  {
    // Removing a listener that was never added does nothing, as List.remove returns false without
    // throwing.
    _setAnimationIdAndLoopingResponseListeners.remove(listener);
  }
}
