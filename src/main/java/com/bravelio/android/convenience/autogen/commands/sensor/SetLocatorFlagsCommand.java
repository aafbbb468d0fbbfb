/*
 * Sends locator flags to a Toy under command pair 0x18/0x17 and notifies registered listeners of
 * the reply or failure. Both send overloads build the payload with toByteList and differ only in
 * whether the caller supplies the flags byte. The constructor registers the object with the toy
 * under the same pair. The two handlers share one listener list and iterate a copy of it.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetLocatorFlagsResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasSetLocatorFlagsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetLocatorFlagsCommand implements HasSetLocatorFlagsCommand, HasCommandListenerHandler, HasSetLocatorFlagsWithTargetsCommand {
   private List<HasSetLocatorFlagsResponseListener> _setLocatorFlagsResponseListeners = new ArrayList<HasSetLocatorFlagsResponseListener>();
   private Toy _toy;
   
   @Override
   public void setLocatorFlags(short flags, byte responseFlags) {
      
         // The short is run through PrivateUtilities.convertShortToByte before encoding, so only
         // what that conversion keeps of the value is sent.
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(flags));
         _toy.sendApiCommand((byte)0x18, (byte)0x17, myData, responseFlags);
      
   }
   
   public SetLocatorFlagsCommand (Toy toy) {
      _toy = toy;
      // The registration pair must match the one in both send methods.
      toy.registerApiCommand((byte)0x18, (byte)0x17, this);
   }
   
   private void handleSetLocatorFlagsResponse(byte[] data, long ID, byte responseFlags) {
      
      // A snapshot protects the loop from listeners that register or unregister during their own
      // callback. The response data and ID are not used.
      List<HasSetLocatorFlagsResponseListener> temp = new ArrayList<HasSetLocatorFlagsResponseListener>(_setLocatorFlagsResponseListeners);
         for(HasSetLocatorFlagsResponseListener listeners: temp){
            listeners.setLocatorFlagsResponse(new ResponseStatus(responseFlags));
         }
      
   }
   
   /**
    * The method is static and builds a fresh list on each call, so it can be used to inspect the
    * payload without a toy.
    */
   public static List<Byte> toByteList(short flags) {
      List<Byte> myData = new ArrayList<Byte>();
      myData.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(flags)));
      return myData;
   }
   
   @Override
   public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener) {
      // Duplicates are checked with equals before adding, so repeated registration is harmless.
      if(!_setLocatorFlagsResponseListeners.contains(listener)) {
         _setLocatorFlagsResponseListeners.add(listener);
      }
   }
   
   @Override
   public void handleFailure(byte errorClass, String errorString, byte exceptionClass) {
      List<HasSetLocatorFlagsResponseListener> temp = new ArrayList<HasSetLocatorFlagsResponseListener>(_setLocatorFlagsResponseListeners);
         for(HasSetLocatorFlagsResponseListener listeners: temp){
            // Each listener gets a ResponseStatus marked false with the error class, text and
            // exception class.
            listeners.setLocatorFlagsResponse(new ResponseStatus(false, errorClass, errorString, exceptionClass));
         }
   }
   
   @Override
   public void handleResponse(byte[] data, long ID, byte responseFlags) {
      handleSetLocatorFlagsResponse(data, ID, responseFlags);
   }
   
   @Override
   public void removeSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener) {
      _setLocatorFlagsResponseListeners.remove(listener);
   }
   
   @Override
   public void setLocatorFlags(short flags) {
      
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(flags));
         // The flags byte is fixed at 0xff.
         _toy.sendApiCommand((byte)0x18, (byte)0x17, myData, (byte)0xff);
      
   }
}
