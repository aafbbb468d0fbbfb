/*
 * Sends a gyro activity threshold to a Toy as command pair 0x18/0x1b and reports the outcome to
 * registered listeners. Sending encodes the float through toByteList and passes the resulting
 * array to sendApiCommand. The constructor registers the object with the toy under the same byte
 * pair. When handleResponse or handleFailure is invoked, a ResponseStatus goes to each listener in
 * registration order.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetGyroActivityThresholdResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasSetGyroActivityThresholdWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetGyroActivityThresholdCommand implements HasSetGyroActivityThresholdCommand, HasCommandListenerHandler, HasSetGyroActivityThresholdWithTargetsCommand {
   private List<HasSetGyroActivityThresholdResponseListener> _setGyroActivityThresholdResponseListeners = new ArrayList<HasSetGyroActivityThresholdResponseListener>();
   private Toy _toy;
   
   @Override
   public void setGyroActivityThreshold(float gyroActivityThreshold, byte responseFlags) {
      
         // The float goes to PrivateUtilities.toByteList as it is, with no narrowing conversion in
         // front of it.
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(gyroActivityThreshold));
         _toy.sendApiCommand((byte)0x18, (byte)0x1b, myData, responseFlags);
      
   }
   
   public SetGyroActivityThresholdCommand (Toy toy) {
      _toy = toy;
      // this is passed out from inside the constructor, after _toy is set, so the toy never holds
      // an object whose _toy is null.
      toy.registerApiCommand((byte)0x18, (byte)0x1b, this);
   }
   
   private void handleSetGyroActivityThresholdResponse(byte[] data, long ID, byte responseFlags) {
      
      // Copying the list first means a listener that unregisters itself mid-callback cannot cause
      // a ConcurrentModificationException. The reply data and ID are ignored, and the status comes
      // only from responseFlags.
      List<HasSetGyroActivityThresholdResponseListener> temp = new ArrayList<HasSetGyroActivityThresholdResponseListener>(_setGyroActivityThresholdResponseListeners);
         for(HasSetGyroActivityThresholdResponseListener listeners: temp){
            listeners.setGyroActivityThresholdResponse(new ResponseStatus(responseFlags));
         }
      
   }
   
   /**
    * The method is static so the payload can be built without an instance or a toy. It returns a
    * new mutable list on each call, so callers may append to it.
    */
   public static List<Byte> toByteList(float gyroActivityThreshold) {
      List<Byte> myData = new ArrayList<Byte>();
      myData.addAll(PrivateUtilities.toByteList(gyroActivityThreshold));
      return myData;
   }
   
   @Override
   public void addSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener listener) {
      // A listener equal to one already registered is dropped, so each listener hears each outcome
      // once.
      if(!_setGyroActivityThresholdResponseListeners.contains(listener)) {
         _setGyroActivityThresholdResponseListeners.add(listener);
      }
   }
   
   @Override
   public void handleFailure(byte errorClass, String errorString, byte exceptionClass) {
      List<HasSetGyroActivityThresholdResponseListener> temp = new ArrayList<HasSetGyroActivityThresholdResponseListener>(_setGyroActivityThresholdResponseListeners);
         for(HasSetGyroActivityThresholdResponseListener listeners: temp){
            // A failure always carries false as the first ResponseStatus argument, whatever flags
            // the request was sent with.
            listeners.setGyroActivityThresholdResponse(new ResponseStatus(false, errorClass, errorString, exceptionClass));
         }
   }
   
   @Override
   public void handleResponse(byte[] data, long ID, byte responseFlags) {
      handleSetGyroActivityThresholdResponse(data, ID, responseFlags);
   }
   
   @Override
   public void removeSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener listener) {
      _setGyroActivityThresholdResponseListeners.remove(listener);
   }
   
   @Override
   public void setGyroActivityThreshold(float gyroActivityThreshold) {
      
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(gyroActivityThreshold));
         // The flags byte is fixed at 0xff; use the two-argument overload to send other flags.
         _toy.sendApiCommand((byte)0x18, (byte)0x1b, myData, (byte)0xff);
      
   }
}
