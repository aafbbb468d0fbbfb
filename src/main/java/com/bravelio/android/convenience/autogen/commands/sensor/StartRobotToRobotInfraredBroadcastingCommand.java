/*
 * Starts robot-to-robot infrared broadcasting on a Toy by sending a far range and a near range as
 * command pair 0x18/0x27, and tells listeners how it went. toByteList builds the payload from both
 * values, and a send method unwraps it and calls sendApiCommand. The constructor registers the
 * object with the toy under the same pair. handleResponse and handleFailure each build a
 * ResponseStatus and hand it to every registered listener through a copy of the list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStartRobotToRobotInfraredBroadcastingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StartRobotToRobotInfraredBroadcastingCommand implements HasStartRobotToRobotInfraredBroadcastingCommand, HasCommandListenerHandler, HasStartRobotToRobotInfraredBroadcastingWithTargetsCommand {
   /**
    * Listeners in registration order; notification follows this order.
    */
   private List<HasStartRobotToRobotInfraredBroadcastingResponseListener> _startRobotToRobotInfraredBroadcastingResponseListeners = new ArrayList<HasStartRobotToRobotInfraredBroadcastingResponseListener>();
   private Toy _toy;
   
   @Override
   public void startRobotToRobotInfraredBroadcasting(short farRange, short nearRange, byte responseFlags) {
      
         // farRange is encoded first and nearRange second; passing them swapped puts them in the
         // wrong payload positions with no check.
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(farRange, nearRange));
         _toy.sendApiCommand((byte)0x18, (byte)0x27, myData, responseFlags);
      
   }
   
   public StartRobotToRobotInfraredBroadcastingCommand (Toy toy) {
      _toy = toy;
      // The registration pair 0x18/0x27 must stay identical to the one in the send calls.
      toy.registerApiCommand((byte)0x18, (byte)0x27, this);
   }
   
   private void handleStartRobotToRobotInfraredBroadcastingResponse(byte[] data, long ID, byte responseFlags) {
      
      // The loop runs over a copy, so a listener that removes itself during the callback neither
      // skips others nor throws ConcurrentModificationException. data and ID are ignored.
      List<HasStartRobotToRobotInfraredBroadcastingResponseListener> temp = new ArrayList<HasStartRobotToRobotInfraredBroadcastingResponseListener>(_startRobotToRobotInfraredBroadcastingResponseListeners);
         for(HasStartRobotToRobotInfraredBroadcastingResponseListener listeners: temp){
            listeners.startRobotToRobotInfraredBroadcastingResponse(new ResponseStatus(responseFlags));
         }
      
   }
   
   /**
    * Each short passes through PrivateUtilities.convertShortToByte before encoding, so only what
    * that conversion keeps of farRange and nearRange reaches the payload, in the order far then
    * near.
    */
   public static List<Byte> toByteList(short farRange, short nearRange) {
      List<Byte> myData = new ArrayList<Byte>();
      myData.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(farRange)));
      myData.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(nearRange)));
      return myData;
   }
   
   @Override
   public void addStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener) {
      // The equals-based check keeps one entry per listener, so a listener added twice is notified
      // once.
      if(!_startRobotToRobotInfraredBroadcastingResponseListeners.contains(listener)) {
         _startRobotToRobotInfraredBroadcastingResponseListeners.add(listener);
      }
   }
   
   @Override
   public void handleFailure(byte errorClass, String errorString, byte exceptionClass) {
      List<HasStartRobotToRobotInfraredBroadcastingResponseListener> temp = new ArrayList<HasStartRobotToRobotInfraredBroadcastingResponseListener>(_startRobotToRobotInfraredBroadcastingResponseListeners);
         for(HasStartRobotToRobotInfraredBroadcastingResponseListener listeners: temp){
            // The status is marked false and carries the error class, error text and exception
            // class from the failed request.
            listeners.startRobotToRobotInfraredBroadcastingResponse(new ResponseStatus(false, errorClass, errorString, exceptionClass));
         }
   }
   
   @Override
   public void handleResponse(byte[] data, long ID, byte responseFlags) {
      handleStartRobotToRobotInfraredBroadcastingResponse(data, ID, responseFlags);
   }
   
   @Override
   public void removeStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener) {
      // Removing an absent listener has no effect.
      _startRobotToRobotInfraredBroadcastingResponseListeners.remove(listener);
   }
   
   @Override
   public void startRobotToRobotInfraredBroadcasting(short farRange, short nearRange) {
      
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(farRange, nearRange));
         // The flags byte is fixed at 0xff instead of being supplied by the caller.
         _toy.sendApiCommand((byte)0x18, (byte)0x27, myData, (byte)0xff);
      
   }
}
