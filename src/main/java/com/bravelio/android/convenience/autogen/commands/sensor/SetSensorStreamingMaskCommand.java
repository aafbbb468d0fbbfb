/*
 * Sends a sensor streaming configuration made of sample rate, maximum packet size and
 * enabled-sensor mask to a Toy as command pair 0x18/0x00, then reports the outcome to listeners.
 * The static toByteList lays the three values out in order, each sent as an unwrapped byte array.
 * The constructor registers the object with the toy under the same pair. handleResponse and
 * handleFailure share the listener list and give each listener a ResponseStatus.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasSetSensorStreamingMaskWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetSensorStreamingMaskCommand implements HasSetSensorStreamingMaskCommand, HasCommandListenerHandler, HasSetSensorStreamingMaskWithTargetsCommand {
   /**
    * Kept in registration order without equal duplicates; both handlers read it through a copy.
    */
   private List<HasSetSensorStreamingMaskResponseListener> _setSensorStreamingMaskResponseListeners = new ArrayList<HasSetSensorStreamingMaskResponseListener>();
   private Toy _toy;
   
   @Override
   public void setSensorStreamingMask(int sampleRate, short maximumPacketSize, long enabledSensors, byte responseFlags) {
      
         // Arguments are passed on in parameter order, and toByteList keeps that order in the
         // payload.
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(sampleRate, maximumPacketSize, enabledSensors));
         _toy.sendApiCommand((byte)0x18, (byte)0x00, myData, responseFlags);
      
   }
   
   public SetSensorStreamingMaskCommand (Toy toy) {
      _toy = toy;
      // _toy is set before the object is handed to registerApiCommand.
      toy.registerApiCommand((byte)0x18, (byte)0x00, this);
   }
   
   private void handleSetSensorStreamingMaskResponse(byte[] data, long ID, byte responseFlags) {
      
      // A copy of the list is iterated, so listeners may change registrations inside their
      // callbacks. The reply data and ID are ignored, and the status is built from responseFlags
      // alone.
      List<HasSetSensorStreamingMaskResponseListener> temp = new ArrayList<HasSetSensorStreamingMaskResponseListener>(_setSensorStreamingMaskResponseListeners);
         for(HasSetSensorStreamingMaskResponseListener listeners: temp){
            listeners.setSensorStreamingMaskResponse(new ResponseStatus(responseFlags));
         }
      
   }
   
   /**
    * Fields are appended in a fixed order: sampleRate after convertIntToShort, then
    * maximumPacketSize after convertShortToByte, then enabledSensors after convertLongToInt.
    * Swapping these lines changes the byte layout of the payload, and each field's width is
    * whatever PrivateUtilities.toByteList gives for its converted type.
    */
   public static List<Byte> toByteList(int sampleRate, short maximumPacketSize, long enabledSensors) {
      List<Byte> myData = new ArrayList<Byte>();
      myData.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(sampleRate)));
      myData.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(maximumPacketSize)));
      myData.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertLongToInt(enabledSensors)));
      return myData;
   }
   
   @Override
   public void addSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener) {
      // Adding a listener that equals one already present does nothing.
      if(!_setSensorStreamingMaskResponseListeners.contains(listener)) {
         _setSensorStreamingMaskResponseListeners.add(listener);
      }
   }
   
   @Override
   public void handleFailure(byte errorClass, String errorString, byte exceptionClass) {
      List<HasSetSensorStreamingMaskResponseListener> temp = new ArrayList<HasSetSensorStreamingMaskResponseListener>(_setSensorStreamingMaskResponseListeners);
         for(HasSetSensorStreamingMaskResponseListener listeners: temp){
            // The failure status is built with false and the three error values, and goes to the
            // same snapshot of listeners.
            listeners.setSensorStreamingMaskResponse(new ResponseStatus(false, errorClass, errorString, exceptionClass));
         }
   }
   
   @Override
   public void handleResponse(byte[] data, long ID, byte responseFlags) {
      handleSetSensorStreamingMaskResponse(data, ID, responseFlags);
   }
   
   @Override
   public void removeSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener) {
      _setSensorStreamingMaskResponseListeners.remove(listener);
   }
   
   @Override
   public void setSensorStreamingMask(int sampleRate, short maximumPacketSize, long enabledSensors) {
      
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(sampleRate, maximumPacketSize, enabledSensors));
         // The flags byte is fixed at 0xff; the payload is the same as in the overload with flags.
         _toy.sendApiCommand((byte)0x18, (byte)0x00, myData, (byte)0xff);
      
   }
}
