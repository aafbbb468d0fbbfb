/*
 * Sends the set-extended-sensor-streaming-mask request to a Toy and passes each reply or failure
 * on to the registered listeners. The constructor registers the object with the toy under the byte
 * pair 0x18/0x0c, and both send overloads pass that same pair to sendApiCommand. A send encodes
 * the mask through the static toByteList, unwraps it to a byte array and hands it to the toy.
 * handleResponse and handleFailure then give a ResponseStatus to every listener in the shared
 * list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasSetExtendedSensorStreamingMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetExtendedSensorStreamingMaskCommand implements HasSetExtendedSensorStreamingMaskCommand, HasCommandListenerHandler, HasSetExtendedSensorStreamingMaskWithTargetsCommand {
   /**
    * Listeners are kept in registration order, which is also the order they are notified in.
    */
   private List<HasSetExtendedSensorStreamingMaskResponseListener> _setExtendedSensorStreamingMaskResponseListeners = new ArrayList<HasSetExtendedSensorStreamingMaskResponseListener>();
   private Toy _toy;
   
   @Override
   public void setExtendedSensorStreamingMask(long extendedSensorStreamingMask, byte responseFlags) {
      
         // The long mask passes through PrivateUtilities.convertLongToInt before encoding, so the
         // payload is whatever PrivateUtilities.toByteList yields for the converted value.
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(extendedSensorStreamingMask));
         _toy.sendApiCommand((byte)0x18, (byte)0x0c, myData, responseFlags);
      
   }
   
   public SetExtendedSensorStreamingMaskCommand (Toy toy) {
      _toy = toy;
      // _toy is assigned before registering, so the object is complete when the toy receives it.
      // The pair 0x18/0x0c must stay identical to the one used in both send methods.
      toy.registerApiCommand((byte)0x18, (byte)0x0c, this);
   }
   
   private void handleSetExtendedSensorStreamingMaskResponse(byte[] data, long ID, byte responseFlags) {
      
      // A snapshot is iterated, so a listener that adds or removes listeners inside its callback
      // changes the shared list without breaking this loop. data and ID are never read; only
      // responseFlags reach the ResponseStatus.
      List<HasSetExtendedSensorStreamingMaskResponseListener> temp = new ArrayList<HasSetExtendedSensorStreamingMaskResponseListener>(_setExtendedSensorStreamingMaskResponseListeners);
         for(HasSetExtendedSensorStreamingMaskResponseListener listeners: temp){
            listeners.setExtendedSensorStreamingMaskResponse(new ResponseStatus(responseFlags));
         }
      
   }
   
   public static List<Byte> toByteList(long extendedSensorStreamingMask) {
      List<Byte> myData = new ArrayList<Byte>();
      myData.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(extendedSensorStreamingMask)));
      return myData;
   }
   
   @Override
   public void addSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener) {
      // contains compares with equals, so registering the same listener twice still gives one
      // callback per reply.
      if(!_setExtendedSensorStreamingMaskResponseListeners.contains(listener)) {
         _setExtendedSensorStreamingMaskResponseListeners.add(listener);
      }
   }
   
   @Override
   public void handleFailure(byte errorClass, String errorString, byte exceptionClass) {
      // This uses the same snapshot dispatch as the success path, but each listener gets a
      // ResponseStatus built with false plus the error class, error text and exception class.
      List<HasSetExtendedSensorStreamingMaskResponseListener> temp = new ArrayList<HasSetExtendedSensorStreamingMaskResponseListener>(_setExtendedSensorStreamingMaskResponseListeners);
         for(HasSetExtendedSensorStreamingMaskResponseListener listeners: temp){
            listeners.setExtendedSensorStreamingMaskResponse(new ResponseStatus(false, errorClass, errorString, exceptionClass));
         }
   }
   
   @Override
   public void handleResponse(byte[] data, long ID, byte responseFlags) {
      handleSetExtendedSensorStreamingMaskResponse(data, ID, responseFlags);
   }
   
   @Override
   public void removeSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener) {
      // At most one matching entry is removed; an unregistered listener leaves the list unchanged.
      _setExtendedSensorStreamingMaskResponseListeners.remove(listener);
   }
   
   @Override
   public void setExtendedSensorStreamingMask(long extendedSensorStreamingMask) {
      
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(extendedSensorStreamingMask));
         // The payload is the same as in the two-argument overload, but the flags byte is fixed at
         // 0xff instead of being chosen by the caller.
         _toy.sendApiCommand((byte)0x18, (byte)0x0c, myData, (byte)0xff);
      
   }
}
